/* Stand-in for the z.td component library's broadcasts: the app's own actions on the local broadcast manager. */
package z.td.component.constant;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import z.td.component.manager.ContextManager;

public enum Broadcast {
    SET_HEADLINE_BUTTON_STATUS, MODULE_SETTING, MODULE_SWITCH;

    public static Broadcast parse(String action) {
        return valueOf(action);
    }

    public static void registerReceiver(BroadcastReceiver receiver, Broadcast... broadcasts) {
        IntentFilter filter = new IntentFilter();
        for (Broadcast broadcast : broadcasts) {
            filter.addAction(broadcast.name());
        }
        manager().registerReceiver(receiver, filter);
    }

    public static void unregisterReceiver(BroadcastReceiver receiver) {
        manager().unregisterReceiver(receiver);
    }

    public void send(Intent intent) {
        manager().sendBroadcast(intent.setAction(name()));
    }

    private static LocalBroadcastManager manager() {
        return LocalBroadcastManager.getInstance(ContextManager.getContext());
    }
}
