/*
 * Builds a network protocol for a URL with a callback and starts it at once with loadData; reqStr
 * is the same call typed for String responses.
 */
package com.huawei.it.xinsheng.lib.publics.request;

import android.content.Context;

import z.td.component.protocol.ProtocolEngine;
import z.td.component.protocol.publics.callback.impl.ZBaseCallImpl;

/**
 * Requests to the server.
 */
public final class Requester {
    public static <T> void reqJson(Context context, String url, ZBaseCallImpl<T> callback) {
        ProtocolEngine.get().<T>getNetProtocol(context).setReqUrl(url).setListener(callback).loadData();
    }

    public static void reqStr(Context context, String url, ZBaseCallImpl<String> callback) {
        reqJson(context, url, callback);
    }
}
