/*
 * A process-wide singleton holding the list of live activities, which AppBaseActivity feeds, and a
 * key-value map for handing objects between screens.
 */
package com.huawei.it.xinsheng.lib.publics.publics.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The open activities and the data screens hand each other while the app runs.
 */
public final class AppPublicsManager {
    private static final AppPublicsManager INSTANCE = new AppPublicsManager();

    /**
     * Entries stay until a put with the same key replaces them; nothing here removes them.
     */
    private final Map<String, Object> tempData = new HashMap<>();
    private final List<Activity> activities = new ArrayList<>();

    public static AppPublicsManager get() {
        return INSTANCE;
    }

    public void addTempData(String key, Object value) {
        tempData.put(key, value);
    }

    public Object getTempData(String key) {
        return tempData.get(key);
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void exitAllActivity() {
        // Iterates a copy so that removals from the list cannot disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
