package com.huawei.it.xinsheng.lib.publics.publics.history;

import java.util.HashMap;
import java.util.Map;

/**
 * The kinds of browsing history, looked up by name once init() has run.
 */
public enum HistoryType {
    THREAD, NEWS, VIDEO;

    private static final Map<String, HistoryType> byName = new HashMap<>();

    /**
     * Keys are lower case, e.g. "thread". Calling this again only rewrites the same entries.
     */
    public static void init() {
        for (HistoryType type : values()) {
            byName.put(type.name().toLowerCase(), type);
        }
    }
}
