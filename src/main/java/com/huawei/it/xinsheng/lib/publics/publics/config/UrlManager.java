package com.huawei.it.xinsheng.lib.publics.publics.config;

/**
 * The server's URLs.
 */
public final class UrlManager {
    /** The server's base URL, ending in '/'. */
    public static String baseUrl = "";

    public static String phpUrlMobile(String controller, String action) {
        // Example: ("Adv", "recomAdv") gives baseUrl + "mobile/index.php?c=Adv&a=recomAdv". The
        // parts are not encoded.
        return baseUrl + "mobile/index.php?c=" + controller + "&a=" + action;
    }
}
