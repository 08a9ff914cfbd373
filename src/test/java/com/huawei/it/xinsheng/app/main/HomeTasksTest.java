/*
 * Tests the work MainActivity2 starts after launch. This covers the rooted-device prompt, the
 * crash handler, the screenshot observer, the update dialog and what follows once it is cancelled
 * or not needed. It also covers the sign-in broadcast and the time limits on repeating foreground
 * and idle work. MdmClient.user and Small.pendingUpgrades are cleared before each test, so their
 * asserts see only that test's calls.
 */
package com.huawei.it.xinsheng.app.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.provider.MediaStore;

import com.huawei.it.xinsheng.app.main.controller.XsTaskController;
import com.huawei.it.xinsheng.lib.publics.app.appadv.ActivityShowDialog;
import com.huawei.it.xinsheng.lib.publics.app.appadv.RecomAdvDialog;
import com.huawei.it.xinsheng.lib.publics.app.appupdate.AppUpdateControl;
import com.huawei.it.xinsheng.lib.publics.app.publics.AppInfoManager;
import com.huawei.it.xinsheng.lib.publics.app.publics.BbsInfoManager;
import com.huawei.it.xinsheng.lib.publics.login.WelinkLoginListener;
import com.huawei.it.xinsheng.lib.publics.publics.config.DiskLogUtils;
import com.huawei.it.xinsheng.lib.publics.publics.config.UserInfo;
import com.huawei.it.xinsheng.lib.publics.publics.system.ScreenShotListener;

import java.nio.file.Files;
import java.util.List;

import net.wequick.small.Small;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import standin.MdmClient;

public class HomeTasksTest extends AppTestBase {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void clearStandIns() {
        MdmClient.user = null;
        Small.pendingUpgrades = null;
    }

    private void sameVersionAsServer() {
        // Setting the installed version code to 2 means launch finds no newer version; tests
        // calling this expect no update prompt.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).setLongVersionCode(2);
    }

    private boolean watchingScreenshots() {
        // True while ScreenShotListener.INSTANCE is registered on the external images URI.
        return shadowOf(app.getContentResolver()).getContentObservers(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                .contains(ScreenShotListener.INSTANCE);
    }

    @Test
    public void rootedDeviceOnlyPromptsAndClosesOnConfirm() throws Exception {
        // test-keys build tags mark the device as rooted. With AppConfigs.isAllowRootEnable false,
        // the prompt must come alone, before guest status is set or any update check, and
        // confirming it closes the activity.
        ShadowBuild.setTags("test-keys");
        MainActivity2 activity = launch(null).get();
        settle(0);
        AlertDialog prompt = alert(activity.getString(R.string.root_alert));
        assertNull(UserInfo.getGuestStatus());
        assertNull(alert("Update now?"));
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeTasksRunOnceTheUpdateIsCancelled() throws Exception {
        final Throwable[] handedOn = new Throwable[1];
        // A default handler installed before launch shows that the app's crash handler writes the
        // error to the disk log and still passes it on to this handler.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn[0] = e);
        ActivityController<MainActivity2> controller = launch(null);
        settle(0);
        assertEquals("0", UserInfo.getGuestStatus());
        RuntimeException crash = new RuntimeException("boom");
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        assertSame(crash, handedOn[0]);
        assertTrue(new String(Files.readAllBytes(DiskLogUtils.getLogFile().toPath())).contains("boom"));
        assertTrue(watchingScreenshots());

        // While the update dialog is shown, MdmClient has no user. Cancelling it and waiting 1200
        // ms lets the guest sign-in, the bundle upgrade check, the activity dialog and the saved
        // splash ad follow.
        assertTrue(AppUpdateControl.isShowUpdateDialog);
        assertNull(MdmClient.user);
        alert("Version 2.0").getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle(1200);
        assertFalse(AppUpdateControl.isShowUpdateDialog);
        assertEquals("guest", MdmClient.user);
        assertEquals("app.more", Small.pendingUpgrades.getJSONObject(0).getString("pkg"));
        assertEquals(1, dialogs(ActivityShowDialog.class).size());
        assertTrue(app.getSharedPreferences("adv", 0).getString("saveAdv", "").contains("Splash"));

        // Stopping removes the screenshot observer and starting adds it back.
        controller.pause().stop();
        assertFalse(watchingScreenshots());
        controller.start();
        assertTrue(watchingScreenshots());
    }

    @Test
    public void sameVersionGoesOnAndRefusedUserSignsInFromSignInApp() throws Exception {
        sameVersionAsServer();
        UserInfo.saveUser("wangwu");
        launch(null);
        settle(0);
        assertNull(alert("Update now?"));
        assertNotNull(Small.pendingUpgrades);
        assertNull(MdmClient.user);
        // A broadcast with the sign-in app's action saves the user name it carries.
        app.sendBroadcast(new Intent(WelinkLoginListener.ACTION).putExtra("userName", "zhangsan").putExtra("token", "t"));
        settle(0);
        assertEquals("zhangsan", UserInfo.getUserName());
    }

    @Test
    public void foregroundWorkWaits30sForVersionAnd10MinForIdleWork() throws Exception {
        sameVersionAsServer();
        ActivityController<MainActivity2> controller = launch(null);
        MainActivity2 activity = controller.get();
        settle(1200);
        assertEquals(1, dialogs(ActivityShowDialog.class).size());
        Small.pendingUpgrades = null;
        // Called again straight away, the work is skipped: there is no upgrade check and no board
        // info, since neither limit has passed.
        XsTaskController.doSomeOnAppSomeOperation(activity);
        settle(0);
        assertNull(Small.pendingUpgrades);
        assertNull(AppInfoManager.get(BbsInfoManager.KEY));

        long now = System.currentTimeMillis();
        // Backdating the timestamps just past 30 s and 10 min lets both checks run on the next
        // call. That call also shows a second ad dialog, this time a plain RecomAdvDialog.
        ReflectionHelpers.setStaticField(XsTaskController.class, "lastReqAppUpdateTime", now - 31000);
        ReflectionHelpers.setStaticField(XsTaskController.class, "lastDoSomeOnAppIdleTime", now - 601000);
        XsTaskController.doSomeOnAppSomeOperation(activity);
        settle(0);
        assertNotNull(Small.pendingUpgrades);
        assertNotNull(AppInfoManager.get(BbsInfoManager.KEY));
        List<RecomAdvDialog> ads = dialogs(RecomAdvDialog.class);
        assertEquals(2, ads.size());
        assertFalse(ads.get(1) instanceof ActivityShowDialog);
        ads.get(1).findViewById(com.huawei.it.xinsheng.lib.publics.R.id.iv_adv).performClick();
        assertEquals(server.baseUrl() + "h5/topic", shadowOf(activity).getNextStartedActivity().getDataString());

        // Idle work queued just before the activity is destroyed must show no further dialog, so
        // the count stays at two.
        ReflectionHelpers.setStaticField(XsTaskController.class, "lastDoSomeOnAppIdleTime", 0L);
        XsTaskController.doSomeOnAppIdle(activity);
        controller.pause().stop().destroy();
        settle(1200);
        assertEquals(2, dialogs(RecomAdvDialog.class).size());
    }
}
