/*
 * Static helpers for the main module that handle incoming push messages, react to API results and
 * run startup setup. createPushProcessor is the entry for pushes: it decodes the JSON into a
 * PushBean, rewrites its URL to the xsbxihu scheme, then picks a system notification, an in-app
 * dialog or a stacked warning bar. Those routes lead to openPushUrl and reportPushClick when
 * tapped. handleApiResult reads each API result, showing score toasts and medal or raffle pop-ups,
 * and turns error codes into reinitSession calls and the single-login dialog. Shared state
 * includes the static warningIds list, which must match the tagged bar views in the content view,
 * and flags on XSBApplication and BaseActivity that block overlapping session inits and duplicate
 * login dialogs.
 */
package com.pribevan.xsb_main;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.torvavel.news.analytics.Analytics;

import com.alibaba.fastjson.JSON;
import com.core.network.BaseTask;
import com.tencent.bugly.crashreport.CrashReport;
import com.tormenix.notification.DefaultNotificationSender;
import com.tormenix.notification.NotificationProcessor;
import com.tormenix.push.Push;
import com.tormenix.push.PushConfig;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.netcallback.NetCallBack;
import com.pribevan.mvp.utils.AppManager;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.xsb.loginregister.activity.LoginInputSmsActivity;
import com.pribevan.xsb.loginregister.activity.LoginMainActivity;
import com.pribevan.xsb.loginregister.activity.LoginPasswordActivity;
import com.pribevan.xsb_core_net.InitSessionIdCallBack;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Account;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_core_net.basebean.InitSessionResponse;
import com.pribevan.xsb_core_net.basebean.RT;
import com.pribevan.xsb_core_net.config.MyDeviceInfo;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_core_net.network.AppUrlTransform;
import com.pribevan.xsb_main.bean.MainFunctionSwitcherResponse;
import com.pribevan.xsb_main.bean.PushBean;
import com.pribevan.xsb_news.activity.MedalDialogActivity;
import com.pribevan.xsb_news.activity.PromoteDialogActivity;
import com.pribevan.xsb_news.activity.RaffleDialogActivity;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;
import com.pribevan.xsb_splash.activity.SplashActivity;
import com.pribevan.xsb_statistics.SWInitInterface;
import com.pribevan.xsb_statistics.SWBuilder;
import com.pribevan.xsb_statistics.SWUtil;
import com.selrovel.passport.ZbConfig;
import com.selrovel.passport.ZbPassport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class Utils {
    /**
     * Intent extra key under which buildPushNotification stores the push id for UriOpenActivity.
     */
    public static final String pushIdKey = "pushId";
    /**
     * Intent extra key under which buildPushNotification stores the whole PushBean for
     * UriOpenActivity.
     */
    public static final String pushBeanKey = "pushBeanKey";
    /**
     * Action string of the local broadcast sent by sendAddWarningBroadcast; a receiver must
     * register this exact action to hear it.
     */
    public static final String addWarningAction = "addWarningMsg";
    /**
     * Bundle key openPushUrl uses to pass on the original "http" or "https" scheme of a push URL
     * that was rewritten to the app scheme.
     */
    public static final String headerUriOpenScheme = "headerUriOpenScheme";
    /**
     * Created lazily and changed only inside showWarningBar's UI-thread runnable and its click
     * listeners. The last entry is the newest bar, and each id is also the tag of its bar view, so
     * layoutWarningBars can find views with findViewWithTag.
     */
    static List<String> warningIds;//警报数据的id数组

    /**
     * 上报推送点击数据
     */
    public static void reportPushClick(Activity activity, PushBean pushBean) {
        LogUtils.debug("----------UriOpenActivity----onPushClickAnalytics--->" + pushBean);
        if (pushBean == null) {
            return;
        }
        if (TextUtils.isEmpty(pushBean.article_id) && !TextUtils.isEmpty(pushBean.url)) {
            pushBean.article_id = Uri.parse(pushBean.url).getQueryParameter("id");
        }
        LogUtils.debug("----------UriOpenActivity----onPushClickAnalytics--->" + pushBean.title);
        // The click goes to two trackers: an SWUtil event named "news_push_click" and, below, an
        // Analytics event with code "40001".
        SWUtil.trackBuilder(SWBuilder.create("news_push_click", null, null, null).put("push_type", "新闻").put("push_id", pushBean.id).put("news_id", pushBean.article_id));
        // Analytics needs a Context, so a null activity falls back to the application instance.
        Analytics.create(activity == null ? XSBCoreApplication.getInstance() : activity, "40001", "通知栏", false)
                .name("推送消息打开")
                .objectID(pushBean.metadata_id)//点击通知栏打开，内容的id
                .selfObjectID(pushBean.article_id)//这条推送对应的新闻id
                .classID(pushBean.channel_id)//这条推送对应的新闻栏目id
                .classShortName(pushBean.channel_name)//这条新闻对应的栏目名称
                .objectShortName(pushBean.title)//点击通知栏打开，打开的新闻的标题
                .ilurl(pushBean.url)//这条推送的地址
                .objectType("C01")//推送打开，点击通知栏打开的内容的类型
                .openStyle("从推送打开")
                .notificationID(pushBean.id)
                .build().send();
    }

    /**
     * 应用是否位于前台，可见
     *
     * @return true 可见, false 不可见
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        // Lower importance numbers mean more important processes, so the check below treats
        // foreground and visible alike.
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos = activityManager.getRunningAppProcesses();
        // 枚举进程
        if (runningAppProcessInfos != null && !runningAppProcessInfos.isEmpty()) {
            for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcessInfos) {
                String processInfo = "appProcess.processName: " + appProcess.processName +
                        " appProcess.importance: " + appProcess.importance;
                // Only the process whose name equals the package name is checked, so other
                // processes of the app are ignored. IMPORTANCE_FOREGROUND_SERVICE is also at or
                // below VISIBLE and counts as foreground here, unlike in isAppInBackground.
                if (appProcess.processName.equals(context.getPackageName())) {
                    return appProcess.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
                }
            }
        }
        // A null or empty process list, or a list without the main process, counts as not in the
        // foreground.
        return false;
    }

    private static void logPush(String msg) {
        LogUtils.printWithTag("PUSH_LOG", "------>" + msg);
    }

    /**
     * 推送没在当前应用上显示，则在通知栏显示
     */
    public static void notifyPush(String message, PushBean pushBean, Activity activity, Context context) {
        // pushBean must be non-null. Its title fills the title argument and its content fills the
        // info argument; no separate notification title is given.
        buildPushNotification(message, pushBean, activity, context, pushBean.title, null, pushBean.content);
    }

    /**
     * 构建并显示一个推送通知
     */
    public static void buildPushNotification(String message,
                                             PushBean pushBean,
                                             Activity activity,
                                             Context context,
                                             String title,
                                             String titleNoti,
                                             String info) {
        // Uri.parse needs a non-null url. createPushProcessor always sets one before any display
        // path runs.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pushBean.url));
        intent.putExtra(pushIdKey, pushBean.id);
        intent.putExtra(pushBeanKey, pushBean);
        // The "transitMsg" extra holds the raw push message passed in, not the scheme string that
        // openPushUrl forwards under headerUriOpenScheme.
        intent.putExtra("transitMsg", message);
        // setClass makes the intent explicit, so UriOpenActivity always receives it and the VIEW
        // action with the data URI travels as data only.
        intent.setClass(context, UriOpenActivity.class);
        // The notification's own title and content come from pushBean, while the title, titleNoti
        // and info parameters go only to postStyledNotification.
        DefaultNotificationSender.NotificationInfo notificationInfo = new DefaultNotificationSender.NotificationInfo()
                .setContentIntent(intent)
                .setTitle(pushBean.title)
                .setChannelId("allNotifications")
                .setContent(pushBean.content);
        // Posting goes through the application instance, not the context passed in.
        DefaultNotificationSender.postStyledNotification(XSBCoreApplication.getInstance(), notificationInfo, title, titleNoti, info);
    }

    /**
     * 发送一个添加警报的本地广播
     */
    public static void sendAddWarningBroadcast(Context context) {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        Intent intent = new Intent();
        intent.setAction(addWarningAction);
        // The broadcast carries no extras; receivers must load the warning data themselves.
        broadcastManager.sendBroadcast(intent);
    }

    /**
     * 显示POPUP(勋章/抽奖)
     */
    private static void showPopUpDialogs(List<BaseResponse.PopUpInfoList> popUpInfoList) {
        // Dialogs open on whichever activity AppManager reports as current when this runs, which
        // may differ from the one that made the request.
        Activity activity = AppManager.getAppManager().currentActivity();
        for (BaseResponse.PopUpInfoList popUpInfo : popUpInfoList) {
            // Type 1 shows a medal dialog and type 2 a raffle dialog. Other types are skipped
            // without notice. Every entry is handled in list order, so several dialogs can be
            // launched one after another.
            if (popUpInfo.type == 1) {
                String icon = popUpInfo.icon;
                String excitation = popUpInfo.content;
                MedalDialogActivity.Companion.show(activity, excitation, icon,popUpInfo.link);
            } else if (popUpInfo.type == 2){
                RaffleDialogActivity.Companion.show(activity, popUpInfo.title,popUpInfo.content,popUpInfo.link);
            }
        }
    }

    /**
     * 显示推送对话框
     */
    public static void showPushDialog(Context context, Activity activity, PushBean pushBean, String message) {
        // All view work is posted to the UI thread, whatever thread delivers the push.
        activity.runOnUiThread(() -> {
            FrameLayout mContentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            // The view is inflated against the content FrameLayout with attachToRoot false so it
            // gets FrameLayout layout params, and it is added by hand just below.
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.main_dialog_custom_notify_layout, mContentView, false);
            TextView tvPushTitle = dialogView.findViewById(R.id.tv_pushTitle);
            // push_type 2 gives "开播提醒", 5 gives "通知", and any other value gives "最新热点".
            String pushTitle = pushBean.push_type == 2 ? "开播提醒" : pushBean.push_type == 5 ? "通知" : "最新热点";
            tvPushTitle.setText(pushTitle);
            mContentView.addView(dialogView);
            RoundTextView rtvTitle = dialogView.findViewById(R.id.update_title);
            RoundTextView rtvContent = dialogView.findViewById(R.id.update_msg);
            rtvTitle.setText(pushBean.title);
            rtvContent.setText(pushBean.content);
            dialogView.findViewById(R.id.cv_content).setOnClickListener((v) -> {
                mContentView.removeView(dialogView);
                if (!activity.isFinishing() && openPushUrl(activity, pushBean, message)){
                    reportPushClick(activity, pushBean);
                }
            });
            // The banner removes itself after 3000 ms unless the activity is finishing by then.
            dialogView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!activity.isFinishing()) {
                        mContentView.removeView(dialogView);
                    }
                }
            }, 3000L);
        });
    }

    /**
     * 显示积分通知
     */
    public static void showScoreNotify(BaseResponse.ScoreNotify scoreNotify, BaseTask task) {
        // The experience part is blank when experience is 0 or the points mall switch is closed.
        // For example, experience 5 and integral 0 give the line "经验+5 " with a trailing space.
        String experienceStr = (scoreNotify.experience == 0 || isJfscSwitchClosed()) ? "" : String.format(Locale.CHINA, "经验+%d", scoreNotify.experience);
        String integralStr = (scoreNotify.integral == 0) ? "" : String.format(Locale.CHINA, "积分+%d", scoreNotify.integral);
        ToastUtils.createWhiteToast(XSBCoreApplication.getInstance(), "完成" + scoreNotify.name, String.format("%s %s", experienceStr, integralStr));
        // path stays empty when the task or its call chain is missing, so the login check below
        // then treats the result as not coming from login.
        String path = "";
        if (task != null && task.getApiCall() != null && task.getApiCall().getCall() != null) {
            path = task.getApiCall().getCall().request().url().url().getPath();
        }
        // The promotion dialog appears only for a non-empty grade and when the response did not
        // come from the "/api/zbtxz/login" request.
        if (!TextUtils.isEmpty(scoreNotify.grade) && !"/api/zbtxz/login".equals(path)) {
            String euqity_num_str = scoreNotify.euqity_num;
            int equity_num = 0;
            // An equity value that does not parse, for example "abc", is logged and stays 0. The
            // promotion dialog is still shown, with 0.
            if (!TextUtils.isEmpty(euqity_num_str)) {
                try {
                    equity_num = Integer.parseInt(euqity_num_str);
                } catch (Exception e) {
                    LogUtils.error("接口返回數據錯誤, msg=" + euqity_num_str);
                }
            }

            PromoteDialogActivity.show(AppManager.getAppManager().currentActivity(), scoreNotify.grade, equity_num);
        }
    }

    /**
     * 积分商城开关
     *
     * @return true:关;false:开
     */
    public static boolean isJfscSwitchClosed() {
        // The tag under R.id.jfsc_switch is read twice. The switch counts as closed only when that
        // value is a Boolean false; any non-Boolean value counts as open.
        return XSBCoreApplication.getInstance().getTag(R.id.jfsc_switch, false) instanceof Boolean && !(Boolean) XSBCoreApplication.getInstance().getTag(R.id.jfsc_switch, false);
    }

    /**
     * 显示单点登录对话框
     */
    public static XSBDialog showSingleLoginDialog(Activity activity, String errorMsg) {
        // A null, destroyed or finishing activity gets no dialog and a null return.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // MainActivity keeps its dialog in singleLoginDialog. While that dialog is showing,
            // the same instance is returned instead of opening a second one.
            if (activity instanceof MainActivity) {
                if (((MainActivity) activity).singleLoginDialog != null) {
                    if (((MainActivity) activity).singleLoginDialog.isShowing()) {
                        return ((MainActivity) activity).singleLoginDialog;
                    }
                }
            }
            // A BaseActivity whose flag says a dialog is up gets null back, so callers must allow
            // for a null return.
            if (activity instanceof BaseActivity && ((BaseActivity) activity).hasShowSingleLoginDialog) {
                //已经在显示了就不需要再弹出
                return null;
            }
            //清空单点登录的错误信息
            XSBCoreApplication seed = XSBCoreApplication.getInstance();
            // The stored single-login message is cleared before the dialog shows, and the function
            // switchers are re-applied from an empty MainFunctionSwitcherResponse.
            if (seed instanceof XSBApplication) {
                ((XSBApplication) seed).singleLoginErrorMsg = null;
                XSBApplicationUtils.applyFunctionSwitchers((XSBApplication) seed, new MainFunctionSwitcherResponse(), true);
            }
            XSBDialog xsbDialog = XSBDialog.create(activity, null, errorMsg, "确认");
            xsbDialog.setMessageGravity(3)
                    .setMessageColor(Color.BLACK)
                    .setMessageTextSize(DensityUtil.dip2px(activity.getApplicationContext(), 20))
                    .setOnButtonClickListener((dialog, originText) -> {
                        // The login jump, with request code 10020, and the dismiss happen only
                        // when the callback reports originText false. The two guard flags are
                        // reset in every case.
                        if (!originText) {
                            jumpToLogin(AppManager.getAppManager().currentActivity(), 10020);
                            dialog.dismiss();
                        }
                        if (activity instanceof MainActivity) {
                            ((MainActivity) activity).singleLoginDialog = null;
                        }
                        if (activity instanceof BaseActivity) {
                            ((BaseActivity) activity).hasShowSingleLoginDialog = false;
                        }
                    });

            xsbDialog.setCancelable(true);
            xsbDialog.setCanceledOnTouchOutside(true);
            // The dismiss listener also clears both guards, so closing by back press or an outside
            // touch lets a later call show a fresh dialog.
            xsbDialog.setOnDismissListener((dialog) -> {
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).singleLoginDialog = null;
                }
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).hasShowSingleLoginDialog = false;
                }
            });
            xsbDialog.show();
            // The guard is set only after show(), so a second call on the same BaseActivity
            // returns null until the dialog is dismissed.
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).hasShowSingleLoginDialog = true;
            }
            return xsbDialog;
        }
        return null;
    }

    /**
     * 显示勋章/抽奖 POPUP列表
     */
    static void showPopUpList(List popUpInfoList) {
        // The raw List is passed to a typed method. Each element must be a
        // BaseResponse.PopUpInfoList, or the loop in showPopUpDialogs throws ClassCastException.
        Utils.showPopUpDialogs(popUpInfoList);
    }

    /**
     * 显示警报栏
     */
    public static void showWarningBar(PushBean pushBean, String transitMsg) {
        Activity activity = AppManager.getAppManager().currentActivity();
        // With no current activity the warning is dropped without notice, even though the
        // broadcast for type 1 pushes may already have gone out.
        if (activity != null) {
            activity.runOnUiThread(() -> {
                FrameLayout mContentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                if (warningIds == null) {
                    warningIds = new ArrayList<>();
                }
                // warningIds keeps one entry per push id, in arrival order. A repeated id is
                // ignored while its bar is still shown, so each tag belongs to one bar view.
                if (warningIds.contains(pushBean.id)) {
                    return;
                }
                warningIds.add(pushBean.id);
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.main_warning_mssage_bg, mContentView, false);
                TextView rtvTitle = dialogView.findViewById(R.id.tv_title_push);
                // The push id becomes the view tag; layoutWarningBars finds the bar by this tag.
                dialogView.setTag(pushBean.id);
                mContentView.addView(dialogView);
                TextView title = dialogView.findViewById(R.id.rtv_warningTitle);
                TextView content = dialogView.findViewById(R.id.rtv_warningContent);
                title.setText(pushBean.title);
                content.setText(pushBean.content);
                ImageView img = dialogView.findViewById(R.id.img_waringImg);
                GlideAppUtils.disPlay(activity, pushBean.img_url, img);
                // height, 40dp, is the extra stagger between stacked bars; bottom, 33dp, is the
                // bottom margin given to the newest bar after a bar is removed.
                int height = DensityUtil.dip2px(activity, 40);
                int bottom = DensityUtil.dip2px(mContentView.getContext(), 33);
                // The close button removes the view and its id together, so warningIds and the
                // tagged views stay in step, then lays out the rest again with the newest at 33dp.
                dialogView.findViewById(R.id.civ_del_content).setOnClickListener((v) -> {
                    mContentView.removeView(dialogView);
                    warningIds.remove(pushBean.id);
                    layoutWarningBars(mContentView, height, bottom);
                });
                // Unlike showPushDialog, this reports the click even when openPushUrl returns
                // false.
                dialogView.setOnClickListener((v) -> {
                    openPushUrl(activity, pushBean, transitMsg);
                    mContentView.removeView(dialogView);//点击跳转并移除
                    warningIds.remove(pushBean.id);
                    layoutWarningBars(mContentView, height, bottom);
                    reportPushClick(activity, pushBean);
                });
                // Measuring with UNSPECIFIED gives the bar a measured height before its first
                // layout pass; layoutWarningBars reads getMeasuredHeight to stack bars.
                int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                dialogView.measure(unspecified, unspecified);
                // toBottom -1 skips resetting the newest bar's margin, so a freshly added bar
                // keeps the margin from its layout file.
                layoutWarningBars(mContentView, height, -1);
            });
        }
    }

    /**
     * 警报布局
     *
     * @param mContentView 包裹警报布局的父布局
     * @param toRightHeight 相邻警报之间额外错开的高度
     * @param toBottom 最新警报到mContentView 底部的距离
     */
    public static void layoutWarningBars(View mContentView, int toRightHeight, int toBottom) {
        // warningIds must already be non-null, which holds once showWarningBar has run. Only a
        // positive toBottom moves the newest bar.
        if (toBottom > 0 && warningIds.size() > 0) {//更新最新警报到Content底部的距离
            View warningView = mContentView.findViewWithTag(warningIds.get(warningIds.size() - 1));
            if (warningView != null) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) warningView.getLayoutParams();
                layoutParams.bottomMargin = toBottom;
                warningView.setLayoutParams(layoutParams);
            }
        }
        int size = warningIds.size();
        // Cap on how high an older bar may be pushed. For example, a screen height of 2000 px
        // gives 800 px.
        int maxOffset = (int) (DensityUtil.getScreenHeight(mContentView.getContext()) /2.5f);
        //遍历更新警报偏移量，最新的永远在前面，后面依次靠后
        for (int i = size - 2; i >= 0; i--) {
            View preView = mContentView.findViewWithTag(warningIds.get(i + 1));//最近发的那个
            View currentView = mContentView.findViewWithTag(warningIds.get(i));
            // Bars whose tag is not found are skipped. A missing newer bar counts as height 0 and
            // margin 0.
            if (currentView != null) {
                // The older bar's top edge ends toRightHeight above the newer one's. For example,
                // newer height 200, newer margin 66, stagger 80 and own height 200 give a margin
                // of 146.
                int currentBottomMargin = (preView == null ? 0 : preView.getMeasuredHeight()) + (preView == null ? 0 : ((FrameLayout.LayoutParams) preView.getLayoutParams()).bottomMargin) + toRightHeight - currentView.getMeasuredHeight();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (preView != null) {
                        // On Lollipop and later, the newer bar is lifted 3 above the older one's
                        // translationZ so it draws over it where they overlap.
                        preView.setTranslationZ(currentView.getTranslationZ() + 3);//提高Z轴，盖住后面的
                    }
                }
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) currentView.getLayoutParams();
                // When the margin reaches the cap, for example 820 against 800, the bar takes the
                // newer bar's margin and sits right behind it instead of climbing higher.
                if (currentBottomMargin >= maxOffset) {
                    currentBottomMargin = preView == null ? 0 : ((FrameLayout.LayoutParams) preView.getLayoutParams()).bottomMargin;
                }
                layoutParams.bottomMargin = currentBottomMargin;
                currentView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * 重新初始化session，登录失效的时候回调用
     * reinit_session_status: session初始化成功后是否重新执行task
     */
    public static void reinitSession(XSBApplication application, BaseTask task, boolean reinit_session_status) {
        // Account and session id are cleared on every call, even when a re-init is already
        // running.
        XSBCoreApplication.getInstance().clearAccount();//清空用户信息
        XSBCoreApplication.getInstance().clearSessionId();//清空sessionId

        // isInitSession lets only one initSessionId request run at a time. A caller arriving
        // during that window returns here, and its task is not re-run.
        if (application.isInitSession) return;
        application.isInitSession = true;
        CreateTaskFactory.initSessionId(new InitSessionIdCallBack() {
            @Override
            public void onSuccess(RT<InitSessionResponse> initSessionResponseRT) {
                // Re-running needs a non-null task; only callers passing true get their request
                // repeated after the new session arrives.
                if (reinit_session_status) {
                    //重新请求
                    task.exe();
                }
                application.isInitSession = false;
                // After a successful init, the function switchers are re-applied from an empty
                // response, as showSingleLoginDialog also does.
                XSBApplicationUtils.applyFunctionSwitchers(application, new MainFunctionSwitcherResponse(), true);
            }

            @Override
            public void onError(String error, int errorCode) {
                // A failed init ends this one too, so the next call starts a new request.
                application.isInitSession = false;
            }
        });
    }

    /**
     * URL 转换
     */
    public static AppUrlTransform createUrlTransform() {
        return new AppUrlTransform() {
            @Override
            public String onUrlTransform(String url) {
                // Both "http" and "https" URLs pass through unchanged, and every other URL goes to
                // the base transform. url must not be null.
                if (url.startsWith("http")) {// 以http开头的url无需转换
                    return url;
                } else {
                    return super.onUrlTransform(url);
                }
            }
        };
    }

    /**
     * 构造api Url
     */
    public static String buildApiUrl(XSBApplication application) {
        // news_has_change_api 0 or 5 picks the host from application.type: 1 test, 2 pre-release,
        // 3 production. Value 10 forces the production host, and any other value keeps the current
        // host.
        switch (application.news_has_change_api) {
            case 0:
            case 5:
                switch (application.type) {
                    case 1:// 测试环境
                        // Adding "s" turns "http" into "https". The endsWith check stops a repeat
                        // call from making "httpss", since these fields on the application are
                        // changed in place.
                        if (!application.net_url_scheme.endsWith("s")) {
                            application.net_url_scheme += "s";
                        }
                        application.net_url_host = application.getString(R.string.net_url_host_test);
                        application.net_url_host = "test-app.example";
                        break;
                    case 2: // 预发布环境
                        if (!application.net_url_scheme.endsWith("s")) {
                            application.net_url_scheme += "s";
                        }
                        application.net_url_host = application.getString(R.string.net_url_host_preapp);
                        break;
                    case 3: // 线上环境（正式）
                        application.net_url_host = application.getString(R.string.net_url_host_app);
                        break;
                }
                break;
            case 10:
                application.net_url_host = application.getString(R.string.net_url_host_app);
                break;
            default:
                break;
        }
        String net_url_path = application.getString(R.string.net_url_path);
        // application.format receives scheme, host and path in that order.
        return String.format(application.format, application.net_url_scheme,
                application.net_url_host, net_url_path);
    }

    /**
     * 读取Manifest中的配置
     */
    public static String readMetaData(Context context, String metaKey) {
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // A missing key returns "". When the manifest has no meta-data at all, metaData is
            // null and the resulting exception makes the method return null.
            Object channelValue = applicationInfo.metaData.get(metaKey);
            if (channelValue == null) {
                return "";
            }
            if (channelValue instanceof String) {
                return (String) channelValue;
            } else if (channelValue instanceof Integer) {
                // Integer values are turned into text, so 123 comes back as "123"; any other type
                // uses its toString.
                return String.valueOf(channelValue);
            } else {
                return channelValue.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 处理推送消息回调
     */
    public static NotificationProcessor createPushProcessor(XSBApplication application) {
        return new NotificationProcessor() {
            @Override
            public void handleNotification(Context context, String clientId) {
                //处理個推回调cid
                application.onReceiveClientId = clientId;
                application.bindPushCliendId();
                LogUtils.debug("-------------------bindPush------------>" + clientId);
            }

            @Override
            public void handleCancel(Context context, String message) {
                try {
                    LogUtils.debug("-------------------推送消息------------>" + message);
                    //处理收到推送的消息
                    PushBean pushBean = JSON.parseObject(message, PushBean.class);
                    if (pushBean == null) {
                        return;
                    }
                    //赋值昵称
                    if (pushBean.title != null && pushBean.title.contains("%nickname%")) {
                        Account account = application.getAccount();
                        String nickName = account == null ? "" : account.nick_name;
                        // "%nickname%" is replaced by the account nickname, or by "读者朋友" when no
                        // one is logged in or the nickname is empty.
                        pushBean.title = pushBean.title.replace("%nickname%", TextUtils.isEmpty(nickName) ? "读者朋友" : nickName);
                    }
                    String transitMsg = null;//用于需要透传的参数
                    //设置scheme
                    if (!TextUtils.isEmpty(pushBean.url)) {
                        // The "https" check must come before the "http" check, because every https
                        // URL also starts with "http". Only the leading scheme is swapped, so the
                        // rest of the URL stays as it is. transitMsg records the original scheme so that
                        // openPushUrl can pass it on under headerUriOpenScheme.
                        if (pushBean.url.startsWith("https")) {
                            pushBean.url = "xsbxihu" + pushBean.url.substring("https".length());
                            transitMsg = "https";
                        } else if (pushBean.url.startsWith("http")) {
                            pushBean.url = "xsbxihu" + pushBean.url.substring("http".length());
                            transitMsg = "http";
                        } else {
                            pushBean.url = "xsbxihu://" + pushBean.url;
                        }
                    } else {
                        // An empty URL becomes the bare scheme, which openPushUrl treats as
                        // nothing to open.
                        pushBean.url = "xsbxihu://";
                    }
                    // A push counts as live when its time is within 180000 ms (3 minutes) of now
                    // in either direction, or is -1. A push 5 minutes old goes to the notification
                    // bar instead.
                    boolean sendReal = Math.abs(System.currentTimeMillis() - pushBean.time) <= 180000L || pushBean.time == -1;
                    Activity activity = AppManager.getAppManager().currentActivity();
                    // For type 1 pushes the add-warning broadcast goes out whenever an activity
                    // exists, whichever display path follows.
                    if (pushBean.push_type == 1 && activity != null) {
                        //警报消息，直接发送一个添加警报的广播
                        Utils.sendAddWarningBroadcast(activity.getApplicationContext());
                    }
                    boolean processInBackground = Utils.isProcessInBackground(context);
                    LogUtils.debug("----------是否在后台-------->" + processInBackground);
                    // A stale push, no current activity, or a background process sends the push to
                    // the system notification; otherwise it shows inside the app.
                    if (!sendReal || activity == null || processInBackground) {
                        //以通知栏形式展示
                        Utils.notifyPush(message, pushBean, activity, context);
                    } else {
                        if (pushBean.push_type == 1) {
                            //警报消息，显示警报栏
                            Utils.showWarningBar(pushBean, transitMsg);
                        } else {
                            Utils.showPushDialog(context, activity, pushBean, transitMsg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("onReceiveMessageData", "推送接受异常");
                }
            }
        };
    }


    /**
     * 通过进程id获得进程名称
     *
     * @param pid 进程id
     * @return 进程名称
     */
    public static String getProcessName(int pid) {
        // From Android P, the name of the calling process is returned and pid is not used.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        BufferedReader reader = null;
        try {
            // /proc/<pid>/cmdline holds the name padded with NUL characters and no newline.
            // readLine reads it all, and trim strips the NULs because they are below U+0020.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        // null is returned when the file cannot be read.
        return null;
    }

    /**
     * 加载预警数据
     */
    public static void loadDisasterIcons(MainActivity activity) {
        if (activity != null) {
            // Request code 3 ties this call to the two @MvpNetResult methods below that use
            // netRequestCode 3. Results reach the activity only while it is neither destroyed nor
            // finishing.
            CreateTaskFactory.createTask(new NetCallBack() {
                @MvpNetResult(netRequestCode = 3)
                public void getDisasterIconsSuccess(MainFunctionSwitcherResponse response) {
                    if (activity.isDestroyed() || activity.isFinishing()) {
                        return;
                    }
                    activity.getDisasterIconsSuccess(response);
                }

                @MvpNetResult(netRequestCode = 3, isSuccess = false)
                public void getDisasterIconsFail(String errorMsg, int code) {
                    if (activity.isDestroyed() || activity.isFinishing()) {
                        return;
                    }
                    activity.getDisasterIconsFail(errorMsg, code);
                }
            }, CreateTaskFactory.createService(Api.class).getDisasterIcons(), 3);
        }
    }



    /**
     * 初始化腾讯Bugly崩溃上报
     */
    public static void initCrashReport(Context context, String channelId) {
        Context app = context;
        // 获取当前包名
        String packageName = app.getPackageName();
        // 获取当前进程号
        String processName = getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(app.getApplicationContext());
        // Only the main process uploads crashes. When the process name cannot be read, it is
        // treated as the main process.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 渠道
        strategy.setAppChannel(channelId);
        CrashReport.initCrashReport(app.getApplicationContext(), "YOUR_BUGLY_APP_ID", true, strategy);
    }

    /**
     * 初始化通行证
     */
    public static void initPassport(XSBApplication application, String hostUrl) {
        if (application.news_has_change_api != 10) {
            int type = application.type;
        }
        // An empty hostUrl falls back to the release host string resource.
        hostUrl = TextUtils.isEmpty(hostUrl) ? application.getString(R.string.txz_host_release) : hostUrl;
        // Environment type, debug flag and client id are fixed values here, and only the host and
        // app version vary.
        ZbPassport.init(application, new ZbConfig.Builder()
                .setEnvType(4)
                .setDebug(false)
                .setHost(hostUrl)
                .setAppVersion(MyDeviceInfo.getAppVersion())
                .setClientId(10042));
    }

    /**
     * 初始化推送
     */
    public static void initPush(SWInitInterface application, NotificationProcessor processor, String appKey) {
        // The canonical class names of PushEmptyActivity and SplashActivity are handed to the push
        // config as its set of activity names.
        Set<String> activityNames = new HashSet<>();
        activityNames.add(PushEmptyActivity.class.getCanonicalName());
        activityNames.add(SplashActivity.class.getCanonicalName());
        PushConfig pushConfig = new PushConfig.Builder()
                .setSmallIcon(R.mipmap.app_logo)
                .setLargeIcon(R.mipmap.app_logo)
                .setNotificationProcessor(processor)
                .setActivityNames(activityNames)
                .build();
        Push.init(application.getApplicationContext(), pushConfig);
        Activity currentActivity = AppManager.getAppManager().currentActivity();
        // After init, PushEmptyActivity is started from the current activity when one exists; with
        // no activity nothing is launched.
        if (currentActivity != null) {
            //启动一个空的推送页面
            currentActivity.startActivity(new Intent(currentActivity, PushEmptyActivity.class));
        }
    }

    /**
     * 初始化统计
     */
    public static void initStatistics(SWInitInterface application, String appKey) {
        // The static initSW flag makes the statistics setup run once per process; it is set before
        // the init calls.
        if (!XSBApplication.initSW) {
            LogUtils.debug("---------initSW-------->");
            XSBApplication.initSW = true;
            SWUtil.initFourPower(application.getApplicationContext().getResources().getString(R.string.fourPowerAnalysis_APPEY));
            // Logging is switched off before SWUtil.init runs.
            SWUtil.logEnabled = false;
            SWUtil.init(application, appKey, MyDeviceInfo.getDeviceId(), false);
        }
    }

    /**
     * 如果XSBCoreApplication的实例不是XSBApplication(没有启动应用之前)，直接返回false,允许展示弹窗
     */
    public static boolean isProcessInBackground(Context context) {
        return XSBCoreApplication.getInstance() instanceof XSBApplication && ((XSBApplication) XSBCoreApplication.getInstance()).processInBackground();
    }

    public static boolean isCameraAvailable() {
        // Without the CAMERA permission, false is returned without opening the camera.
        int result = ContextCompat.checkSelfPermission(XSBCoreApplication.getInstance(), "android.permission.CAMERA");
        if (result != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else {
            Camera camera = null;

            try {
                try {
                    camera = Camera.open();
                } catch (RuntimeException exception) {
                    Log.e("Lifecycle", "Camera " + exception.getLocalizedMessage());
                    return true;
                }

                if (camera != null) {
                } else {
                    return false;
                }

            } finally {
                if (camera != null) {
                    camera.release();
                }
            }
            return false;
        }
    }

    /**
     * A match means the same package, not the same activity class. Any one resolver from the
     * target's package is enough. A null target or an empty resolver list gives false.
     */
    private static boolean hasMatchingActivity(ActivityInfo targetActivityInfo, List<ResolveInfo> resolvers) {
        if (targetActivityInfo == null || resolvers == null || resolvers.isEmpty()) {
            return false;
        }
        for (int i = resolvers.size() - 1; i >= 0; i--) {
            ActivityInfo info = resolvers.get(i).activityInfo;
            if (info != null && info.packageName.equals(targetActivityInfo.packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断程序是否在后台
     */
    public static boolean isAppInBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // 枚举进程
        if (appProcesses != null && !appProcesses.isEmpty()) {
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                String processInfo = "appProcess.processName: " + appProcess.processName +
                        " appProcess.importance: " + appProcess.importance;
                // Only FOREGROUND and VISIBLE count as in front. For example,
                // IMPORTANCE_FOREGROUND_SERVICE counts as background here but as foreground in
                // isAppForeground. A missing main process gives false.
                if (appProcess.processName.equals(context.getPackageName())) {
                    return !(appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                            || appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE);
                }
            }
        }
        return false;
    }

    public static <V> boolean handleApiResult(XSBApplication application,
                                              BaseTask task, V view, int method, boolean status, boolean isSingleTask, Object... o) {
        // Every result passes through this interception hook first, before any handling below.
        IsInterceptResponse.Companion.isInterceptResponse(application, task, view, method, status, isSingleTask, o);
        // On success, o[0] is expected to be a BaseResponse; any other shape skips the success
        // handling.
        if (status && o != null && o.length > 0 && o[0] instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse) o[0];
            if (baseResponse.score_notify != null) {//积分通知
                Utils.showScoreNotify(baseResponse.score_notify, task);
            }
            if (!TextUtils.isEmpty(baseResponse.bind_info)) {
                ToastUtils.createWhiteToast(XSBCoreApplication.getInstance(), baseResponse.bind_info, "");
            }
            List<BaseResponse.PopUpInfoList> popUpInfoList = baseResponse.pop_up_info_list;
            if (!com.pribevan.utils.Utils.isEmpty(popUpInfoList)) {
                //发帖接口延迟显示
                int delay = (task!=null && TextUtils.equals(task.getApi(), "bbs/api/post/save"))? 200 : 0;
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Utils.showPopUpList(popUpInfoList);
                    }
                },delay);
            }
        }
        if (!status && o != null && o.length >= 2) {
            if (o[1] instanceof Integer) {
                // On failure, o[0] must be the String message and o[1] the Integer code, or the
                // cast fails.
                String errMsg = (String) o[0];
                int code = (int) o[1];
                switch (code) {
                    case 10020://单点登录
                        Activity currentActivity = AppManager.getAppManager().currentActivity();
                        //登录页面不弹窗
                        boolean isLoginActivity = currentActivity instanceof LoginInputSmsActivity
                                || currentActivity instanceof LoginMainActivity
                                || currentActivity instanceof LoginPasswordActivity;
                        // If the main activity is gone, the message is saved on the application
                        // for later and no dialog is shown now.
                        if (XSBCoreApplication.getInstance().isMainActivityDestroy()) {//主页面未启动
                            application.singleLoginErrorMsg = errMsg;//把错误文案保存起来
                            isLoginActivity = true;
                        }
                        // Session re-init runs with retry on, so the failed task is repeated after
                        // the new session arrives.
                        reinitSession(application, task, true);
                        // A dead current activity is replaced by AppManager's last activity as the
                        // dialog host.
                        if (currentActivity == null || currentActivity.isDestroyed() || currentActivity.isFinishing()) {
                            currentActivity = AppManager.getAppManager().lastActivity();
                        }
                        if (!isLoginActivity && currentActivity != null) {
                            showSingleLoginDialog(currentActivity, errMsg);
                            // The caller's message is overwritten in o, so the caller shows
                            // "数据加载失败" instead of the server text.
                            o[0] = "数据加载失败";
                        }
                        // Only code 10020 returns true; every other path returns false.
                        return true;
                    case 50201://刷新session
                    case 50101:
                        // Both codes re-init the session, but only 50101 repeats the task.
                        reinitSession(application, task, code == 50101);
                        break;
                    case 50500:// 不是任务相关接口报50500时，刷新session
                        // For 50500, any API whose path does not contain "user_mumber/doTask"
                        // re-inits the session without retry.
                        String taskApi = task.getApi();
                        if (taskApi != null && !taskApi.contains("user_mumber/doTask")) {
                            reinitSession(application, task, false);
                            return false;
                        }
                        break;
                    case 10403:
                        if (view instanceof IBaseView) {
                            Context mContext = ((IBaseView) view).getMyContext();
                            // 10403 runs the login check with request code 1002, using the view's
                            // context, and only when the view is an IBaseView.
                            com.pribevan.utils.Utils.checkLogin(mContext, 1002);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        return false;
    }

    /**
     * 判断是否是主进程，不是子进程
     */
    public static boolean isMainProcess(Context context) {
        String processName = getProcessName(android.os.Process.myPid());
        // A process name that cannot be read (null) gives false.
        return TextUtils.equals(processName, context.getPackageName());
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean hasImageCaptureOnTop(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager != null) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // Every activity able to handle an image-capture intent is collected, whatever its
            // enabled state.
            List<ResolveInfo> resolvers = packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL);
            ActivityManager taskService = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (taskService == null) {
                return false;
            }
            // Only the top task is asked for, and its top activity is compared with the capture
            // handlers.
            List<ActivityManager.RunningTaskInfo> list = taskService.getRunningTasks(1);
            if (list != null && list.size() > 0) {
                ComponentName component = list.get(0).topActivity;
                try {
                    // true when the top activity's package owns any capture handler. A lookup
                    // failure is logged and gives false.
                    ActivityInfo targetActivityInfo = packageManager.getActivityInfo(component, PackageManager.MATCH_ALL);
                    return hasMatchingActivity(targetActivityInfo, resolvers);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * 跳转到登录页面
     */
    public static void jumpToLogin(Activity activity, int requestCode) {
        // The login route comes from a string resource, and requestCode is passed so the caller
        // can receive the result.
        JumpUtils.activityJump(activity, R.string.loginregister_login_path, requestCode);
    }

    /**
     * 打开推送的URL
     *
     * @param transitmsg 透传的消息
     * @return 是否发生了跳转
     */
    public static boolean openPushUrl(Activity activity, PushBean pushBean, String transitmsg) {
        if (TextUtils.isEmpty(pushBean.url) || TextUtils.equals(pushBean.url, "xsbxihu://")) {
            return false;
        }
        Bundle bundle = null;
        // A scheme bundle is made only for a non-empty transitmsg; otherwise the jump gets a null
        // bundle.
        if (!TextUtils.isEmpty(transitmsg)) {
            bundle = new Bundle();
            bundle.putString(headerUriOpenScheme, transitmsg);
        }
        JumpUtils.activityJump(activity, pushBean.url, bundle);
        return true;
    }
}
