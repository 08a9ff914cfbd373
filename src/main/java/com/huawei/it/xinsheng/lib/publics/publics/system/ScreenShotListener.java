/*
 * A singleton content observer on the external images table. start registers it and stop
 * unregisters it, and each change notification shows a toast.
 */
package com.huawei.it.xinsheng.lib.publics.publics.system;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.huawei.it.xinsheng.lib.publics.R;

import z.td.component.manager.ContextManager;
import z.td.component.manager.toast.ToastEngine;
import z.td.component.utils.ResourceUtil;

/**
 * While started, watches the media store and tells the user of a new screenshot.
 */
public final class ScreenShotListener extends ContentObserver {
    public static final ScreenShotListener INSTANCE = new ScreenShotListener();

    private ScreenShotListener() {
        super(new Handler(Looper.getMainLooper()));
    }

    public void start() {
        // Unregistering first keeps a second start from registering the observer twice.
        stop();
        // true also watches descendant URIs, so changes to single image rows notify it.
        resolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, this);
    }

    public void stop() {
        resolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        // The main-looper Handler passed in the constructor delivers this call on the main thread,
        // where the toast is shown.
        ToastEngine.$(ResourceUtil.getString(R.string.screenshot_tip));
    }

    private static ContentResolver resolver() {
        return ContextManager.getContext().getContentResolver();
    }
}
