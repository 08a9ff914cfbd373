/*
 * A template for activities. onCreate registers the activity with AppPublicsManager and inflates
 * getContentLayoutId. It optionally stacks that view above the bottom bar holder's radio group in
 * a vertical LinearLayout. It then calls the three init hooks in order, and onDestroy unregisters
 * the activity.
 */
package com.huawei.it.xinsheng.lib.publics.publics.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.huawei.it.xinsheng.lib.publics.widget.commonhodler.XsBottomBarHolder;

/**
 * Base of the app's screens: onCreate runs onCreatePre, sets the content layout (the bottom bar under
 * it when isShowBottomBar), then initContentView, initViewData and initViewListener.
 */
public abstract class AppBaseActivity extends FragmentActivity {
    private XsBottomBarHolder xsBottomBarHolder;
    private boolean isPerformOnDestroy;

    protected abstract int getContentLayoutId();

    protected boolean isShowBottomBar() {
        return false;
    }

    protected void onCreatePre(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so a subclass can act before the framework restores state;
        // no views exist yet.
        onCreatePre(savedInstanceState);
        super.onCreate(savedInstanceState);
        AppPublicsManager.get().addActivity(this);
        View content = inflate(getContentLayoutId());
        if (isShowBottomBar()) {
            xsBottomBarHolder = new XsBottomBarHolder(this);
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            // Height 0 with weight 1 makes the content fill whatever height the bar leaves.
            root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            root.addView(xsBottomBarHolder.getRadioGroup());
            content = root;
        }
        setContentView(content);
        initContentView(savedInstanceState);
        initViewData();
        initViewListener();
    }

    protected void initContentView(Bundle savedInstanceState) {
    }

    protected void initViewData() {
    }

    protected void initViewListener() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent would keep returning the intent the activity was first started
        // with.
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        // Set before the super call, so code running during teardown already sees it.
        isPerformOnDestroy = true;
        AppPublicsManager.get().removeActivity(this);
        super.onDestroy();
    }

    public boolean isPerformOnDestroy() {
        return isPerformOnDestroy;
    }

    public View inflate(int layoutId) {
        // With a null parent, the root's layout_ attributes are not applied; the params come from
        // setContentView or from the explicit ones in the bottom-bar case.
        return getLayoutInflater().inflate(layoutId, null);
    }

    public XsBottomBarHolder getXsBottomBarHolder() {
        return xsBottomBarHolder;
    }
}
