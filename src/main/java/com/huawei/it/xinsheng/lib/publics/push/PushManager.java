package com.huawei.it.xinsheng.lib.publics.push;

import android.content.Context;

import standin.PushClient;

/**
 * The app's side of push: the device's token.
 */
public final class PushManager {
    /**
     * Null until getToken runs. After that it holds what the last call returned.
     */
    public static String token;

    public static void getToken(Context context) {
        token = PushClient.getToken(context);
    }
}
