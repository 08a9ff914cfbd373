/*
 * A static cache of server JSON keyed by string. request builds a network protocol whose success
 * stores the response's "result" object under the given key. get reads that object back until
 * clear empties the map. BbsInfoManager and ConfigInfoManager build their requests through it.
 */
package com.huawei.it.xinsheng.lib.publics.app.publics;

import android.content.Context;

import com.huawei.it.xinsheng.lib.publics.publics.config.UrlManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import z.td.component.protocol.ProtocolEngine;
import z.td.component.protocol.publics.callback.impl.ZBaseCallImpl;
import z.td.component.protocol.publics.protocol.IProtNetAble;

/**
 * Keeps the app-wide data the server sends (config, community home data) until clear().
 */
public final class AppInfoManager {
    /**
     * A plain HashMap; a missing key and a key stored with a null result both read as null.
     */
    private static final Map<String, JSONObject> infos = new HashMap<>();

    public static JSONObject get(String key) {
        return infos.get(key);
    }

    public static void clear() {
        infos.clear();
    }

    /** A request whose answer's "result" is kept under key. */
    static IProtNetAble<JSONObject> request(Context context, String controller, String action, final String key) {
        // Unlike Requester.reqJson, loadData is not called here, so nothing is sent until the
        // caller starts the returned protocol.
        return ProtocolEngine.get().<JSONObject>getNetProtocol(context)
                .setReqUrl(UrlManager.phpUrlMobile(controller, action))
                .setListener(new ZBaseCallImpl<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponseClass(JSONObject response) {
                        // A later answer for the same key replaces the earlier one.
                        infos.put(key, response.optJSONObject("result"));
                    }
                });
    }
}
