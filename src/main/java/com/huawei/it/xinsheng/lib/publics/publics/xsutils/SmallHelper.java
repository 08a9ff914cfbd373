package com.huawei.it.xinsheng.lib.publics.publics.xsutils;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Gets the classes of other bundles: bundle "publics" is lib.publics, any other one app.NAME.
 */
public final class SmallHelper {
    public static Object getFragment(Context context, String bundle, String name, String query, Bundle args) {
        // Example: ("publics", "X") gives com.huawei.it.xinsheng.lib.publics.X, and ("bbs", "X")
        // gives com.huawei.it.xinsheng.app.bbs.X.
        String pkg = "com.huawei.it.xinsheng." + ("publics".equals(bundle) ? "lib." : "app.") + bundle;
        return Fragment.instantiate(context, pkg + "." + name, args);
    }
}
