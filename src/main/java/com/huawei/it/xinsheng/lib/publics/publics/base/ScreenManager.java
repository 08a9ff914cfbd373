package com.huawei.it.xinsheng.lib.publics.publics.base;

import android.util.DisplayMetrics;
import android.view.ViewGroup;

/**
 * Screen-size helpers.
 */
public final class ScreenManager {
    /** On a screen wider than tall, pads the view left and right so its content keeps the screen's height as width. */
    public static void setPaddingLR(ViewGroup view) {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        // Example: 1920x1080 gives (1920 - 1080) / 2 = 420 on each side. In portrait, max makes it
        // 0.
        int padding = Math.max(0, metrics.widthPixels - metrics.heightPixels) / 2;
        view.setPadding(padding, view.getPaddingTop(), padding, view.getPaddingBottom());
    }
}
