/*
 * Counts activities between onActivityStarted and onActivityStopped, and notifies listeners only
 * at the edges, passing the activity that caused the change. The first start reports
 * background-to-foreground, and the stop that brings the count back to zero reports
 * foreground-to-background. Listeners sit in one static list, while each instance keeps its own
 * count.
 */
package com.huawei.it.xinsheng.stub;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts the started activities and tells its listeners when the app goes to the background (1 to 0)
 * and comes back to the foreground (0 to 1).
 */
public class ProcessMonitor implements Application.ActivityLifecycleCallbacks {
    private static final List<OnAppForeground7BackgroundSwitch> listeners = new ArrayList<>();

    private int startedCount;

    public interface OnAppForeground7BackgroundSwitch {
        void onForegroundToBackground(Activity activity);

        void onBackgroundToForeground(Activity activity);
    }

    public static void addOnAppForeground7BackgroundSwitch(OnAppForeground7BackgroundSwitch listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment compares the old value, so only the 0-to-1 start fires. For example, two
        // starts give counts 1 and 2 but only one notice.
        if (startedCount++ == 0) {
            // Iterating over a copy means a listener that registers another listener during the
            // callback cannot disturb the loop.
            for (OnAppForeground7BackgroundSwitch listener : new ArrayList<>(listeners)) {
                listener.onBackgroundToForeground(activity);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedCount == 0) {
            for (OnAppForeground7BackgroundSwitch listener : new ArrayList<>(listeners)) {
                listener.onForegroundToBackground(activity);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
