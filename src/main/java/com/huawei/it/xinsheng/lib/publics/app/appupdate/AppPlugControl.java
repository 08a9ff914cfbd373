/*
 * Requests the plug-in update list and passes the response's "result" array straight to
 * Small.upgrade; nothing else in the response is read.
 */
package com.huawei.it.xinsheng.lib.publics.app.appupdate;

import android.app.Activity;

import com.huawei.it.xinsheng.lib.publics.publics.config.UrlManager;
import com.huawei.it.xinsheng.lib.publics.request.Requester;

import net.wequick.small.Small;

import org.json.JSONObject;

import z.td.component.protocol.publics.callback.impl.ZBaseCallImpl;

/**
 * Asks the server for bundle updates and hands them to the plug-in framework.
 */
public final class AppPlugControl {
    public static void handlePlugUpdateProcess(Activity activity) {
        Requester.reqJson(activity, UrlManager.phpUrlMobile("Plug", "update"), new ZBaseCallImpl<JSONObject>(JSONObject.class) {
            @Override
            public void onResponseClass(JSONObject response) {
                // optJSONArray gives null when "result" is missing or is not an array, and that
                // value is passed on as it is.
                Small.upgrade(response.optJSONArray("result"));
            }
        });
    }
}
