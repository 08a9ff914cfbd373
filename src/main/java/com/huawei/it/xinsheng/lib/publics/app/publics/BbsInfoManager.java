/*
 * Builds, through AppInfoManager.request, the community home request whose result is cached under
 * KEY, where AppInfoManager.get(KEY) reads it.
 */
package com.huawei.it.xinsheng.lib.publics.app.publics;

import android.content.Context;

import org.json.JSONObject;

import z.td.component.protocol.publics.protocol.IProtNetAble;

/**
 * The community's home data.
 */
public final class BbsInfoManager {
    public static final String KEY = "bbsHome";

    public static IProtNetAble<JSONObject> reqBbsHomeData(Context context) {
        return AppInfoManager.request(context, "Bbs", "home", KEY);
    }
}
