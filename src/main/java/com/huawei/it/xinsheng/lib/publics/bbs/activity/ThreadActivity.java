package com.huawei.it.xinsheng.lib.publics.bbs.activity;

/**
 * The thread screen's flag: whether threads are opened from the home tab.
 */
public final class ThreadActivity {
    /**
     * Static, so it is shared by every caller and kept until set again or the process ends.
     */
    private static boolean isHomePage;

    public static void setHomePage(boolean homePage) {
        isHomePage = homePage;
    }

    public static boolean isHomePage() {
        return isHomePage;
    }
}
