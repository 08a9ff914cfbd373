/*
 * Tests medal notices in two places. On launch, MainActivity2 shows one MedalNoticeDialog per
 * unread medal, after which the server lists none unread. MedalNoticeActivity pages the medals
 * from its intent with one dot each, advances on its own and stops once closed. unreadMedals reads
 * the notice list straight from XsServer over HTTP.
 */
package com.huawei.it.xinsheng.app.main;

import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.it.xinsheng.lib.publics.bbs.bean.MedalResult;
import com.huawei.it.xinsheng.lib.publics.publics.config.UrlManager;
import com.huawei.it.xinsheng.lib.publics.publics.dialog.MedalNoticeDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import z.td.component.utils.JsonUtil;

public class MedalTest extends AppTestBase {
    private String unreadMedals() throws Exception {
        // Uses the same URL the app uses for medal notices, so the test sees the server's current
        // unread list.
        try (InputStream in = new URL(UrlManager.phpUrlMobile("Notify", "medalNotice")).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void resumeShowsOneDialogPerUnreadMedalThenMarksThemRead() throws Exception {
        ActivityController<MainActivity2> controller = launch(null);
        settle(0);
        assertEquals(2, dialogs(MedalNoticeDialog.class).size());
        assertNotNull(alert("medal 101"));
        assertNotNull(alert("medal 102"));
        assertTrue(unreadMedals().contains("\"result\":[]"));
        // A second resume finds nothing unread, so the dialog count stays at two.
        controller.pause().resume();
        settle(0);
        assertEquals(2, dialogs(MedalNoticeDialog.class).size());
    }

    @Test
    public void noticeScreenPagesMedalsWithDotsAutoAdvanceAndClose() throws Exception {
        ArrayList<MedalResult> medals = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            // Each medal is parsed from JSON, with its number i in the id, name, description and
            // sort fields.
            medals.add(JsonUtil.<MedalResult>parseObject("{medal_id:'" + i + "',medal_name:'Medal " + i
                    + "',medal_desc:'Desc " + i + "',conferTime:'2026-12-0" + i + "',sort:" + i + "}", MedalResult.class));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedalNoticeActivity.class)
                .putParcelableArrayListExtra("medalNotice", medals);
        ActivityController<MedalNoticeActivity> controller = Robolectric.buildActivity(MedalNoticeActivity.class, intent).setup();
        MedalNoticeActivity activity = controller.get();
        settle(0);
        // Opening the screen also marks the passed medals read on the server.
        assertTrue(unreadMedals().contains("\"result\":[]"));

        ViewPager pager = activity.findViewById(R.id.notice_viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.ll_point_container)).getChildCount());
        assertEquals("Medal 1", ((TextView) activity.findViewById(R.id.tv_medal_name)).getText().toString());
        assertEquals("Desc 1", ((TextView) activity.findViewById(R.id.tv_medal_desc)).getText().toString());
        assertEquals("Conferred on 2026-12-01", ((TextView) activity.findViewById(R.id.tv_medal_confertime)).getText().toString());
        assertEquals("Rank 1", ((TextView) activity.findViewById(R.id.tv_medal_sort)).getText().toString());

        // 2500 ms covers one auto-advance step.
        settle(2500);
        pager.computeScroll(); // Robolectric draws no frames: the frame that ends the page scroll
        assertEquals(1, pager.getCurrentItem());
        // The second dot's left edge is the distance between dots; on page 1 the focus marker's
        // left margin must equal it.
        int dotPitch = ((LinearLayout) activity.findViewById(R.id.ll_point_container)).getChildAt(1).getLeft();
        assertTrue(dotPitch > 0);
        RelativeLayout.LayoutParams focus = (RelativeLayout.LayoutParams) activity.findViewById(R.id.iv_pointfocus).getLayoutParams();
        assertEquals(dotPitch, focus.leftMargin);
        // With two pages, the next step wraps back to page 0.
        settle(2000);
        assertEquals(0, pager.getCurrentItem());

        activity.findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
        // Once the activity is destroyed no further step may run: after another 2500 ms the pager
        // is still on page 0.
        controller.pause().stop().destroy();
        settle(2500);
        assertEquals(0, pager.getCurrentItem());
    }
}
