/*
 * Shows the medals passed in through the launching intent as a carousel with one page per medal,
 * and sends a request to the Notify setMedalRead endpoint as soon as it opens. initContentView
 * binds the views that initViewData then fills: each medal yields a prebuilt page and a static
 * indicator dot, and a separate focus dot slides across the dots as pages scroll. A shared Handler
 * advances the pager every 2000 ms. The page listener reposts the next step after each selection
 * and clears it while the user drags, and onDestroy clears it when the screen closes.
 */
package com.huawei.it.xinsheng.app.main;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.it.xinsheng.lib.publics.bbs.bean.MedalResult;
import com.huawei.it.xinsheng.lib.publics.publics.base.AppBaseActivity;
import com.huawei.it.xinsheng.lib.publics.publics.config.UrlManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import z.td.component.manager.image.engine.ImageEngine;
import z.td.component.protocol.ProtocolEngine;
import z.td.component.protocol.publics.callback.impl.ZBaseCallImpl;
import z.td.component.protocol.publics.protocol.IProtNetAble;
import z.td.component.utils.ResourceUtil;

public class MedalNoticeActivity extends AppBaseActivity
{
    /**
     * Prebuilt page views, one per entry of medalNotices and in the same order; the adapter hands
     * out these same instances instead of inflating new ones.
     */
    private List<View> noticeData;

    private List<MedalResult> medalNotices;

    private NoticeAdapter noticeAdapter;

    private IProtNetAble<JSONObject> protocol;

    private ZBaseCallImpl<JSONObject> zBaseCall;

    private LinearLayout pointContainer;

    private ViewPager viewPager;

    private ImageView ivClose;

    private Handler handler;

    /**
     * Page index captured when a drag starts; -1 means no drag is in progress, and since page
     * indices are never negative an idle state with -1 never matches.
     */
    private int item = -1;

    protected int getContentLayoutId()
    {
        return R.layout.activity_medal_notice;
    }

    protected boolean isShowActionBar()
    {
        return false;
    }

    protected void initViewData()
    {
        // Sent before anything is shown; the response goes to a plain ZBaseCallImpl and nothing in
        // this activity reads it.
        setNoticeRead();
        medalNotices = getIntent().getParcelableArrayListExtra("medalNotice");
        noticeData = new ArrayList<>();
        for (int i = 0; i < medalNotices.size(); i++)
        {
            noticeData.add(initNoticeView(medalNotices.get(i)));
            ImageView point = new ImageView(this);
            point.setImageResource(2046952925);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // The first dot gets no margin so the row starts flush; every later dot sits 10 pixels
            // after the previous one.
            if (i != 0)
            {
                params.leftMargin = 10;
            }
            pointContainer.addView(point, params);
        }
        noticeAdapter = new NoticeAdapter();
        viewPager.setAdapter(noticeAdapter);
        viewPager.setOnPageChangeListener(new NoticePagerListener());
        // Must come after the loop, since it measures the dots already added to pointContainer.
        setObserver();
        handler = new Handler();
        // This first advance adds 1 without wrapping; every later advance is scheduled by
        // onPageSelected with modulo.
        handler.postDelayed(new Runnable()
        {
            public void run()
            {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        }, 2000);

    }

    private ImageView mMovePoint;

    /**
     * Distance in pixels between neighbouring dots; it stays 0 with fewer than two dots, so the
     * focus dot then never moves.
     */
    private int mPointSpace;

    // 布局完成后计算两个指示点的间距
    private void setObserver()
    {
        // With one dot there is no second child to measure against.
        if (pointContainer.getChildCount() < 2)
        {
            return;
        }
        mMovePoint.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onGlobalLayout()
            {
                // Measured inside the layout callback because positions are only known after
                // layout; dots at 0 and 34 pixels give 34.
                mPointSpace = pointContainer.getChildAt(1).getLeft() - pointContainer.getChildAt(0).getLeft();
                // Removing the listener makes the measurement happen once instead of on every
                // layout pass.
                mMovePoint.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void setNoticeRead()
    {
        protocol = ProtocolEngine.get().getNetProtocol(this);
        zBaseCall = new ZBaseCallImpl<>();
        protocol.setReqUrl(UrlManager.phpUrlMobile("Notify", "setMedalRead")).setListener(zBaseCall).loadData();
    }

    private View initNoticeView(MedalResult medalResult)
    {
        // Each call inflates a fresh page so every medal has its own view.
        View view = inflate(R.layout.medal_notice_view); // 展示的内容
        ImageView rvMedal = (ImageView) view.findViewById(R.id.rv_medal_big);
        TextView tvMedalName = (TextView) view.findViewById(R.id.tv_medal_name);
        TextView tvMedalDesc = (TextView) view.findViewById(R.id.tv_medal_desc);
        TextView tvMedalConfertime = (TextView) view.findViewById(R.id.tv_medal_confertime);
        TextView tvMedalSort = (TextView) view.findViewById(R.id.tv_medal_sort);
        ImageEngine.get().displayImage(this, rvMedal, medalResult.getBigAttach());
        tvMedalName.setText(medalResult.getMedal_name());
        tvMedalDesc.setText(medalResult.getMedal_desc());
        // Confer time and sort order are formatted through string resources; the sort number is
        // turned into a string first with "" +.
        tvMedalConfertime.setText(ResourceUtil.getString(2047148976, medalResult.getConferTime()));
        tvMedalSort.setText(ResourceUtil.getString(2047148927, "" + medalResult.getSort()));
        return view;
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initContentView(Bundle savedInstanceState)
    {
        // initViewData and initViewListener dereference these fields, so they rely on this binding
        // running first.
        super.initContentView(savedInstanceState);
        viewPager = (ViewPager) findViewById(R.id.notice_viewpager);
        mMovePoint = (ImageView) findViewById(R.id.iv_pointfocus);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        pointContainer = (LinearLayout) findViewById(R.id.ll_point_container);

    }

    @Override
    protected void initViewListener()
    {
        super.initViewListener();
        ivClose.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                // Reports the click to the Sensors Data analytics SDK before closing.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy()
    {
        // Stops the auto-advance chain, which would otherwise keep posting to the closed screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private class NoticeAdapter extends PagerAdapter
    {
        @Override
        public int getCount()
        {
            // Returns 0 when the list has not been built yet, so the pager shows nothing.
            return noticeData != null ? noticeData.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            // Pages are keyed by the view itself, matching what instantiateItem returns.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            // Hands back the stored view; destroyItem detaches it again so the same instance can
            // be re-added when the page returns, since a view may have only one parent.
            View v = noticeData.get(position);
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            container.removeView((View) object);
        }

    }

    private class NoticePagerListener implements ViewPager.OnPageChangeListener
    {

        @Override
        public void onPageScrollStateChanged(int state)
        {
            switch (state)
            {
            case ViewPager.SCROLL_STATE_DRAGGING:// 正在滑动
                // 把消息移除
                handler.removeCallbacksAndMessages(null);
                // Remembering the page lets the idle case tell whether the drag ended where it
                // began.
                item = viewPager.getCurrentItem();
                break;
            case ViewPager.SCROLL_STATE_IDLE: // 停止滑动
                // Only a drag that ends on its starting page reposts here, because no
                // onPageSelected fires then to restart the timer; a drag to another page is
                // restarted by onPageSelected, and automatic scrolls leave item at -1, so nothing
                // is posted twice.
                if (item == viewPager.getCurrentItem())
                {
                    // 再次播放
                    handler.postDelayed(new Runnable()
                    {
                        public void run()
                        {
                            // With three pages, from page 2 this gives (2 + 1) % 3 = 0, back to
                            // the first page.
                            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % noticeData.size());
                        }
                    }, 2000);
                }
                // Reset so a later idle state from an automatic scroll is not mistaken for the end
                // of a drag.
                item = -1;
                break;
            default:
                break;
            }

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {
            // Places the focus dot between dots in proportion to the scroll, rounding with +0.5;
            // with a 34-pixel space, position 1 and offset 0.5 give 34*0.5 + 34*1 + 0.5 = 51.5,
            // truncated to 51.
            int leftMargin = (int) (mPointSpace * positionOffset + mPointSpace * position + 0.5f);
            // The cast requires the focus dot's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mMovePoint.getLayoutParams();
            layoutParams.leftMargin = leftMargin;
            mMovePoint.setLayoutParams(layoutParams);
        }

        @Override
        public void onPageSelected(int position)
        {
            // Each page selection schedules the next advance, which keeps the carousel running;
            // because it wraps with modulo, the rotation never ends until a drag or onDestroy
            // clears the handler.
            handler.postDelayed(new Runnable()
            {
                public void run()
                {
                    viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % noticeData.size());
                }
            }, 2000);
        }
    }

}
