/*
 * An abstract receiver for a login-success broadcast. Subclasses implement onSuccess, register the
 * instance with registerReceiver and remove it with unregisterReceiver, both on ContextManager's
 * context.
 */
package com.huawei.it.xinsheng.lib.publics.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import z.td.component.manager.ContextManager;

/**
 * Receives the company sign-in app's broadcast of a signed-in user.
 */
public abstract class WelinkLoginListener extends BroadcastReceiver {
    public static final String ACTION = "sso.intent.action.LOGIN_SUCCESS";

    public abstract void onSuccess(String userName, String token);

    public void registerReceiver() {
        ContextManager.getContext().registerReceiver(this, new IntentFilter(ACTION), Context.RECEIVER_EXPORTED);
    }

    /**
     * Must follow a registerReceiver on the same instance; unregistering a receiver that is not
     * registered throws IllegalArgumentException.
     */
    public void unregisterReceiver() {
        ContextManager.getContext().unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Either value is null if the broadcast left that extra out.
        onSuccess(intent.getStringExtra("userName"), intent.getStringExtra("token"));
    }
}
