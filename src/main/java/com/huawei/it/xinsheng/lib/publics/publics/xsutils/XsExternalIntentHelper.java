package com.huawei.it.xinsheng.lib.publics.publics.xsutils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens, once, the outside link that a screen's intent carries as its data.
 */
public final class XsExternalIntentHelper {
    public static void handleExternalSkip(Activity activity) {
        Uri link = activity.getIntent().getData();
        if (link != null) {
            // Cleared before starting, so a later call on the same intent finds no link and opens
            // nothing.
            activity.getIntent().setData(null);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, link));
        }
    }
}
