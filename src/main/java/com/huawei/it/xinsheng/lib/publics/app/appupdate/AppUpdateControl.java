/*
 * Fetches the latest version from the server and compares its versionCode with the installed one.
 * When the server's is newer, it shows a dialog whose OK starts a download of the given url. When
 * it is not, or on Cancel, it calls the listener so the caller can carry on. Two static flags
 * record whether the dialog is on screen and whether the user accepted.
 */
package com.huawei.it.xinsheng.lib.publics.app.appupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import com.huawei.it.xinsheng.lib.publics.R;
import com.huawei.it.xinsheng.lib.publics.publics.config.UrlManager;
import com.huawei.it.xinsheng.lib.publics.request.Requester;

import org.json.JSONObject;

import standin.Downloader;
import z.td.component.protocol.publics.callback.impl.ZBaseCallImpl;

/**
 * The app's version check: a newer version on the server asks the user to update.
 */
public final class AppUpdateControl {
    /**
     * Set when the user taps OK; nothing here resets it.
     */
    public static boolean isUserSureAppUpdate;
    /**
     * True from just before the dialog is shown until it is dismissed in any way.
     */
    public static boolean isShowUpdateDialog;

    public interface IAppUpdateListener {
        void onNotNeedOrUserCancelUpdate();
    }

    public static void requestVersionData(final Activity activity, final IAppUpdateListener listener) {
        Requester.reqJson(activity, UrlManager.phpUrlMobile("Version", "latest"), new ZBaseCallImpl<JSONObject>(JSONObject.class) {
            @Override
            public void onResponseClass(JSONObject response) {
                final JSONObject version = response.optJSONObject("result");
                // A missing result or a server code not above the installed one means no update;
                // for example, server 41 against installed 41 goes to the listener.
                if (version == null || version.optLong("versionCode") <= versionCode(activity)) {
                    listener.onNotNeedOrUserCancelUpdate();
                    return;
                }
                isShowUpdateDialog = true;
                new AlertDialog.Builder(activity)
                        .setMessage(activity.getString(R.string.update_message, version.optString("versionName")))
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                isUserSureAppUpdate = true;
                                Downloader.download(activity, version.optString("url"));
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Closing the dialog by back or an outside tap only clears
                                // isShowUpdateDialog and does not reach this listener.
                                listener.onNotNeedOrUserCancelUpdate();
                            }
                        })
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                isShowUpdateDialog = false;
                            }
                        })
                        .show();
            }
        });
    }

    private static long versionCode(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package counts as version 0, so any server versionCode above 0 offers an
            // update.
            return 0;
        }
    }
}
