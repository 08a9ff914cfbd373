/*
 * Tests MainActivity2's home screen against XsServer. It covers which fragment each tab tag holds
 * and whether it is shown, and web tabs built from served config or native tabs kept when the
 * server is down. It also covers tab switching by tap, intent, MODULE_SWITCH and MODULE_SETTING,
 * recreation, the headline refresh hook, the two-press back exit and the bar's response to a
 * configuration change. Most tests launch, settle and then inspect fragments through the
 * AppTestBase helpers.
 */
package com.huawei.it.xinsheng.app.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.huawei.it.xinsheng.app.bbs.SpecialListFragment;
import com.huawei.it.xinsheng.app.main.controller.XsTaskController;
import com.huawei.it.xinsheng.app.mine.H5MineFragment;
import com.huawei.it.xinsheng.app.mine.XsMineFragment;
import com.huawei.it.xinsheng.app.more.FindFragment;
import com.huawei.it.xinsheng.lib.publics.HeadlineFragment;
import com.huawei.it.xinsheng.lib.publics.app.appupdate.AppUpdateControl;
import com.huawei.it.xinsheng.lib.publics.bbs.activity.ThreadActivity;
import com.huawei.it.xinsheng.lib.publics.publics.base.AppPublicsManager;
import com.huawei.it.xinsheng.lib.publics.publics.config.DiskLogUtils;
import com.huawei.it.xinsheng.lib.publics.publics.config.UserInfo;
import com.huawei.it.xinsheng.lib.publics.push.PushManager;
import com.huawei.it.xinsheng.lib.publics.widget.web.ShowWebFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.Downloader;
import z.td.component.constant.Broadcast;

public class HomeScreenTest extends AppTestBase {
    /**
     * Tags of the three tabs besides the home tab index_fragment; the first test expects each to
     * be added but hidden.
     */
    private static final String[] OTHER_TABS = {"find_fragment", "special_fragment", "mine_fragment"};

    /**
     * Clicks the view with this id, then runs the main-thread work already due and waits for any
     * request the click started.
     */
    private static void tap(MainActivity2 activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        settle(0);
    }

    @Test
    public void homeStartShowsHeadlineThenAddsOtherTabsHidden() throws Exception {
        // Clearing the token first lets the final assertNotNull show that launch obtained a push
        // token.
        PushManager.token = null;
        UserInfo.saveUser("lisi");
        MainActivity2 activity = launch(null).get();
        settle(200);
        Fragment home = tab(activity, "index_fragment");
        assertTrue(home instanceof HeadlineFragment);
        assertTrue(home.isVisible());
        // The home fragment's view must sit directly inside the redifine_view container.
        assertEquals(R.id.redifine_view, ((View) home.getView().getParent()).getId());
        for (String tag : OTHER_TABS) {
            assertTrue(tag, tab(activity, tag).isAdded() && tab(activity, tag).isHidden());
        }
        RadioGroup bar = activity.getXsBottomBarHolder().getRadioGroup();
        assertEquals(R.id.btn_headline, bar.getCheckedRadioButtonId());
        assertEquals("Headlines", ((RadioButton) bar.getChildAt(0)).getText().toString());
        assertEquals("Mine", ((RadioButton) bar.getChildAt(3)).getText().toString());
        assertNotNull(PushManager.token);
    }

    @Test
    public void servedConfigMakesWebTabs() throws Exception {
        MainActivity2 activity = launch(null).get();
        // Settling twice lets work queued by the first round's answers run before the tab
        // fragments are read.
        settle(0);
        settle(200);
        ShowWebFragment find = (ShowWebFragment) tab(activity, "find_fragment");
        assertEquals(server.baseUrl() + "h5/find", find.getArguments().getString("url"));
        assertEquals("Find", find.getArguments().getString("title"));
        assertEquals(server.baseUrl() + "h5/special", tab(activity, "special_fragment").getArguments().getString("url"));
        Fragment mine = tab(activity, "mine_fragment");
        assertTrue(mine instanceof H5MineFragment);
        assertEquals(server.baseUrl() + "h5/mine", mine.getArguments().getString("url"));
        assertEquals("Mine", mine.getArguments().getString("title"));
    }

    @Test
    public void serverDownLeavesNativeTabsAndResumeWorks() throws Exception {
        // With the server stopped before launch, every request fails. The native tab fragments
        // must stay and no dialog may appear, even after a pause and resume.
        server.stop();
        ActivityController<MainActivity2> controller = launch(null);
        settle(200);
        controller.pause().resume();
        settle(0);
        MainActivity2 activity = controller.get();
        assertTrue(tab(activity, "find_fragment") instanceof FindFragment);
        assertTrue(tab(activity, "special_fragment") instanceof SpecialListFragment);
        assertTrue(tab(activity, "mine_fragment") instanceof XsMineFragment);
        assertTrue(dialogs(android.app.Dialog.class).isEmpty());
        tap(activity, R.id.btn_mine);
        assertTrue(tab(activity, "mine_fragment").isVisible());
    }

    @Test
    public void tabSwitchShowsTabHidesOldAndIgnoresUnknownOrSame() throws Exception {
        MainActivity2 activity = launch(null).get();
        settle(200);
        tap(activity, R.id.btn_find);
        assertTrue(tab(activity, "find_fragment").isVisible());
        assertTrue(tab(activity, "index_fragment").isHidden());
        // A real switch records the new tag as current_tab and clears ThreadActivity's home-page
        // flag.
        assertEquals("find_fragment", AppPublicsManager.get().getTempData("current_tab"));
        assertFalse(ThreadActivity.isHomePage());

        // The marker shows that the next two calls change nothing: 12345 matches no tab, and
        // btn_find is already in front.
        AppPublicsManager.get().addTempData("current_tab", "unchanged");
        activity.switchContent(12345);
        activity.switchContent(R.id.btn_find);
        settle(0);
        assertEquals("unchanged", AppPublicsManager.get().getTempData("current_tab"));
        assertTrue(tab(activity, "find_fragment").isVisible());

        // This is the broadcast the primary bottom bar sends when a tab is checked, sent here
        // directly.
        Broadcast.MODULE_SWITCH.send(new Intent().putExtra("tag_id", R.id.btn_headline));
        settle(0);
        assertTrue(tab(activity, "index_fragment").isVisible());
        assertTrue(tab(activity, "find_fragment").isHidden());
        assertTrue(ThreadActivity.isHomePage());
    }

    @Test
    public void intentTagIdSwitchesAtLaunchAndOnNewIntentWhichOpensTheLink() throws Exception {
        // tag_id in the launch intent picks both the front tab and the bar's checked button.
        ActivityController<MainActivity2> controller = launch(new Intent().putExtra("tag_id", R.id.btn_mine));
        MainActivity2 activity = controller.get();
        settle(200);
        assertTrue(tab(activity, "mine_fragment").isVisible());
        assertEquals(R.id.btn_mine, activity.getXsBottomBarHolder().getRadioGroup().getCheckedRadioButtonId());

        Uri link = Uri.parse(server.baseUrl() + "h5/event");
        // A new intent switches tab by its tag_id and, because it carries data, also starts an
        // ACTION_VIEW activity for that link.
        controller.newIntent(new Intent().putExtra("tag_id", R.id.btn_group).setData(link));
        settle(0);
        assertTrue(tab(activity, "special_fragment").isVisible());
        assertTrue(tab(activity, "mine_fragment").isHidden());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(link, opened.getData());
    }

    @Test
    public void recreationBringsBackTheFrontTabAndReusesFragments() throws Exception {
        ActivityController<MainActivity2> controller = launch(null);
        settle(200);
        tap(controller.get(), R.id.btn_group);
        Fragment special = tab(controller.get(), "special_fragment");
        // After recreation, the fragment manager restores new instances under the same tags. The
        // container must still hold exactly four tab views, with no duplicates.
        controller.recreate();
        settle(200);
        MainActivity2 activity = controller.get();
        assertTrue(tab(activity, "special_fragment").isVisible());
        assertTrue(tab(activity, "index_fragment").isHidden());
        assertNotSame(special, tab(activity, "special_fragment"));
        assertEquals(4, ((ViewGroup) activity.findViewById(R.id.redifine_view)).getChildCount());
    }

    @Test
    public void moduleSettingRebuildsHomeTabInFront() throws Exception {
        MainActivity2 activity = launch(null).get();
        settle(200);
        tap(activity, R.id.btn_find);
        Fragment oldHome = tab(activity, "index_fragment");
        // MODULE_SETTING replaces the home fragment with a new instance and puts it in front. It
        // also hides the previous tab with its user-visible hint cleared and checks the headline
        // button.
        Broadcast.MODULE_SETTING.send(new Intent());
        settle(0);
        Fragment home = tab(activity, "index_fragment");
        assertNotSame(oldHome, home);
        assertFalse(oldHome.isAdded());
        assertTrue(home.isVisible());
        assertTrue(tab(activity, "find_fragment").isHidden());
        assertFalse(tab(activity, "find_fragment").getUserVisibleHint());
        assertEquals(R.id.btn_headline, activity.getXsBottomBarHolder().getRadioGroup().getCheckedRadioButtonId());
    }

    @Test
    public void headlineRefreshRunsForegroundWorkOnlyWhenAsked() throws Exception {
        MainActivity2 activity = launch(null).get();
        settle(0);
        // The launch-time prompt is dismissed, and lastReqAppUpdateTime is zeroed so the 30-second
        // wait on the version check does not block the next request.
        alert("Update now?").dismiss();
        ReflectionHelpers.setStaticField(XsTaskController.class, "lastReqAppUpdateTime", 0L);
        // isRefresh false must not run the foreground work; true must, which checks the version
        // again and shows the update dialog.
        Broadcast.SET_HEADLINE_BUTTON_STATUS.send(new Intent().putExtra("isRefresh", false));
        settle(0);
        assertFalse(AppUpdateControl.isShowUpdateDialog);
        Broadcast.SET_HEADLINE_BUTTON_STATUS.send(new Intent().putExtra("isRefresh", true));
        settle(0);
        assertTrue(AppUpdateControl.isShowUpdateDialog);
        alert("Update now?").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(0);
        assertTrue(AppUpdateControl.isUserSureAppUpdate);
        // Confirming the update hands the server's apk URL to Downloader.
        assertEquals(server.baseUrl() + "apk/app-2.0.apk", Downloader.lastUrl);
    }

    @Test
    public void backTwiceWithinTwoSecondsDeletesLogAndExits() throws Exception {
        MainActivity2 activity = launch(null).get();
        DiskLogUtils.write("crash");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press only shows the exit hint.
        activity.dispatchKeyEvent(back);
        assertEquals(activity.getString(R.string.click_again_exit_app), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Moving the last press back 2500 ms puts the next press outside the two-second window. It
        // then counts as a first press again: a second toast, no exit, and the log file kept.
        ReflectionHelpers.setField(activity, "lastTimeMillis", System.currentTimeMillis() - 2500);
        activity.dispatchKeyEvent(back);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        assertTrue(DiskLogUtils.getLogFile().exists());

        // This press follows the previous one within the window. It shows no new toast, deletes
        // the log written above and finishes the activity.
        activity.dispatchKeyEvent(back);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(DiskLogUtils.getLogFile().exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void screenChangeRepadsBarAndAppliesNightColours() throws Exception {
        ActivityController<MainActivity2> controller = launch(null);
        RadioGroup bar = controller.get().getXsBottomBarHolder().getRadioGroup();
        // The bar starts with no side padding. After switching to landscape night and delivering
        // the change, it must have equal left and right padding and the night background that
        // initDayOrNight sets.
        assertEquals(0, bar.getPaddingLeft());
        RuntimeEnvironment.setQualifiers("+land-night");
        controller.configurationChange();
        assertTrue(bar.getPaddingLeft() > 0);
        assertEquals(bar.getPaddingLeft(), bar.getPaddingRight());
        assertEquals(0xFF212121, ((ColorDrawable) bar.getBackground()).getColor());
    }
}
