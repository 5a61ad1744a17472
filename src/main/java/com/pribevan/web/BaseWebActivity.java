/*
 * Hosts a web page in a BaseWebView and ties it to the presenter, the JavaScript bridge objects
 * and the title bar. initView reads the URL and flags from the launching Intent, sets up the web
 * view, and loads the page through presenter.initUrlWebView, which returns the
 * NewsJavaScriptObjectInterface; each load also fetches a JsProxy. Activity results, permission
 * results and location callbacks are passed on to the web view, that interface and the JsProxy. A
 * network receiver is registered in onResume and unregistered in onPause. Stay-time analytics
 * started on resume are sent on pause. If the render process dies, the web view is dropped and
 * rebuilt when the error text is tapped.
 */
package com.pribevan.web;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.torvavel.news.analytics.Analytics;

import com.amap.api.location.AMapLocation;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.smtt.sdk.ValueCallback;
import com.pribevan.dialog.ShareDialog;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.umeng_tools.UMengTools;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.NetUtils;
import com.pribevan.utils.NewsJumpUtils;
import com.pribevan.utils.ShareUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.dialog.XSBBottomGridDialog;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.view.webview.IBaseWebView;
import com.pribevan.view.webview.OnRenderProcessGoneListener;
import com.pribevan.web.bean.EventEnum;
import com.pribevan.web.bean.Zjrb_Save_cp_subscribe_event;
import com.pribevan.web.weblistener.JsProxy;
import com.pribevan.web.weblistener.NewsJavaScriptObjectInterface;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.R2;
import com.pribevan.xsb_news.activity.NewsDetailWebActivity;
import com.pribevan.xsb_news.bean.NewsDetailBean;
import com.pribevan.xsb_news_common.VideoPlayerViewManager;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_statistics.SWUtil;
import com.pribevan.xsb_uploader_media.MediaUploader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base page for web content; subclasses override hooks such as getBean, playVoice and loadData to
 * add sharing reports, audio or other load paths.
 */
public class BaseWebActivity extends BaseActivity<BaseWebPresenter> implements LoadingView.ReloadListener, IProgressWebView {

    /**
     * Intent extra key read in initView into isShareCard.
     */
    public static final String isShareCardKey = "isShareCardKey";

    @Nullable
    @BindView(R2.id.bwv_news_tab)
    public BaseWebView bwv_news_tab;
    /**
     * Set by each loadWebUrlData call from the presenter's return value; null before the first
     * load.
     */
    protected NewsJavaScriptObjectInterface javaScriptObjectInterface;
    /**
     * Replaced on every load through JsProxy.getInstance and set to null in onDestroy, so later
     * callbacks skip it.
     */
    protected JsProxy<IBaseView> jsProxy;
    /**
     * Request code for pages opened from the web; onActivityResult checks sport results only for
     * this code with RESULT_OK.
     */
    public static final int WEB_TO_OTHER_ACTIVITY_REQUEST = 4322;
    public static final String isCompleteSignKey = "isCompleteSign";
    public int isShareCard;
    @Nullable
    @BindView(R2.id.pb_load)
    ProgressBar pb_load;
    @Nullable
    @BindView(R2.id.tv_webError)
    TextView tv_webError;

    /**
     * When true, onLoadUrlTitle stops copying page titles into shareBean; changed through
     * setShareBean.
     */
    boolean isSetShare = false;
    @Nullable
    @BindView(R2.id.lv_loading)
    protected LoadingView lv_loading;//全屏加载中控件
    /**
     * URL中gaze_reload参数的值
     */
    public String gaze_reload = null;

    public UMengToolsInit.ShareBean shareBean;
    public String x_serviceID;//业务类型ID 用于统计跳转来源的service_id
    public String x_serviceName;//业务类型标题 用于统计跳转来源的service_name
    public String view_start;//打开页面的时间  用于用户行为的view_start
    /**
     * Query parameter name that initView reads from the URL into gaze_reload.
     */
    public String gaze_reload_key = "gaze_reload";
    /**
     * When false, onBackPressed does nothing at all; toggleSwipeBack changes it, and the left
     * button sets it back to true.
     */
    private boolean enableSwipeBack = true;
    Analytics analytics;
    NewsBean newsBean;
    /**
     * Held only for the presenter through saveSubscribeEvent and getSubscribeEvent.
     */
    Zjrb_Save_cp_subscribe_event events;
    /**
     * Stays -1 until initView reads the extra; getWebUrl puts this value into the user-center URL.
     */
    public int isCompleteSign = -1;

    /**
     * 是否已经执行运动完成的js方法 true：已执行了 不再执行   false:尚未执行 可执行
     */
    public boolean has_exec_sport_js;
    /**
     * sportReceiver is created once and unregistered in onDestroy; receiver is the network
     * receiver, replaced on every onResume and unregistered in onPause.
     */
    BroadcastReceiver sportReceiver = null, receiver;
    String url;
    @Nullable
    @BindView(R2.id.ll_webContent)
    public LinearLayout ll_webContent;
    @Nullable
    @BindView(R2.id.flWebParent)
    ViewGroup flWebParent;

    /**
     * False when the web view is null, for example after a render-process crash, or when it has no
     * history.
     */
    private boolean canBack() {
        return bwv_news_tab != null && bwv_news_tab.canGoBack();
    }

    private void setTitleLeftImg() {
        // Shows the close icon only when there is history to go back through, so onLeftTwoClick
        // can leave in one tap; otherwise 0 is passed.
        titleView.setLeftTwoImge(canBack() ? R.mipmap.app_navigation_icon_close_dark : 0);
    }

    @Override
    public void initView(BaseWebPresenter presenter) {
        //一：初始化页面传递过来的数据和赋值给变量
        newsBean = NewsJumpUtils.getNewsBeanFromIntent(getIntent());
        // Must be read before getWebUrl runs, because the built user-center URL includes
        // isCompleteSign.
        isCompleteSign = JumpUtils.getInt(isCompleteSignKey, getIntent());
        url = getWebUrl();
        LogUtils.log("----------BaseWebActivity--url----->" + url);
        //读取url中的gaze_reload参数
        if (!TextUtils.isEmpty(url)) {
            // For a URL ending "?gaze_reload=1" this yields "1"; without the parameter it stays
            // null.
            gaze_reload = Uri.parse(url).getQueryParameter(gaze_reload_key);
        }
        // Whole seconds since the epoch as a string; onDestroy reports view_end in the same unit.
        view_start = String.valueOf(System.currentTimeMillis() / 1000);//初始化统计的时间
        isShareCard = JumpUtils.getInt(isShareCardKey, getIntent());
        //二：初次WEBVIEW的asset或者远程加载资源
        {
            // Settings come before the first load so autoplay and the crash listener already apply
            // to it.
            initWbViewSetting();
            loadData();
        }
        //三：初始化分享bean
        shareBean = new UMengToolsInit.ShareBean(getString(R.string.share_default_title_link), url, null, getString(R.string.share_default_summary));
        x_serviceID = JumpUtils.getString("x_serviceID", getIntent());
        x_serviceName = JumpUtils.getString("x_serviceName", getIntent());
        presenter.initTitleView(titleView, this);
        if (null != lv_loading) {
            lv_loading.setListener(this);
        }
        // Depends on url, so it has to run after url is set above.
        Utils.setTitleBarVisibility(url, titleView, ll_webContent);

        if (titleView != null) {
            Utils.setVisibilityIfChanged(titleView.getView_statusBar(), View.GONE);//取消状态栏 有web那边处理
        }
        // Registered once per initView and removed in onDestroy.
        registerSportJsReceiver();//运动设置 监听运动界面是否执行了js
    }

    /**
     * 初始化webview设置
     */
    public void initWbViewSetting() {
        if (null != bwv_news_tab) {
            // Lets page media start without a user tap.
            bwv_news_tab.getSettings().setMediaPlaybackRequiresUserGesture(false);
            //焦点获得相关处理
            bwv_news_tab.requestFocus();
            bwv_news_tab.requestFocusFromTouch();
            bwv_news_tab.requestFocus(View.FOCUS_DOWN);
            // Routes a killed render process to the listener below.
            bwv_news_tab.setOnRenderProcessGoneListener(onRenderProcessGoneListener);
        }
    }

    /**
     * 当webview 进程突然被kill时 onRenderProcessGone 将会被触发执行
     */
    OnRenderProcessGoneListener<BaseWebView> onRenderProcessGoneListener = new OnRenderProcessGoneListener<BaseWebView>() {
        @Override
        public void onRenderProcessGone(BaseWebView obj) {
            // The id is saved before the reference is dropped so the replacement view can take the
            // same id.
            int id = obj.getId();
            // Clearing the field makes every null-checked path, such as onResume, canBack and
            // onPause, skip the dead view.
            bwv_news_tab = null;//使用提前释放掉原始的对象
            Utils.setVisibilityIfChanged(tv_webError, View.VISIBLE);
            if (null != tv_webError) {
                tv_webError.setOnClickListener(v -> {
                    // Inflated without attaching, then added at index 0, so views added later to
                    // flWebParent draw above it.
                    bwv_news_tab = (BaseWebView) LayoutInflater.from(BaseWebActivity.this).inflate(R.layout.news_layout_web_instance, flWebParent, false);
                    bwv_news_tab.setId(id);//回复原先webview 的id
                    flWebParent.addView(bwv_news_tab, 0);
                    Utils.setVisibilityIfChanged(v, View.GONE);
                    // Re-applies the settings, including this listener, before loading url again
                    // with a fresh JsProxy and interface.
                    initWbViewSetting();
                    reloadWeb();
                });
            }
        }
    };

    protected void loadData() {
        loadWebUrlData(url);
    }

    protected void loadWebUrlData(String loadUrl) {
        // Each load replaces both jsProxy and javaScriptObjectInterface with the new ones.
        jsProxy = JsProxy.getInstance(this);
        javaScriptObjectInterface = presenter.initUrlWebView(this, loadUrl, bwv_news_tab, true, jsProxy);
    }

    public void afterLogin() {
        reloadWeb();
    }

    @Override
    protected boolean isOnCallBackLocation() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so the receiver is only active while the page is
        // resumed.
        registerNetReceiver();
        if (null != bwv_news_tab) {
            bwv_news_tab.onResume();
        }
        // Restarts the stay-time event on every resume; onPause sends it with its duration.
        onPageStart();
    }

    @Override
    public void registerNetReceiver() {
        receiver = presenter.getNetChangeReceiver();
        registerReceiver(receiver, VideoPlayerViewManager.createNetworkFilter());
    }

    public void reloadWeb() {
        loadData();
    }

    public void onPageStart() {
        // Only pages opened without a service id but with a news bean get this event; service
        // pages are reported in onDestroy instead.
        if (TextUtils.isEmpty(x_serviceID) && null != newsBean) {
            analytics = Analytics
                    .create(this, "APS0010", "新闻详情页", true)//事件开始
                    .name("页面停留时长")//事件名称
                    .objectID(newsBean.mlf_id)
                    .selfObjectID(newsBean.id)
                    .classID(newsBean.channel_id)
                    .classShortName(newsBean.channel_name)
                    .objectShortName(newsBean.doc_title)
                    .ilurl(newsBean.url)
                    .objectType("C01")
                    .build();
        }
    }

    @Override
    protected void onPause() {
        if (null != bwv_news_tab) {
            bwv_news_tab.onPause();
        }
        super.onPause();
        // Sends the event whose start was created in onPageStart.
        if (analytics != null)
            analytics.sendWithDuration();
        // unregisterReceiver throws when the receiver is not registered; the catch lets onPause
        // finish anyway.
        try {
            if (receiver != null)
                unregisterReceiver(receiver);
        } catch (Exception e) {
        }
    }

    @Override
    public void subscribe_event(String categoryID, String eventID, String eventText, String eventDetail) {
        // Passes the current web view, which is null after a render crash until it is rebuilt.
        presenter.subscribe_event(getWebView(), categoryID, eventID, eventText, eventDetail);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != bwv_news_tab) {
            bwv_news_tab.destroy();
        }
        if (null != javaScriptObjectInterface) {
            javaScriptObjectInterface.onDestroy();
        }
        if (jsProxy != null) {
            jsProxy.onDestroy();
            jsProxy = null;
        }
        // Cancels every pending media upload when the page closes.
        MediaUploader.cancelAll();//取消所有上传任务
        //退出时的时间
        if (!TextUtils.isEmpty(x_serviceID)) {
            // Reports the stay time from view_start in initView to now, both in seconds.
            SWUtil.track(SWUtil.createEvent("service_page_view")
                    .put("service_name", x_serviceName)
                    .put("service_id", x_serviceID)
                    .put("view_start", view_start)
                    .put("view_end", String.valueOf(System.currentTimeMillis() / 1000)));
        }
        try {
            if (null != sportReceiver)
                unregisterReceiver(sportReceiver);
        } catch (Exception e) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (null != bwv_news_tab) {
            // The web view gets every result first, before the sport, login and bridge handling
            // below.
            bwv_news_tab.onActivityResult(requestCode, resultCode, data);
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == WEB_TO_OTHER_ACTIVITY_REQUEST) {
                    if (data != null) {
                        /**
                         * 判断是否来自运动功能  是则执行js方法 更新数据
                         */
                        if (data.getBooleanExtra("SPORT_XSBBodySportFragment", false)) {
                            // For example, a count of 12 and a time of 300 build
                            // "javascript:xsb_sport_complete(12,300)"; missing extras become 0.
                            String execUrl = "javascript:xsb_sport_complete(" + data.getIntExtra("XSB_SPORT_COUNT", 0) + "," + data.getIntExtra("XSB_SPORT_TIME_COUNT", 0) + ")";
                            // The flag is set here and never cleared in this class, so the script
                            // runs at most once per activity instance.
                            if (!has_exec_sport_js) {
                                has_exec_sport_js = true;
                                bwv_news_tab.evaluateJavascript(execUrl, new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {
                                    }
                                });
                            }
                        }
                    }
                }
            }
        }
        // Reloads only when request 10020 returned OK and the user is now logged in.
        if (resultCode == Activity.RESULT_OK && requestCode == 10020
                && null != bwv_news_tab && XSBCoreApplication.getInstance().isLogin()) {
            afterLogin();
        }
        // Passed on regardless of the checks above; the web view and interface may both be null
        // here.
        NewsJavaScriptObjectInterface.onActivityResult(javaScriptObjectInterface, resultCode, requestCode, bwv_news_tab, data);
        if (jsProxy != null) {
            jsProxy.onActivityResult(requestCode, resultCode, data);
        }
        UMengTools.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onLeftOneClick(View view) {
        // Re-enables back navigation so a tap on the button always reaches onBackPressed's logic.
        enableSwipeBack = true;
        onBackPressed();
    }

    @Override
    protected void onLeftTwoClick(View view) {
        // Closes the page directly, without going back through history.
        finish();
    }

    @Override
    public boolean reLoad(View view) {
        loadData();
        return true;
    }

    @Override
    public void showProgressDialog(String title) {
        if (lv_loading != null) {
            lv_loading.startLoading();
        }
    }

    @Override
    public void disMissProgress() {
        if (lv_loading != null) {
            lv_loading.stopLoading();
        }
        // Loading may have changed history, so the close icon is checked again.
        setTitleLeftImg();
    }

    @Override
    public void disMissProgressError(String title, int code) {

        // Offline, code 804 shows the 804 state and any other code shows 404. Online, only 804
        // shows a state; for example code 500 online just hides the loader.
        if (!NetUtils.isNetworkAvailable(getApplicationContext())
                || code == 804) {
            Utils.showLoadingState(lv_loading, code == 804 ? 804 : 404);
        } else {
            disMissProgress();
        }
        setTitleLeftImg();
    }

    @Override
    public void onLoadUrlTitle(IBaseWebView iqWebView, String title) {//BaseActivity中使用
        if (null == bwv_news_tab) return;
        // Page titles stop going into the share text once setShareBean(true) has been called.
        if (!isSetShare) {
            //如果是其他h5 设置标题为分享文案
            if (!TextUtils.isEmpty(title)
                    && shareBean != null
                    && !bwv_news_tab.getUrl().contains(title)//且自定义标签无提示消息
                    && !(this instanceof NewsDetailWebActivity)) {//详情页已经在onPageFinished 中截取了title 无需重复截取
                shareBean.title = title;
                shareBean.link = iqWebView.getUrl();
            }
        }

        // Same URL check as above, so the title bar does not show a title contained in the URL.
        if (null != titleView && !TextUtils.isEmpty(iqWebView.getUrl()) && !iqWebView.getUrl().contains(title)) {
            titleView.setTitle(title);
        }
        setTitleLeftImg();
    }

    @Override
    public void onRightClick(View v, int position) {
        // Position 4 opens the share grid; the report item and listener are added only when
        // getBean returns a bean, and the base class returns null. Position 2 plays voice.
        if (4 == (position)) {
            NewsDetailBean bean = getBean();
            ShareUtils.showShareGridDialog(this, shareBean, bean, null, null
                    , bean == null ? null : ShareUtils.createReportClickListener(this, bean.id, 3),
                    bean == null ? null : XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_report_dialog, ShareDialog.SHARE_REPORT_TITLE));
        } else if (2 == position) {
            playVoice();
        }
    }

    /**
     * Hook for subclasses; a null result leaves the report entry out of the share dialog.
     */
    public NewsDetailBean getBean() {
        return null;
    }

    /**
     * Empty hook, called for title-bar position 2.
     */
    public void playVoice() {

    }

    @Override
    public View getWebViewParentView() {
        // Null when the web view is gone after a render crash.
        return bwv_news_tab == null ? null : (View) bwv_news_tab.getParent();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //注：permissions是个数组，grantResults也是个数组，顺序是一一对应的
        if (null != bwv_news_tab) {
            bwv_news_tab.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        NewsJavaScriptObjectInterface.onRequestPermissionsResult(javaScriptObjectInterface, requestCode, permissions, grantResults, bwv_news_tab);
        if (jsProxy != null) {
            // Boxes the int results into a list for JsProxy, keeping their order so index i still
            // matches permissions[i].
            List<Integer> gant = new ArrayList<>();
            for (int i : grantResults) {
                gant.add(i);
            }
            jsProxy.onRequestPermissionsResult(requestCode, Arrays.asList(permissions), gant);
        }
    }

    @Override
    public void onLocationCallBack(AMapLocation aMapLocation, int reason) {
        // Location reaches the static bridge helper and, when present, the JsProxy with the reason
        // code.
        NewsJavaScriptObjectInterface.onLocationCallBack(bwv_news_tab, aMapLocation);
        if (jsProxy != null) {
            jsProxy.onGetLocation(aMapLocation, reason);
        }
    }

    /**
     * 视频播放页禁用音频浮窗
     */
    @Override
    public boolean isAudioFloatDisable() {
        // For example, a URL with path "/community/videoPlay?id=1" matches and returns true,
        // because the query is ignored; an empty url returns false.
        return !TextUtils.isEmpty(url) && "/community/videoPlay".equals(Uri.parse(url).getPath());
    }

    public String getWebUrl() {
        Intent intent = getIntent();
        // Member-center links use the configured URL when it is not empty. Otherwise a URL is
        // built from the link's scheme and host, the user-center path, the tenant id, the
        // gaze_control value and isCompleteSign.
        if (intent != null && intent.getData() != null && TextUtils.equals(intent.getData().getPath(), getString(R.string.member_MemberActivity))) {
            Uri uri = intent.getData();
            String path = getString(R.string.path_userCenter_url);
            if (!TextUtils.isEmpty(path)) {
                return path;
            } else {
                return new Uri.Builder()
                        .scheme(uri.getScheme())
                        .authority(uri.getHost())
                        .path(getString(R.string.path_userCenter_path))
                        .appendQueryParameter("tenantId", XSBCoreApplication.getInstance().getTENANT_ID())
                        .appendQueryParameter("gaze_control", "023")
                        .appendQueryParameter("isCompleteSign", String.valueOf(isCompleteSign))
                        .build()
                        .toString();
            }
        }
        // an app path to a web page (/webFunction/...) is that page of the server's web host
        if (intent != null && intent.getData() != null && TextUtils.equals(intent.getData().getScheme(), getString(R.string.default_scheme))) {
            // The link's path and query stay, while the scheme and encoded authority (host and any
            // port) come from the base URL.
            Uri web = Uri.parse(XSBCoreApplication.getInstance().getBaseUrl());
            return intent.getData().buildUpon().scheme(web.getScheme()).encodedAuthority(web.getEncodedAuthority()).build().toString();
        }
        // Otherwise the URL comes from JumpUtils reading the launching Intent.
        return JumpUtils.getString(null, getIntent());
    }

    /**
     * 屏幕配置发生变化 视频页可根据此方法进行相应针对全屏非全屏的操作
     *
     * @param newConfig newConfig
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //广播当前屏幕宽高
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        Intent intentBrocast = new Intent(EventEnum.VIEW_SIZE.getEvent());
        Bundle bundle = new Bundle();
        bundle.putInt("screenWidth", width);
        bundle.putInt("screenHeight", height);
        intentBrocast.putExtras(bundle);
        // Sent to any listener for the VIEW_SIZE event, such as video pages that switch between
        // full screen and normal view.
        sendBroadcast(intentBrocast);
    }

    @Override
    public void setStatusBarTextColor() {
        //设置titleview的沉浸式状态栏
        StatusBarUtils.setStatusBar(BaseWebActivity.this, (titleView == null) ? findViewById(R.id.view_status_bar) : titleView.getView_statusBar());
        boolean isLightStatusBar = true;
        if (!TextUtils.isEmpty(url)) {
            // Values 2 and 3 count as full screen, and 3 also turns isLightStatusBar off; for
            // example, a result of 3 gives full_screen true and isLightStatusBar false.
            int isHide = Utils.getGazeControlFlag(url, 2);//隐藏navBar
            boolean full_screen = isHide == 2 || isHide == 3;
            isLightStatusBar = isHide != 3;
            if (full_screen && null != ll_webContent) {//为了全屏的时候隐藏状态栏高度
                // Fitting is cleared on the outer pane, the content layout and the web view, so
                // none of them keeps a status-bar inset.
                if (slidingPaneLayout != null) {//优先级最高父(避免误差)
                    slidingPaneLayout.setFitsSystemWindows(false);
                }
                ll_webContent.setFitsSystemWindows(false);
                if (bwv_news_tab != null) {
                    bwv_news_tab.setFitsSystemWindows(false);
                }
                ImmersionBar.with(this)
                        .fitsLayoutOverlapEnable(true)
                        .init();
            }
        }
        // Runs in every case, after the optional full-screen setup; a true isLightStatusBar asks
        // statusBarDarkFont for dark icons.
        ImmersionBar.with(this).statusBarDarkFont(isLightStatusBar)//图标和文本颜色
                .fitsLayoutOverlapEnable(true)//避免遮挡 titleView
                .keyboardMode(32)
                .init();
        StatusBarUtils.setAndroidNativeLightStatusBar(this, isLightStatusBar);
    }

    /**
     * If isHide is false, the layout fits system windows and gets top padding. With isHide and
     * full_screen it gets no padding. With isHide alone it does not fit but keeps the
     * status-bar-height padding.
     */
    public void setStatusBarTextColor(boolean isLightStatusBar, boolean full_screen, String title, boolean isHide) {//BaseActivity中使用
        if (null == ll_webContent) return;
        ll_webContent.setFitsSystemWindows(!isHide);
        if (isHide && full_screen) {
            ll_webContent.setPadding(0, 0, 0, 0);
        } else {
            ll_webContent.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        }
        ImmersionBar.with(this)
                .statusBarDarkFont(isLightStatusBar)//图标和文本颜色
                .fitsLayoutOverlapEnable(true)//避免遮挡 titleView
                .keyboardMode(32)
                .init();
        if (titleView != null) {
            titleView.setVisibility(isHide ? View.GONE : View.VISIBLE);
            Utils.setVisibilityIfChanged(titleView.getView_statusBar(), View.GONE);//取消状态栏 有web那边处理
        }
    }

    /**
     * 注册 监听运动界面是否执行了js
     */
    public void registerSportJsReceiver() {
        // The filter is built on every call, but the receiver object is created only once.
        IntentFilter intentFilter = new IntentFilter("xsb.action.sport");
        if (null == sportReceiver) {
            sportReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Evaluates the script string from the broadcast as it is, and only while a
                    // web view exists.
                    String execUrl = intent.getStringExtra("SPORT_execJS");
                    LogUtils.log("------registerSportJsReceiver---execUrl----->" + execUrl);
                    if (null != bwv_news_tab) {
                        bwv_news_tab.evaluateJavascript(execUrl, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                            }
                        });
                    }
                }
            };
        }
        try {
            // androidx.core 1.6 has no ContextCompat.registerReceiver: the app-only flag is passed where the platform has it,
            // below it the app's own signature permission (declared in the manifest) lets only the app's broadcasts in
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(sportReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            else registerReceiver(sportReceiver, intentFilter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        } catch (Exception e) {

        }
    }

    @Override
    public void onBackPressed() {
        // While disabled, back neither walks history nor finishes the page.
        if (!enableSwipeBack) return;
        // Walks web history first and finishes only when none is left.
        if (canBack() && bwv_news_tab != null) {
            bwv_news_tab.goBack();
            return;
        }
        finish();
    }

    @Override
    public NewsJavaScriptObjectInterface getJavaScriptObjectInterface() {
        return javaScriptObjectInterface;
    }

    @Override
    public IBaseWebView getWebView() {
        return bwv_news_tab;
    }

    @Override
    public ProgressBar getProgressBar() {
        return pb_load;
    }

    @Override
    public Zjrb_Save_cp_subscribe_event getSubscribeEvent() {
        return events;
    }

    @Override
    public void saveSubscribeEvent(Zjrb_Save_cp_subscribe_event event) {
        events = event;
    }

    /**
     * 修改是否显示tilte
     *
     * @param isVisibility
     */
    public void toggleNavigationBar(boolean isVisibility) {
        titleView.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }

    /**
     * 用于动态设置其是否不能禁止滑动返回
     *
     * @param enable 是否禁止右滑退出界面
     */
    public void toggleSwipeBack(boolean enable) {
        // The same flag also decides whether onBackPressed acts.
        setSwipeBack(enable);
        this.enableSwipeBack = enable;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Stores only the flag; shareBean itself is left as it is.
     */
    public void setShareBean(boolean isSetShare) {
        this.isSetShare = isSetShare;
    }
}
