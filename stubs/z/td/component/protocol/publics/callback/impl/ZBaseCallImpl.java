/*
 * Stand-in for the z.td component library's request callback: the answer is parsed to the class
 * given, else to the type argument of an anonymous subclass, else left a String.
 */
package z.td.component.protocol.publics.callback.impl;

import android.util.Log;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONObject;

import z.td.component.utils.JsonUtil;

public class ZBaseCallImpl<T> {
    private final Type type;

    public ZBaseCallImpl() {
        this(null);
    }

    public ZBaseCallImpl(Class<T> clazz) {
        Type superType = getClass().getGenericSuperclass();
        if (clazz != null) {
            type = clazz;
        } else if (superType instanceof ParameterizedType) {
            type = ((ParameterizedType) superType).getActualTypeArguments()[0];
        } else {
            type = String.class;
        }
    }

    @SuppressWarnings("unchecked")
    public void onResponse(String text) {
        Object result = null;
        try {
            result = type == String.class ? text
                    : type == JSONObject.class ? new JSONObject(text) : JsonUtil.parseObject(text, type);
        } catch (Exception e) {
            Log.e("ZBaseCallImpl", "unreadable answer: " + text, e);
        }
        if (result != null) {
            onResponseClass((T) result);
        }
    }

    public void onResponseClass(T response) {
    }
}
