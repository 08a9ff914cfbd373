package com.huawei.it.xinsheng.lib.publics;

import android.app.Activity;

import z.td.component.utils.LogUtil;

/**
 * Top-level functions of HelloK.kt.
 */
public final class HelloKKt {
    /** Logs which screen said hello, and when. */
    public static void xxx(Activity activity) {
        // A null activity throws here. The label is its class name relative to the app's package.
        LogUtil.$_sys_time("hello", activity.getLocalClassName() + ": ");
    }
}
