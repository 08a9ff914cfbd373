package com.huawei.it.xinsheng.app.main;

import static org.junit.Assert.*;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.huawei.it.xinsheng.lib.publics.HeadlineFragment;
import com.huawei.it.xinsheng.lib.publics.publics.config.UserInfo;
import com.huawei.it.xinsheng.lib.publics.push.PushManager;

import org.junit.Test;

public class HomeScreenTest extends AppTestBase {
    @Test
    public void homeStartShowsHeadlineThenAddsOtherTabsHidden() throws Exception {
        PushManager.token = null;
        UserInfo.saveUser("lisi");
        MainActivity2 activity = launch(null).get();
        settle(200);
        Fragment home = tab(activity, "index_fragment");
        assertTrue(home instanceof HeadlineFragment);
        assertTrue(home.isVisible());
        assertEquals(R.id.redifine_view, ((View) home.getView().getParent()).getId());
        for (String tag : new String[]{"find_fragment", "special_fragment", "mine_fragment"}) {
            assertTrue(tag, tab(activity, tag).isAdded() && tab(activity, tag).isHidden());
        }
        RadioGroup bar = activity.getXsBottomBarHolder().getRadioGroup();
        assertEquals(R.id.btn_headline, bar.getCheckedRadioButtonId());
        assertEquals("Headlines", ((RadioButton) bar.getChildAt(0)).getText().toString());
        assertEquals("Mine", ((RadioButton) bar.getChildAt(3)).getText().toString());
        assertNotNull(PushManager.token);
    }
}
