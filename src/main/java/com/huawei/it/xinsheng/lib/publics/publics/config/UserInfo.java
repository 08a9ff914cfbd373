package com.huawei.it.xinsheng.lib.publics.publics.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import z.td.component.manager.ContextManager;

/**
 * The signed-in user and the guest status, in preferences. Nobody signed in means a visitor.
 */
public final class UserInfo {
    private static final String USER_NAME = "userName";
    private static final String GUEST_STATUS = "guestStatus";

    /** On a new start the guest status of the last run is dropped; the home screen sets it again. */
    public static void doSomeOnAppStart(Context context, boolean isNewStart) {
        if (isNewStart) {
            prefs().edit().remove(GUEST_STATUS).apply();
        }
    }

    public static boolean isVisitor() {
        // A missing name and an empty one both count as a visitor.
        return TextUtils.isEmpty(getUserName());
    }

    public static String getUserName() {
        return prefs().getString(USER_NAME, null);
    }

    public static void saveUser(String userName) {
        // A null name removes the key, which makes isVisitor() true.
        prefs().edit().putString(USER_NAME, userName).apply();
    }

    public static String getGuestStatus() {
        return prefs().getString(GUEST_STATUS, null);
    }

    public static void putGuestStaus(String status) {
        prefs().edit().putString(GUEST_STATUS, status).apply();
    }

    private static SharedPreferences prefs() {
        return ContextManager.getContext().getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }
}
