/*
 * Base for the Robolectric tests. Before each test it starts a fresh XsServer, points UrlManager
 * at it and resets static state that would otherwise carry over from an earlier test: the
 * pending-request counter, app info and both update flags. The server is stopped after the test.
 * The static helpers launch MainActivity2, wait for due main-thread work and open requests, and
 * look up tab fragments by tag and shown dialogs by type or message.
 */
package com.huawei.it.xinsheng.app.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.huawei.it.xinsheng.lib.publics.app.appupdate.AppUpdateControl;
import com.huawei.it.xinsheng.lib.publics.app.publics.AppInfoManager;
import com.huawei.it.xinsheng.lib.publics.publics.config.UrlManager;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.XsServer;
import z.td.component.protocol.ProtocolEngine;

/** Starts the server replacement for each test and points the app at it; each test starts as a new process would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected XsServer server;

    @Before
    public void startServer() throws IOException {
        server = XsServer.start();
        UrlManager.baseUrl = server.baseUrl();
        // Zeroing PENDING matters because settle waits on it; a count left over from an earlier
        // test would make settle spin until its limit.
        ProtocolEngine.PENDING.set(0);
        AppInfoManager.clear();
        AppUpdateControl.isShowUpdateDialog = false;
        AppUpdateControl.isUserSureAppUpdate = false;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main thread's work due within millis, then waits until each request it started is answered. */
    public static void settle(long millis) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idleFor(Duration.ofMillis(millis));
        // Polls at most 1000 times at 5 ms each, about 5 seconds in all. It idles the looper each
        // round so callbacks of answered requests run and can start new ones, and it returns
        // without error when the limit runs out.
        for (int i = 0; i < 1000 && ProtocolEngine.PENDING.get() > 0; i++) {
            Thread.sleep(5);
            looper.idle();
        }
    }

    public static ActivityController<MainActivity2> launch(Intent intent) {
        return Robolectric.buildActivity(MainActivity2.class, intent).setup();
    }

    public static Fragment tab(MainActivity2 activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The shown alert whose message holds text. */
    public static AlertDialog alert(String text) {
        for (AlertDialog dialog : dialogs(AlertDialog.class)) {
            // String.valueOf turns a dialog with no message into "null" instead of throwing.
            if (String.valueOf(shadowOf(dialog).getMessage()).contains(text)) {
                return dialog;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <D extends Dialog> List<D> dialogs(Class<D> type) {
        List<D> found = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog)) {
                found.add((D) dialog);
            }
        }
        return found;
    }
}
