/*
 * Hosts the main tabbed screen: four tab fragments (home, find, special, mine) share one container
 * and are kept in a tag-keyed map. On a fresh start only home is added at once and the other three
 * follow after a short delay. On restore, fragments are looked up by tag and the saved foreground
 * tab is shown again. switchContent hides the current foreground fragment and shows the chosen
 * one; it is driven by bottom-bar ids, launch or new intents and a local broadcast. The screen
 * also handles a two-press back exit and shows medal notices on each resume.
 */
package com.huawei.it.xinsheng.app.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.huawei.it.xinsheng.app.main.controller.XsTaskController;
import com.huawei.it.xinsheng.lib.publics.HelloKKt;
import com.huawei.it.xinsheng.lib.publics.app.publics.AppInfoManager;
import com.huawei.it.xinsheng.lib.publics.app.publics.ConfigInfoManager;
import com.huawei.it.xinsheng.lib.publics.app.web.H5HomeFragment;
import com.huawei.it.xinsheng.lib.publics.bbs.activity.ThreadActivity;
import com.huawei.it.xinsheng.lib.publics.bbs.bean.MedalResult;
import com.huawei.it.xinsheng.lib.publics.login.SsoLoginManager;
import com.huawei.it.xinsheng.lib.publics.login.WelinkLoginListener;
import com.huawei.it.xinsheng.lib.publics.publics.base.AppBaseActivity;
import com.huawei.it.xinsheng.lib.publics.publics.base.AppBaseFragment;
import com.huawei.it.xinsheng.lib.publics.publics.base.AppPublicsManager;
import com.huawei.it.xinsheng.lib.publics.publics.base.ScreenManager;
import com.huawei.it.xinsheng.lib.publics.publics.base.dialog.simple.PromptDialog;
import com.huawei.it.xinsheng.lib.publics.publics.config.DiskLogUtils;
import com.huawei.it.xinsheng.lib.publics.publics.config.ModeInfo;
import com.huawei.it.xinsheng.lib.publics.publics.config.UrlManager;
import com.huawei.it.xinsheng.lib.publics.publics.config.UserInfo;
import com.huawei.it.xinsheng.lib.publics.publics.dialog.MedalNoticeDialog;
import com.huawei.it.xinsheng.lib.publics.publics.history.HistoryType;
import com.huawei.it.xinsheng.lib.publics.publics.xsutils.SmallHelper;
import com.huawei.it.xinsheng.lib.publics.publics.xsutils.XsExternalIntentHelper;
import com.huawei.it.xinsheng.lib.publics.push.PushManager;
import com.huawei.it.xinsheng.lib.publics.request.Requester;
import com.huawei.it.xinsheng.lib.publics.widget.commonhodler.XsBottomBarHolder;
import com.huawei.it.xinsheng.lib.publics.widget.web.ShowWebFragment;
import com.huawei.it.xinsheng.stub.AppConfigs;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.LinkedHashMap;
import java.util.Map;

import net.wequick.small.util.ReflectAccelerator;

import org.json.JSONArray;
import org.json.JSONObject;

import z.td.component.constant.Broadcast;
import z.td.component.manager.ContextManager;
import z.td.component.manager.toast.ToastEngine;
import z.td.component.protocol.publics.callback.impl.ZBaseCallImpl;
import z.td.component.utils.AppUtil;
import z.td.component.utils.JsonUtil;
import z.td.component.utils.LogUtil;
import z.td.component.utils.ResourceUtil;

public class MainActivity2 extends AppBaseActivity{
	/**
	 * Holds the same string as INDEX_FRAGMENT, so the first fragment added and the restore
	 * fallback are both the home tab.
	 */
	public static final String FIRST_FRAGMENT="index_fragment";//第一次启动应用后，跳到这个地方了
	
	private static final String INDEX_FRAGMENT = "index_fragment"; //首页
	private static final String FIND_FRAGMENT = "find_fragment";//发现
	private static final String SPECIAL_FRAGMENT = "special_fragment";//专题
	private static final String MINE_FRAGMENT = "mine_fragment";//我的
	/**
	 * Insertion order is kept, so the delayed-add and restore loops always run index, find,
	 * special, mine. Each value stays null until its fragment is created.
	 */
	private Map<String,AppBaseFragment> fragmentMap=new LinkedHashMap<>(4);
	{
//		初始化相关数据
		fragmentMap.put(INDEX_FRAGMENT,null);
		fragmentMap.put(FIND_FRAGMENT,null);
		fragmentMap.put(SPECIAL_FRAGMENT,null);
		fragmentMap.put(MINE_FRAGMENT,null);
	}
	/**
	 * The tab fragment now shown. switchContent compares against its tag and hides it, and
	 * onSaveInstanceState stores that tag, so it must be non-null after initContentView.
	 */
	private AppBaseFragment forgroundFrag=null;
	private BroadcastReceiver mainBroadcastReceiver;
	/**
	 * 是否需要填充左右两边
	 */
	protected boolean isPaddingLR() {
		return false;
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Padding and the day/night colours of the bottom bar are reapplied because the
		// configuration change does not recreate this screen.
		ScreenManager.setPaddingLR(getXsBottomBarHolder().getRadioGroup());
		getXsBottomBarHolder().initDayOrNight(ModeInfo.isDay());
	}

	@Override
	protected void onCreatePre(Bundle savedInstanceState) {
		super.onCreatePre(savedInstanceState);
		
	//		屏蔽神策
		SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(MainActivity2.class);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		//重置资源和主题
		ReflectAccelerator.resetResourcesAndTheme(this, -100);
		// Runs before super.onCreate. The flag is true only on a fresh start, not when the system
		// restores saved state.
		UserInfo.doSomeOnAppStart(this, savedInstanceState == null);
		super.onCreate(savedInstanceState);
		ConfigInfoManager.Companion.reqConfigInfo(this).loadData();
		// A push token is requested only for signed-in users, not visitors.
		if(!UserInfo.isVisitor()) {
			PushManager.getToken(this);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		AppUtil.setLocaleLanguage(this);
		// A reused instance gets its tab from the new intent's "tag_id", just as a fresh start
		// does.
		if(null != intent){
			//处理外部跳转
			XsExternalIntentHelper.handleExternalSkip(this);
			/*切换tab*/
			switchContentOnCreate(intent);
		}
	}

	/**
	 * 退出是否需要向左滑动关闭
	 *
	 * @return
	 */
	public boolean isUseFinishLeft() {
		return false;
	}

	/**
	 * 状态栏是否要处理
	 * 
	 * @return
	 */
	protected boolean isChangeSysStatusBar() {
		return false;
	}

	/**
	 * 是否显示BbottomBar
	 * 
	 * @return
	 */
	protected boolean isShowBottomBar() {
		return true;
	};
	
	/**
	 * 是否显示ActionBar
	 * 
	 * @return
	 */
	protected boolean isShowActionBar() {
		return false;
	}

	protected int getContentLayoutId() {
		return R.layout.activity_main2;
	}
	
	@Override
	protected void initContentView(Bundle savedInstanceState) {
		HistoryType.init();
		LogUtil.$_sys_time("preSetUp","MainActivity2 initContentView: ");
		FragmentTransaction transaction;
		FragmentManager fragmentManager = getSupportFragmentManager();
		getXsBottomBarHolder().chechRadioById(R.id.btn_headline);
		getXsBottomBarHolder().setIsprimaryXsBottomHolder(true);
		// Fresh start. Home is committed first so it appears quickly; the other tabs are built 133
		// ms later.
		if (savedInstanceState == null) {
			transaction = fragmentManager.beginTransaction();
			forgroundFrag=getFragmentSmallByTag(FIRST_FRAGMENT);
			fragmentMap.put(FIRST_FRAGMENT,forgroundFrag);
			transaction.add(R.id.redifine_view, forgroundFrag, FIRST_FRAGMENT);
			transaction.show(forgroundFrag);
			transaction.commitAllowingStateLoss();
			//延迟设置首页可见
			ContextManager.doSomeDelayedTime(new Runnable() {
				@Override
				public void run() {
					// Set 53 ms after the commit rather than right away, so the hint reaches a
					// fragment that has already been added.
					forgroundFrag.setUserVisibleHint(true);
				}
			},53);
			//延迟添加其余的Fragment
			getWindow().getDecorView().postDelayed(new Runnable() {
				@Override
				public void run() {

					FragmentManager fragmentManager=getSupportFragmentManager();
					FragmentTransaction transaction=fragmentManager.beginTransaction();
					// Skips the home entry, which already exists, and fills the map with the three
					// remaining tabs. Each is added hidden with its visibility hint off.
					for (Map.Entry<String, AppBaseFragment> stringAppBaseFragmentEntry : fragmentMap.entrySet()) {
						if (!FIRST_FRAGMENT.equals(stringAppBaseFragmentEntry.getKey())) {
							String key=stringAppBaseFragmentEntry.getKey();
							AppBaseFragment fragment=getFragmentSmallByTag(key);
							fragmentMap.put(key,fragment);
							fragment.setUserVisibleHint(false);
							transaction.add(R.id.redifine_view,fragment,key);
							transaction.hide(fragment);
						}
					}
					// The transaction is dropped if the activity is already being destroyed, so
					// nothing is attached to a dead screen.
					if (!isPerformOnDestroy()) {
						transaction.commitAllowingStateLoss();
					}
					// The intent's tab switch has to wait until this point. Before this runnable
					// the map entries are null, and switchContent does nothing for a null entry.
					switchContentOnCreate(getIntent());
				}
			},133);
		} else {
			// Restore path. The fragment manager has already recreated the fragments under their
			// tags, so each one is reused when found. A new one is created and added only when its
			// tag is missing.
			transaction = fragmentManager.beginTransaction();
			for(Map.Entry<String, AppBaseFragment> stringAppBaseFragmentEntry : fragmentMap.entrySet()){
				String key = stringAppBaseFragmentEntry.getKey();
				AppBaseFragment fragment = (AppBaseFragment) fragmentManager.findFragmentByTag(key);
				if (fragment == null) {
					fragment = getFragmentSmallByTag(key);
					transaction.add(R.id.redifine_view, fragment, key);
				}
				fragmentMap.put(key,fragment);
				fragment.setUserVisibleHint(false);
				//首页不需要隐藏
				if (!FIRST_FRAGMENT.equals(key)) {
					transaction.hide(fragment);
				}
			}
			// The key is written by onSaveInstanceState. If the tag is absent or unknown, the map
			// lookup gives null and home becomes the foreground tab.
			String currentTag=savedInstanceState.getString("mainFragment");
			forgroundFrag=fragmentMap.get(currentTag);
			if (forgroundFrag==null){
				forgroundFrag=fragmentMap.get(FIRST_FRAGMENT);
			}
			transaction.show(forgroundFrag);
			if(!isPerformOnDestroy()) {
				transaction.commitAllowingStateLoss();
			}
			forgroundFrag.setUserVisibleHint(true);
			//根据intent切换tab
			switchContentOnCreate(getIntent());
		}
	}
	
	protected void initViewData() {
		// On a rooted device, unless root is allowed by config, a prompt is shown instead of the
		// home tasks, and confirming it closes the screen.
		if (!AppConfigs.isAllowRootEnable && AppUtil.isRoot()){
			PromptDialog.Companion.show(this, R.string.root_alert, new PromptDialog.OnPromptListener() {
				public void onConfirm() {
					finish();
				}
			});
		}else {
			XsTaskController.doSomeOnHome(this);
		}

	}

	@Override
	protected void initViewListener() {
		welinkLoginListener.registerReceiver();
		//主界面专用广播接收
		mainBroadcastReceiver=new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if(intent!=null){
					// Only the three actions registered below reach this switch. The other
					// constants fall through with no effect.
					Broadcast broadcast=Broadcast.parse(intent.getAction());
					switch (broadcast){
						case SET_HEADLINE_BUTTON_STATUS:{
							// The task controller runs only when the sender sets "isRefresh" to
							// true. A missing extra counts as false.
							boolean refresh=intent.getBooleanExtra("isRefresh",false);
							if(refresh) {
								XsTaskController.doSomeOnAppSomeOperation(MainActivity2.this);
							}
						}
						break;
						case MODULE_SETTING:
							resetIndexFragment();
							break;
						case MODULE_SWITCH:
							// A missing "tag_id" gives 0, which matches none of the four tab ids,
							// so switchContent makes no change.
							switchContent(intent.getIntExtra("tag_id",0));
							break;
					}
				}

			}
		};
		Broadcast.registerReceiver(mainBroadcastReceiver,Broadcast.SET_HEADLINE_BUTTON_STATUS,
				Broadcast.MODULE_SETTING,Broadcast.MODULE_SWITCH);
	}

	private void switchContentOnCreate(Intent intent ) {
		/*处理外部跳转*/
		int tag_id = intent.getIntExtra("tag_id", 0);
		// 0 means the intent asked for no tab. Otherwise the content is switched and the bottom
		// bar radio is checked to match.
		if (0 != tag_id) {
			switchContent(tag_id);
			XsBottomBarHolder xsBottomBarHolder = getXsBottomBarHolder();
			if(null != xsBottomBarHolder) {
				xsBottomBarHolder.chechRadioById(tag_id);
			}
		}
	}

	private WelinkLoginListener welinkLoginListener = new WelinkLoginListener() {
		public void onSuccess(String userName, String token) {
			// On a successful login callback the user name is passed to the SSO manager's
			// fail-listener handler.
			SsoLoginManager.executeFailListener(userName);
		}
	};

	/**
	 * 收到模块设置广播时重新生成首页Fragment
	 */
	private void resetIndexFragment(){
		// Home is brought to the front first, so a tab shown before is hidden and marked invisible
		// and the bottom bar follows.
		switchContent(R.id.btn_headline);
		getXsBottomBarHolder().chechRadioById(R.id.btn_headline);
		FragmentManager fragmentManager=getSupportFragmentManager();
		FragmentTransaction transaction=fragmentManager.beginTransaction();
		AppBaseFragment fragment = getFragmentSmallByTag(INDEX_FRAGMENT);
		// The old home instance is removed and a newly built one is added under the same tag, so
		// changes to the module settings take effect in a fresh fragment.
		transaction.remove(fragmentMap.get(INDEX_FRAGMENT)).add(R.id.redifine_view, fragment, INDEX_FRAGMENT).show(fragment);
		if(!isPerformOnDestroy()) {
			transaction.commitAllowingStateLoss();
		}
		// The map and the foreground reference are pointed at the new instance, so later switches
		// hide and show this fragment and not the removed one.
		fragmentMap.put(INDEX_FRAGMENT,fragment);
		forgroundFrag=fragment;
	}

	/**
	 * 切换Fragment
	 */
	public void switchContent(int tag_id) {
		// An id that is not one of the four tab buttons leaves this empty, and the method returns
		// without changing anything.
		String tagTemp="";
		if (tag_id == R.id.btn_headline) {
			tagTemp=INDEX_FRAGMENT;
			// The home-page flag on ThreadActivity is true only for the headline tab. It is set
			// before the same-tab check below, so it is updated even when no switch happens.
			ThreadActivity.setHomePage(true);
		} else if (tag_id == R.id.btn_find) {
			tagTemp=FIND_FRAGMENT;
			ThreadActivity.setHomePage(false);
		} else if (tag_id == R.id.btn_group) {
			tagTemp=SPECIAL_FRAGMENT;
			ThreadActivity.setHomePage(false);
		} else if (tag_id == R.id.btn_mine) {
			tagTemp=MINE_FRAGMENT;
			ThreadActivity.setHomePage(false);
		}
		if (!TextUtils.isEmpty(tagTemp)) {
			// Choosing the tab that is already shown is a no-op, which avoids hiding and showing
			// the same fragment.
			if(tagTemp.equals(forgroundFrag.getTag())){
				return;
			}
			// The chosen tab tag is recorded in shared temp data under "current_tab" before any
			// fragment is shown.
			AppPublicsManager.get().addTempData("current_tab", tagTemp);
			AppBaseFragment fragment=fragmentMap.get(tagTemp);
			// The entry is null during the 133 ms before the delayed add on a fresh start. In that
			// window the request is ignored.
			if (fragment!=null){
				FragmentManager fragmentManager=getSupportFragmentManager();
				FragmentTransaction transaction=fragmentManager.beginTransaction();
				// The old fragment is hidden and marked invisible before forgroundFrag is
				// reassigned. After reassignment there would be no reference left to hide it.
				transaction.hide(forgroundFrag);
				forgroundFrag.setUserVisibleHint(false);
				forgroundFrag=fragment;
				try {
					fragment.setUserVisibleHint(true);
					transaction.show(fragment);
					if (!isPerformOnDestroy()) {
						transaction.commitAllowingStateLoss();
					}
				}catch (Exception e){}
			}
		}
	}

	/**
	 * 根据Tag获取对应Fragment
	 */
	private AppBaseFragment getFragmentSmallByTag(String tag){
		AppBaseFragment fragment=null;
		// Each call builds a new instance. The config flags choose between a web-page fragment for
		// a URL and a fragment loaded by class name from a plugin bundle.
		switch (tag) {
			case INDEX_FRAGMENT:
				boolean isOpenH5HomePage = false;
				if(isOpenH5HomePage && ConfigInfoManager.Companion.isOpenHomePageH5()){
					//首页h5
					fragment=H5HomeFragment.newInstance();
				}else{
					//首页博文界面
					fragment = (AppBaseFragment) SmallHelper.getFragment(this, "publics", "HeadlineFragment", "", null);
				}
				break;
			case FIND_FRAGMENT:
				//发现界面
				if(ConfigInfoManager.Companion.isOpenFindH5()){
					String findUrl = ConfigInfoManager.Companion.getFindUrl();
					fragment = ShowWebFragment.newInstance(findUrl,  ResourceUtil.getString(R.string
							.menu_title_find), false);
				}else{
					fragment = (AppBaseFragment) SmallHelper.getFragment(this, "more", "FindFragment", "", null);
				}
				break;
			case SPECIAL_FRAGMENT:
				if(ConfigInfoManager.Companion.isOpenSpecialH5()){
					String specialUrl = ConfigInfoManager.Companion.getSpecialUrl();
					fragment = ShowWebFragment.createWithTitleOnly(specialUrl, ResourceUtil.getString(R.string
							.menu_title_special));
				}else{
					fragment = (AppBaseFragment) SmallHelper.getFragment(this, "bbs", "SpecialListFragment", "", null);
				}
				break;
			case MINE_FRAGMENT:
				if(ConfigInfoManager.Companion.isOpenMinePageH5()){
					Bundle bundle = new Bundle();
					bundle.putString("url", ConfigInfoManager.Companion.getMinePageUrl());
					bundle.putString("title",ResourceUtil.getString(R.string.menu_title_mine));
					bundle.putBoolean("hideOpView",true);
					fragment=(AppBaseFragment) SmallHelper.getFragment(this, "mine", "H5MineFragment", "", bundle);
				}else{
					fragment = (AppBaseFragment) SmallHelper.getFragment(this, "mine", "XsMineFragment", "", null);
				}
				break;
			// An unknown tag falls back to the home headline fragment, so a non-null result is
			// always attempted.
			default:
				//首页博文界面
				fragment = (AppBaseFragment) SmallHelper.getFragment(this, "publics", "HeadlineFragment", "", null);
				break;
		}
		return fragment;
	}
	/**
	 * 保存实例
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The tag of the shown tab is stored so that the restore branch of initContentView can
		// show the same tab again.
		outState.putString("mainFragment",forgroundFrag.getTag());
	}

	@Override
	protected void onDestroy() {
		// Both receivers registered in initViewListener are unregistered here, before
		// super.onDestroy.
		AppInfoManager.clear();
		welinkLoginListener.unregisterReceiver();
		Broadcast.unregisterReceiver(mainBroadcastReceiver);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed here and routed to the two-press exit, so it never finishes the
		// activity directly.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onceAgainExist();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	// 上次点击时间
	private long lastTimeMillis;

	/**
	 * 两次返回退出
	 */
	private void onceAgainExist() {
		HelloKKt.xxx(this);
		long curTimeMillis = System.currentTimeMillis();
		// Example: lastTimeMillis starts at 0, so the first press fails this test, leaves 0, shows
		// the toast and stores the time. A second press within 2000 ms deletes the log and exits
		// every activity. Because lastTimeMillis is then non-zero, no toast is shown. A press
		// after more than 2000 ms resets the value to 0 and starts over.
		if (curTimeMillis - lastTimeMillis <= 2000) {
			//删除日志文件
			DiskLogUtils.deleteLog();
			AppPublicsManager.get().exitAllActivity();

		} else {
			lastTimeMillis = 0;
		}
		if(0 == lastTimeMillis) {
			ToastEngine.$(getString(R.string.click_again_exit_app));
			lastTimeMillis = curTimeMillis;
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		checkMedalNotice();
	}

	/**
	 * 勋章信息提示
	 */
	private void checkMedalNotice() {
		// Runs on every resume. One dialog is shown per entry in the "result" array, and the
		// mark-as-read request is sent only when there is at least one entry.
		String url = UrlManager.phpUrlMobile("Notify", "medalNotice");
		Requester.reqJson(this, url, new ZBaseCallImpl<JSONObject>(JSONObject.class){
			@Override
			public void onResponseClass(JSONObject result) {
				super.onResponseClass(result);
				JSONArray jResult = result.optJSONArray("result");
				int length = jResult.length();
				if(length > 0){
					for (int i = 0; i < length; i++) {
						JSONObject obj = jResult.optJSONObject(i);
						MedalResult medalResult = JsonUtil.parseObject(obj.toString(), MedalResult.class);
						MedalNoticeDialog dialog = new MedalNoticeDialog(MainActivity2.this,medalResult.getMedal_id());
						dialog.show();
					}
					//设置已读
					String setMedalReadUrl = UrlManager.phpUrlMobile("Notify", "setMedalRead");
					Requester.reqStr(MainActivity2.this, setMedalReadUrl, new ZBaseCallImpl<>());
				}
			}
		});
	}

}
