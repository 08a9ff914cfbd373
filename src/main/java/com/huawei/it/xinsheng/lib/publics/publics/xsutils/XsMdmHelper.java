package com.huawei.it.xinsheng.lib.publics.publics.xsutils;

import android.content.Context;

import standin.MdmClient;

/**
 * The app's side of device management.
 */
public final class XsMdmHelper {
    /**
     * Only passes the name on. No state is kept here.
     */
    public static void resetUser(Context context, String userName) {
        MdmClient.setUser(context, userName);
    }
}
