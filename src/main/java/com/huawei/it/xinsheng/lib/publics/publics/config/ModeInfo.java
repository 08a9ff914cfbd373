package com.huawei.it.xinsheng.lib.publics.publics.config;

import android.content.res.Configuration;

import z.td.component.manager.ContextManager;

/**
 * Day or night mode, as the system's configuration gives it.
 */
public final class ModeInfo {
    public static boolean isDay() {
        int uiMode = ContextManager.getContext().getResources().getConfiguration().uiMode;
        // Only an explicit night flag counts. An undefined night mode reads as day.
        return (uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES;
    }
}
