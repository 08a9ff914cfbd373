package com.huawei.it.xinsheng.stub;

/**
 * The host app's build settings.
 */
public final class AppConfigs {
    /** Whether the app may run on a rooted device. */
    public static final boolean isAllowRootEnable = false;
}
