/*
 * Caches the server config under the "config" key through AppInfoManager and reads single fields
 * from it: four switches that are on only for "1", and four URLs.
 */
package com.huawei.it.xinsheng.lib.publics.app.publics;

import android.content.Context;

import org.json.JSONObject;

import z.td.component.protocol.publics.protocol.IProtNetAble;

/**
 * The server's config: which tabs are web pages, and their URLs. With no config every switch is off.
 */
public final class ConfigInfoManager {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private static final String KEY = "config";

        public IProtNetAble<JSONObject> reqConfigInfo(Context context) {
            return AppInfoManager.request(context, "Config", "index", KEY);
        }

        public boolean isOpenHomePageH5() {
            // optString turns a JSON number 1 into "1" too, while anything else, such as "true", a
            // missing field or no cached config, counts as off.
            return "1".equals(get("homePageH5"));
        }

        public boolean isOpenFindH5() {
            return "1".equals(get("findH5"));
        }

        public boolean isOpenSpecialH5() {
            return "1".equals(get("specialH5"));
        }

        public boolean isOpenMinePageH5() {
            return "1".equals(get("minePageH5"));
        }

        public String getHomePageUrl() {
            return get("homePageUrl");
        }

        public String getFindUrl() {
            return get("findUrl");
        }

        public String getSpecialUrl() {
            return get("specialUrl");
        }

        public String getMinePageUrl() {
            return get("minePageUrl");
        }

        private String get(String name) {
            JSONObject config = AppInfoManager.get(KEY);
            // The null fallback makes the URL getters return null both before reqConfigInfo has
            // answered and when the field is absent.
            return config == null ? null : config.optString(name, null);
        }
    }
}
