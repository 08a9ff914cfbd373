package com.huawei.it.xinsheng.lib.publics.login;

/**
 * Sign-in through the company sign-in app: a sign-in that failed leaves a listener, run once for the
 * user that the sign-in app signs in.
 */
public final class SsoLoginManager {
    /**
     * Only one listener is held. Setting a new one drops the old.
     */
    private static OnFailListener failListener;

    public interface OnFailListener {
        void onFail(String userName);
    }

    public static void setFailListener(OnFailListener listener) {
        failListener = listener;
    }

    public static void executeFailListener(String userName) {
        OnFailListener listener = failListener;
        // Cleared before the call, so a listener that sets a new one, as a retry does, keeps it.
        // Each listener runs only once.
        failListener = null;
        if (listener != null) {
            listener.onFail(userName);
        }
    }
}
