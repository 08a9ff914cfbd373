/*
 * Cancels the player's notification by its fixed id through the system NotificationManager.
 */
package com.huawei.it.xinsheng.lib.publics.widget.carddetail.widget;

import android.app.NotificationManager;
import android.content.Context;

import z.td.component.manager.ContextManager;

/**
 * The audio player's notification.
 */
public final class XsAudioPlayerHolder {
    /**
     * The code that posts the notification has to use this same id, or cancel finds nothing.
     */
    public static final int NOTIFICATION_ID = 0x7A0A;

    /** Closes the player's notification. */
    public static void performtoggleNoExpand() {
        Context context = ContextManager.getContext();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
    }
}
