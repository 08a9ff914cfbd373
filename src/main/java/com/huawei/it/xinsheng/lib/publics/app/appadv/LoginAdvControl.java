/*
 * Fetches two kinds of ad data from the server through Requester. reqSaveAdvData stores the raw
 * response text in the "adv" preferences file for a later start. reqRecomAdvData has the response
 * parsed into a RecomAdvBeanWapper and hands it to the caller's callback.
 */
package com.huawei.it.xinsheng.lib.publics.app.appadv;

import android.content.Context;

import com.huawei.it.xinsheng.lib.publics.app.appadv.bean.RecomAdvBean;
import com.huawei.it.xinsheng.lib.publics.publics.config.UrlManager;
import com.huawei.it.xinsheng.lib.publics.request.Requester;

import z.td.component.protocol.publics.callback.impl.ZBaseCallImpl;

/**
 * The ads: the saved ad, kept in preferences for the next start, and the recommend ad.
 */
public final class LoginAdvControl {
    /**
     * Serves both as the server action name and as the preference key the response text is stored
     * under.
     */
    private static final String SAVE_ADV = "saveAdv";

    public static void reqSaveAdvData(final Context context) {
        Requester.reqStr(context, UrlManager.phpUrlMobile("Adv", SAVE_ADV), new ZBaseCallImpl<String>() {
            @Override
            public void onResponseClass(String response) {
                // Each response overwrites the previous one, so only the latest ad text is kept;
                // apply() writes asynchronously.
                context.getSharedPreferences("adv", Context.MODE_PRIVATE).edit().putString(SAVE_ADV, response).apply();
            }
        });
    }

    public static void reqRecomAdvData(Context context, ZBaseCallImpl<RecomAdvBean.RecomAdvBeanWapper> callback) {
        Requester.reqJson(context, UrlManager.phpUrlMobile("Adv", "recomAdv"), callback);
    }
}
