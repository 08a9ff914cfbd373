package com.huawei.it.xinsheng.stub;

import android.app.Application;

import net.wequick.small.Small;

import z.td.component.manager.ContextManager;

/**
 * The host app's Application: hands its context to the libraries, adds the bundles' resources and
 * watches the app going to the background and back.
 */
public class XsApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code run by Small.setUp and by every activity can reach the context.
        ContextManager.setContext(this);
        Small.setUp(this);
        // Registered before any activity starts, so the count begins at 0.
        registerActivityLifecycleCallbacks(new ProcessMonitor());
    }
}
