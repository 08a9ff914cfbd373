/*
 * Runs app-level housekeeping tied to the home screen and to foreground and background switches.
 * This covers version checks, login, plug-in updates, ad dialogs and periodic config and community
 * data refreshes. doSomeOnHome starts a version check whose callback leads to login, plug-in
 * handling and reqAdvData, and it registers a switch listener once. Returning to the foreground
 * calls doSomeOnAppSomeOperation, which rechecks the version at most every 30 seconds and then
 * calls doSomeOnAppIdle, which refreshes data at most every 10 minutes. Three static fields hold
 * the state shared across these calls.
 */
package com.huawei.it.xinsheng.app.main.controller;

import android.app.Activity;

import com.huawei.it.xinsheng.lib.publics.app.appadv.ActivityShowDialog;
import com.huawei.it.xinsheng.lib.publics.app.appadv.LoginAdvControl;
import com.huawei.it.xinsheng.lib.publics.app.appadv.RecomAdvDialog;
import com.huawei.it.xinsheng.lib.publics.app.appadv.bean.RecomAdvBean;
import com.huawei.it.xinsheng.lib.publics.app.appupdate.AppPlugControl;
import com.huawei.it.xinsheng.lib.publics.app.appupdate.AppUpdateControl;
import com.huawei.it.xinsheng.lib.publics.app.login.AutoLoginManager;
import com.huawei.it.xinsheng.lib.publics.app.login.Trace;
import com.huawei.it.xinsheng.lib.publics.app.publics.BbsInfoManager;
import com.huawei.it.xinsheng.lib.publics.app.publics.ConfigInfoManager;
import com.huawei.it.xinsheng.lib.publics.publics.base.AppBaseActivity;
import com.huawei.it.xinsheng.lib.publics.publics.config.UserInfo;
import com.huawei.it.xinsheng.lib.publics.publics.manager.exception.XsExceptionHandler;
import com.huawei.it.xinsheng.lib.publics.publics.system.ScreenShotListener;
import com.huawei.it.xinsheng.lib.publics.publics.xsutils.XsMdmHelper;
import com.huawei.it.xinsheng.lib.publics.widget.carddetail.widget.XsAudioPlayerHolder;
import com.huawei.it.xinsheng.stub.ProcessMonitor;

import z.td.component.manager.ContextManager;
import z.td.component.protocol.publics.callback.impl.ZBaseCallImpl;

/**
 * App相关约定想法类
 */
public final class XsTaskController {

    /**
     * Time of the last version check; set in doSomeOnHome and compared in doSomeOnAppSomeOperation
     * against a 30000 ms gap.
     */
    private static long lastReqAppUpdateTime;
    /**
     * Starts at class load time, so the first idle refresh can only run once more than 600000 ms
     * have passed since loading.
     */
    private static long lastDoSomeOnAppIdleTime = System.currentTimeMillis();
    /**
     * Guards the one-time listener registration in doSomeOnHome; nothing resets it.
     */
    private static boolean isAddedSwitchListener;

    /**
     * APP 首页可见状态
     */
    public static void doSomeOnHome(final Activity context) {
        XsExceptionHandler.setXsExceptionHandler();
        UserInfo.putGuestStaus("0");
        // APP 第一次启动，一定走检查更新检查
        lastReqAppUpdateTime = System.currentTimeMillis();
        // Login, plug-in handling and ad requests run only from this callback, so they wait until
        // the check reports no update or the user cancels.
        AppUpdateControl.requestVersionData(context, new AppUpdateControl.IAppUpdateListener() {
            @Override
            public void onNotNeedOrUserCancelUpdate() {
                // 先进行自动登录，如果是游客，清除用户信息
                if (UserInfo.isVisitor()) {
                    XsMdmHelper.resetUser(context, "guest");
                } else {
                    // Non-visitors are logged in automatically with the RESTART trace value and a
                    // null callback.
                    AutoLoginManager.login(context, Trace.RESTART.value(), null);
                }

                AppPlugControl.handlePlugUpdateProcess(context);

                // 请求广告数据
                reqAdvData(context);

            }
        });

        // 开始检查截屏操作
        ScreenShotListener.INSTANCE.start();

        // The switch listener is registered once; it keeps no screen, so later home screens use it.
        if (isAddedSwitchListener) {
            // Repeated home visits stop here, so no duplicate listener is added, while the
            // screenshot listener above is still restarted on each call.
            return;
        }
        isAddedSwitchListener = true;
        ProcessMonitor.addOnAppForeground7BackgroundSwitch(new ProcessMonitor.OnAppForeground7BackgroundSwitch() {
            @Override
            public void onForegroundToBackground(Activity activity) {
                // app前后台状态切换后，关闭通知栏播放
                XsAudioPlayerHolder.performtoggleNoExpand();

                // 不需要再实时检查截屏事件
                ScreenShotListener.INSTANCE.stop();
            }

            @Override
            public void onBackgroundToForeground(Activity activity) {
                // 进行一些app想做的操作
                doSomeOnAppSomeOperation(activity);

                // 开始检查截屏
                ScreenShotListener.INSTANCE.start();
            }
        });

    }

    /**
     * Saved ad data is requested after the 1111L passed to ContextManager.doSomeDelayedTime, while
     * the recommended ad request starts at once.
     */
    private static void reqAdvData(final Activity context) {
        // 获取保存广告数据
        ContextManager.doSomeDelayedTime(new Runnable() {
            @Override
            public void run() {
                LoginAdvControl.reqSaveAdvData(context);
            }
        }, 1111L);

        // 获取首页推荐广告信息
        LoginAdvControl.reqRecomAdvData(context, new ZBaseCallImpl<RecomAdvBean.RecomAdvBeanWapper>() {
            @Override
            public void onResponseClass(RecomAdvBean.RecomAdvBeanWapper response) {
                super.onResponseClass(response);

                // Only an AppBaseActivity reports whether it was destroyed; any other Activity
                // type skips this check and goes on to show a dialog.
                if (context instanceof AppBaseActivity) {
                    if (((AppBaseActivity) context).isPerformOnDestroy()) {
                        // 如果activity调用了onDestroy了，则不进行dialog显示了
                        return;
                    }
                }

                RecomAdvBean result = response.result;
                // A null result shows nothing. If isNewPop equals "1", ActivityShowDialog is used.
                // Any other value, including null, shows RecomAdvDialog.
                if (result != null) {
                    // 如果请求数据成功
                    if ("1".equals(result.isNewPop)) {
                        // isNewPop 为1时显示活动弹出框
                        new ActivityShowDialog(context, 2047279232, result)
                                .show();
                    } else {
                        new RecomAdvDialog(context, 2047279232, result)
                                .show();
                    }

                }

            }
        });
    }

    /**
     * app一些操作，app切换到后台后再次回到前台时调用
     */
    public static void doSomeOnAppSomeOperation(Activity activity) {
        // Example: with the last check at 0, a return at 20000 ms skips the check. A return at
        // 31000 ms runs it, as long as neither update flag is set.
        long currentTimeMillis = System.currentTimeMillis();

        // 如果用户没有确定升级，弹窗也没有显示，且离app上次检测版本已超过30秒，则重新检测
        if (!AppUpdateControl.isUserSureAppUpdate
                && !AppUpdateControl.isShowUpdateDialog
                && currentTimeMillis - lastReqAppUpdateTime > 30 * 1000L) {
            // The timestamp is updated before the request, so a quick second return does not start
            // a duplicate check.
            lastReqAppUpdateTime = currentTimeMillis;
            AppUpdateControl.requestVersionData(activity, new AppUpdateControl.IAppUpdateListener() {
                @Override
                public void onNotNeedOrUserCancelUpdate() {
                    AppPlugControl.handlePlugUpdateProcess(activity);
                }
            });
        }

        // Runs whether or not the version check above was started.
        doSomeOnAppIdle(activity);
    }

    /**
     * App 空闲时处理一些事情
     */
    public static void doSomeOnAppIdle(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // The gap must exceed 600000 ms, or 10 minutes. The timestamp is reset before the work
        // starts.
        if (currentTimeMillis - lastDoSomeOnAppIdleTime > 600000L) {
            lastDoSomeOnAppIdleTime = currentTimeMillis;
            doSomeOnAppIdleImp(activity);
        }
    }

    private static void doSomeOnAppIdleImp(Activity activity) {

        // Config and community home data are loaded, then reqAdvData runs again. Ad dialogs can
        // therefore reappear after each idle refresh.
        ConfigInfoManager.Companion.reqConfigInfo(activity)
                .loadData();

        // 获取社区首页数据
        BbsInfoManager.reqBbsHomeData(activity).loadData();


        // 请求广告数据
        reqAdvData(activity);
    }

}
