/*
 * Runs the app's home screen: a bottom tab bar held by the application object is attached to the
 * main frame, and each tab tap goes through onClick, which may demand login, open a page instead,
 * or have the presenter swap the shown fragment and then send tab statistics. Lifecycle methods
 * register and drop a network receiver for list video playback, a local weather-icon receiver and
 * a saved-state size guard for fragments. Location, permission and activity results are passed on
 * to every BaseWebView in currentWebViews and to the JS bridges tagged on it. The back key tries
 * the video manager, an opened under-floor view and web history before the presenter. currentPos,
 * currentShowFragment, shoppingView and tab_container are shared across these paths.
 */
package com.pribevan.xsb_main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.torvavel.news.analytics.Analytics;
import cn.torvavel.news.analytics.AnalyticsManager;

import com.amap.api.location.AMapLocation;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.BaseTitleFragment;
import com.pribevan.mvp.netcallback.NetCallBack;
import com.pribevan.mvp.news_title.MainTabBean;
import com.pribevan.mvp.news_title.NewsTitleUtils;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.umeng_tools.UMengTools;
import com.pribevan.utils.EmojiUtils;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.view.webview.IBaseWebView;
import com.pribevan.web.IWebView;
import com.pribevan.web.weblistener.JsProxy;
import com.pribevan.web.weblistener.NewsJavaScriptObjectInterface;
import com.pribevan.widget.underFloor.NewsUnderFloorView;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_main.bean.MainFunctionSwitcherResponse;
import com.pribevan.xsb_main.maintab.MainTabView;
import com.pribevan.xsb_main.maintab.MainTabViewGroup;
import com.pribevan.xsb_news.fragment.HomeNewsWebTabFragment;
import com.pribevan.xsb_news.fragment.NewsFragment;
import com.pribevan.xsb_news.fragment.NewsTabFragment;
import com.pribevan.xsb_news.newsAgent.NewsAgentUtils;
import com.pribevan.xsb_news_common.VideoPlayInterface;
import com.pribevan.xsb_news_common.VideoPlayerViewManager;
import com.pribevan.xsb_news_common.bean.NewsTab;
import com.pribevan.xsb_statistics.SWBuilder;
import com.pribevan.xsb_statistics.SWUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 首页activity
 */
public class MainActivity extends BaseActivity<MainActivityPresenter> implements View.OnClickListener, VideoPlayInterface {

    /**
     * Request code for a shopping tab tapped while logged out; onActivityResult matches it and
     * replays the tap on shoppingView once login succeeds.
     */
    public static final int SHOPPING_TO_LOGIN_REQUEST = 403;
    /**
     * Route opened when request 4031 returns RESULT_OK; the jump is skipped while this is null.
     */
    public String adRouterUrl;
    FrameLayout fl_main;//所有的容器
    /**
     * Fragment currently on screen; passed to the presenter's showFragment and read by the
     * back-key, orientation and single-login handling.
     */
    Fragment currentShowFragment;
    XSBDialog singleLoginDialog;
    public MainTabViewGroup tab_container;//底部导航栏

    public int newsIndex = -1;//首页位置
    /**
     * Index of the activity tab used by onNewIntent when click is 3; -1 skips that branch and
     * falls through to the first tab.
     */
    public int activityIndex = -1;//活动位置
    /**
     * Process-wide video manager shared by pause, resume, back-key and destroy handling.
     */
    VideoPlayerViewManager manager = VideoPlayerViewManager.getInstance();
    /**
     * Index taken from the main_tab_position tag of the last tapped tab; stays -1 until a tab is
     * clicked, which getCurrentTab checks.
     */
    public int currentPos = -1;//当前选中位置
    /**
     * Tab whose tap waits for login; reset to null at the start of every click, so only the latest
     * deferred tap is replayed.
     */
    MainTabView shoppingView;
    /**
     * 天气图标广播
     */
    BroadcastReceiver broadcastReceiver;
    /**
     * Kept so onDestroy can unregister broadcastReceiver from the same manager.
     */
    LocalBroadcastManager localBroadcastManager;
    /**
     * 检查网络状态
     */
    protected BroadcastReceiver networkChangeReceiver;

    //下载进度
    public View llDownloadProgress;
    /**
     * The download views stay null until initDownloadProgress finds them.
     */
    public TextView tvMainDownText;
    public View llProgress;
    public ProgressBar pbDownUpdate;
    public ImageView downloadProgressClose;

    @Override
    public void layoutAnnInitBind() {
        setContentView(R.layout.activity_main);
    }


    @Override
    public void finishAnim() {

    }

    @Override
    public void initView(MainActivityPresenter presenter) {
        // Registered with recursive set to true so nested child fragments are size-checked too;
        // onDestroy unregisters it.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true);
        // A non-empty single-login message on the application shows the dialog at once; onDestroy
        // clears the message so a later instance does not show it again.
        if (!TextUtils.isEmpty(((XSBApplication) XSBCoreApplication.getInstance()).singleLoginErrorMsg)) {
            //判断异地登录
            singleLoginDialog = Utils.showSingleLoginDialog(this, ((XSBApplication) XSBCoreApplication.getInstance()).singleLoginErrorMsg);
        }
        //缓存表情数据
        EmojiUtils.Companion.getNetJson(this, null);
        // Marks the home screen as alive; onDestroy sets the flag back to true.
        XSBCoreApplication.getInstance().setMainActivityDestroy(false);
        NewsAgentUtils.setUpNewsAgent(this, false);
        // fl_main must be found before initAllTab, which adds the tab bar into it.
        fl_main = findViewById(R.id.news_main_fl_main);
        // Also set again in onNewIntent and wiped by clearTag in onDestroy.
        XSBCoreApplication.getInstance().setTag(R.id.isAppRunning, true);
        ((XSBApplication) XSBCoreApplication.getInstance()).mainActivity = this;
        //初始化首页底部导航栏
        initAllTab();
        presenter.getHomeAd();
        // The sign request needs both the resource switch and a logged-in user.
        if (getResources().getBoolean(R.bool.isCallSignApi) && XSBCoreApplication.getInstance().isLogin())
            callSignApi();
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // The presenter creates the receiver; it is kept so onDestroy can unregister it.
        broadcastReceiver = presenter.getWeatherLogoBroadcast(this, localBroadcastManager);

        XSBApplicationUtils.refreshTabBadges((XSBApplication) XSBCoreApplication.getInstance(), 0);
        XSBApplicationUtils.refreshTabBadges((XSBApplication) XSBCoreApplication.getInstance(), 1);

        //统计。启动
        if (AnalyticsManager.sGSConfig != null && AnalyticsManager.sGSConfig.isEnable()) {
            // The account id is set before the start event is built so the event carries it.
            AnalyticsManager.sGSConfig.setAccountId(((XSBApplication) XSBCoreApplication.getInstance()).getAccountId());
            Analytics.create(MainActivity.this, "AS0000", "启动页", false)
                    .name("设备启动").build().send();
        }

        Utils.loadDisasterIcons(this);
    }

    public void getDisasterIconsFail(String msg, int code) {

    }

    /**
     * Pushes the icon list into every title fragment registered with NewsTitleUtils, and only then
     * broadcasts it; with an empty fragment map nothing is set and no broadcast is sent.
     */
    public void getDisasterIconsSuccess(MainFunctionSwitcherResponse data) {
        Map<String, BaseTitleFragment> modelTitleMap = NewsTitleUtils.getInstance().getFragmentMap();
        if (modelTitleMap.size() > 0) {
            Set<Map.Entry<String, BaseTitleFragment>> mapEntries = modelTitleMap.entrySet();
            for (Map.Entry<String, BaseTitleFragment> entry : mapEntries) {
                /**
                 * 给每个title赋值天气图标logo
                 */
                BaseTitleFragment fragment = entry.getValue();
                if (fragment != null && fragment.newsTitleView != null) {
                    // A null response passes null icons, so each title view gets null rather than
                    // keeping its previous list.
                    fragment.newsTitleView.setWeatherLogo(data == null ? null : data.icons);
                }
                if (fragment instanceof NewsFragment) {
                }
            }

            // Broadcast on action com.icons.action under the extra iconsKey only when at least one
            // icon exists, e.g. one icon sends, an empty list does not.
            if (data != null && data.icons != null && data.icons.size() > 0) {
                Intent intent = new Intent("com.icons.action");
                intent.putStringArrayListExtra("iconsKey", data.icons);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }
        }
    }

    //请求登陆后的http调用
    public void callSignApi() {
        // The callback is empty, so the sign response is not handled here; the request is only
        // sent.
        CreateTaskFactory.createTask(new NetCallBack() {
        }, CreateTaskFactory.createService(Api.class).getSignInfo(), 10);
    }


    /**
     * 初始化底部导航栏
     */
    public void initAllTab() {
        // Tab views must be built on the UI thread, so calls from other threads are posted through
        // runOnUiThread.
        if (Looper.myLooper() == getMainLooper()) {
            initAllTabMainThread();
        } else {
            runOnUiThread(this::initAllTabMainThread);
        }
    }

    @MainThread
    public void initAllTabMainThread() {
        // Works only while tab_container is null, so repeat calls after success do nothing; if the
        // application has no tab bar the field stays null and a later call retries.
        if (tab_container == null) {
            tab_container = (MainTabViewGroup) ((XSBApplication) XSBCoreApplication.getInstance()).tab_container;
            if (tab_container != null) {
                int size = tab_container.getChildCount();
                for (int i = 0; i < size; i++) {
                    MainTabView child = tab_container.getChildView(i);
                    // The index stored here is what onClick reads into currentPos.
                    child.setTag(R.id.main_tab_position, i);
                    // The listener is set before performClick below; in the other order the first
                    // tab's click would reach no handler and no fragment would be shown.
                    child.setOnClickListener(this);
                    if (i == 0) {
                        // Clicking tab 0 runs onClick, which selects the first tab and shows its
                        // fragment at startup.
                        child.performClick();
                        //主动触发一次关闭延迟任务
                        child.dismissPopupAfter5Second();
                    }
                    // Only the mine tab shows the new-message point, using the application's flag.
                    if (child.getId() == R.id.main_tab_mine) {
                        child.showPoint(((XSBApplication) XSBCoreApplication.getInstance()).dynamic_new_message_flag);
                    }
                }
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.BOTTOM;
                // The tab bar view belongs to the application and may still sit in an earlier
                // parent; addView throws IllegalStateException for a child that already has a
                // parent, so it is detached first.
                if (tab_container.getParent() instanceof ViewGroup) {
                    ((ViewGroup) tab_container.getParent()).removeView(tab_container);
                }
                fl_main.addView(tab_container, lp);
            } else {
                /**
                 * 首页获取失败，走默认
                 */
                ((XSBApplication) XSBCoreApplication.getInstance()).getHomeConfigFail("首页获取失败，显示默认的", 0);
            }
        }
    }

    /**
     * 初始化下载进度条
     */
    public void initDownloadProgress() {
        // Views are looked up once; later calls do nothing. The close button hides the whole
        // progress panel.
        if (llDownloadProgress == null) {
            llDownloadProgress = findViewById(R.id.news_main_llDownloadProgress);
            tvMainDownText = findViewById(R.id.tvMainDownText);
            llProgress = findViewById(R.id.llProgress);
            pbDownUpdate = findViewById(R.id.pbDownUpdate);
            downloadProgressClose = findViewById(R.id.downloadProgressClose);
            downloadProgressClose.setOnClickListener(view -> llDownloadProgress.setVisibility(View.GONE));
        }
    }

    /**
     * 底部导航栏点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Expects v to be a MainTabView carrying a MainTabBean, a path tag and optionally a
        // BaseFragment as its plain tag; the path tag must be present or toString fails.
        MainTabBean tag = (MainTabBean) v.getTag(R.id.tag_item_position);
        MainTabView clickTab = (MainTabView) v;
        if (v.getTag(R.id.main_tab_position) instanceof Integer)
            currentPos = (Integer) v.getTag(R.id.main_tab_position);
        BaseFragment fragment = v.getTag() instanceof BaseFragment ? (BaseFragment) v.getTag() : null;

        String path = clickTab.getTag(R.id.mainTabTag_path).toString();
        /*
         * 购物栏目需先登录
         */
        shoppingView = null;
        // Shopping tabs (flag 1) need login: a logged-out tap stores the tab, opens login with
        // SHOPPING_TO_LOGIN_REQUEST and returns without switching.
        if (clickTab.getTag(R.id.mainTabTag_path_isShopping) instanceof Integer && (int) clickTab.getTag(R.id.mainTabTag_path_isShopping) == 1) {
            if (!XSBCoreApplication.getInstance().isLogin()) {
                shoppingView = clickTab;
                JumpUtils.activityJump(this, R.string.loginregister_login_path, SHOPPING_TO_LOGIN_REQUEST);
                return;
            }
            if (fragment instanceof NewsTabFragment) {
                //登录后用已登录的sid拼接到栏目地址
                NewsTab tab = ((NewsTabFragment) fragment).getTab();
                // Adds the session id to the tab path, e.g. a path /mall with session id S becomes
                // /mall?sid=S, and stores it in the tab's nav_parameter.
                tab.nav_parameter = Uri.parse(path).buildUpon().appendQueryParameter("sid", XSBCoreApplication.getInstance().getSessionId().id).build().toString();
                Bundle bundle = fragment.getArguments();
                // Arguments may be missing, so a fresh Bundle is made before the tab is written
                // back.
                if (bundle == null) bundle = new Bundle();
                bundle.putParcelable("NewsTab", tab);
                fragment.setArguments(bundle);
            }
        }

        if (fragment instanceof HomeNewsWebTabFragment) {
            NewsTab tabInfo = ((HomeNewsWebTabFragment) fragment).getTab();
            String navParameter = tabInfo == null ? null : tabInfo.nav_parameter;
            //gaze_open=1 时直接跳转页面
            boolean gazeStatus = !TextUtils.isEmpty(navParameter) && TextUtils.equals("1", Uri.parse(XSBCoreApplication.handleUrl(navParameter, true)).getQueryParameter("gaze_open"));
            if (gazeStatus) {
                String url = XSBCoreApplication.handleUrl(navParameter, false);
                JumpUtils.activityJump(this, url);
                //这里需要手动关闭下
                clickTab.dismissPopupAfter5Second();
                return;
            }
        }

        boolean isTitleFragment = fragment instanceof BaseTitleFragment;
        // Fragments that are not BaseTitleFragment always use false.
        boolean paddingBottomZero = isTitleFragment ? ((BaseTitleFragment) fragment).getPaddingBottom_zero() : false;
        /*需先于下面动作之前设置*/
        tab_container.setBackground(paddingBottomZero);
        //注意，传的v 均是MainTabView 布局， 这里统一方法处理
        boolean notShow = presenter.showFragment(v, path, fragment, this, tag.isStatusBarDark, currentShowFragment);
        if (isTitleFragment) ((BaseTitleFragment) fragment).updateMessageCount();
        // A tab with no fragment but a path acts as a link: the page opens and selection does not
        // change, though showFragment has already been called.
        if (fragment == null && !TextUtils.isEmpty(path)) {
            JumpUtils.activityJump(this, path);
            //这里需要手动关闭下
            clickTab.dismissPopupAfter5Second();
            return;
        }
        tab_container.onChildClick(clickTab);
        // Refresh only when the presenter returned false and a fragment exists; every other case
        // records the tab click.
        if (!notShow && fragment != null) {
            fragment.notifyFragmentFlash();
        } else {
            TextView rtvTabText = clickTab.getRtv_TabText();
            // Tab name comes from the tab's text view, falling back to the bean's title_name when
            // that is missing or empty.
            String tabName = rtvTabText != null ? rtvTabText.getText().toString() : null;
            if (TextUtils.isEmpty(tabName)) {
                tabName = tag.title_name;
            }
            //神策统计
            SWUtil.trackBuilder(SWBuilder.create("tab_click", null, null, null)
                    .put("bottom_tab_name", tabName));

            //切换导航栏统计
            Analytics.create(this, "10001", "首页", false)
                    .name("切换导航栏").action(tabName).build().send();
        }

    }

    /**
     * Returns null before any tab was clicked or when currentPos is past the last child.
     */
    public View getCurrentTab() {
        if (currentPos != -1 && currentPos < tab_container.getChildCount()) {
            View child = tab_container.getChildAt(currentPos);
            return child;
        } else return null;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reads the configuration from resources, which after super holds the new orientation.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (currentShowFragment instanceof NewsFragment) {
                ((NewsFragment) currentShowFragment).setAndroidNativeLightStatusBar();
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Unregisters only when registered and nulls the field so onResume registers again;
        // manager.onPause runs only in that case.
        if (networkChangeReceiver != null) {
            manager.unregisterNetReceiver(this, networkChangeReceiver);
            networkChangeReceiver = null;
            manager.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null)
            presenter.onResume(this);
        // Registers only when the resource switch allows list video and no receiver is active, so
        // repeated resumes do not stack receivers.
        if (networkChangeReceiver == null && getResources().getBoolean(R.bool.news_list_need_playVideo)) {
            networkChangeReceiver = manager.registerNetReceiver(this);
            manager.checkDetached();
        }
        /* 从其他界面回来时显示输入框*/
        if (tab_container != null) {
            // The tag holds the news tab index; the child's tag at that index is assumed to be a
            // NewsFragment.
            Object position = tab_container.getTag(R.id.id_newsFragmentPosition);
            if (position instanceof Integer && (Integer) position < tab_container.getChildCount()) {
                ((NewsFragment) tab_container.getChildAt((Integer) position).getTag()).showInputCodeLayout();
            }
        }
    }

    @Override
    public void onLocationCallBack(AMapLocation aMapLocation, int locationType) {
        // Each BaseWebView gets the location through NewsJavaScriptObjectInterface, and also its
        // JsProxy when one is tagged on it.
        if (this.currentWebViews != null && this.currentWebViews.size() > 0) {
            for (View webView : this.currentWebViews) {
                if (webView instanceof BaseWebView) {
                    NewsJavaScriptObjectInterface.onLocationCallBack((IBaseWebView) webView, aMapLocation);
                    if (webView.getTag(R.id.xsb_view_WebViewNewsJavaScriptObjectInterface_jsProxy) instanceof JsProxy) {
                        ((JsProxy) webView.getTag(R.id.xsb_view_WebViewNewsJavaScriptObjectInterface_jsProxy)).onGetLocation(aMapLocation, locationType);

                    }
                }
            }
        }
    }

    @Override
    @MainThread
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Each BaseWebView gets the result, then its tagged NewsJavaScriptObjectInterface and
        // JsProxy if present.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (this.currentWebViews != null && this.currentWebViews.size() > 0) {
            for (View webView : this.currentWebViews) {
                if (webView instanceof BaseWebView) {
                    ((BaseWebView) webView).onRequestPermissionsResult(requestCode, permissions, grantResults);
                    if (webView.getTag(R.id.xsb_view_WebViewNewsJavaScriptObjectInterface) instanceof NewsJavaScriptObjectInterface) {
                        NewsJavaScriptObjectInterface.onRequestPermissionsResult((NewsJavaScriptObjectInterface) webView.getTag(R.id.xsb_view_WebViewNewsJavaScriptObjectInterface), requestCode, permissions, grantResults, (IBaseWebView) webView);
                    }
                    if (webView.getTag(R.id.xsb_view_WebViewNewsJavaScriptObjectInterface_jsProxy) instanceof JsProxy) {
                        JsProxy jsProxy = (JsProxy) webView.getTag(R.id.xsb_view_WebViewNewsJavaScriptObjectInterface_jsProxy);
                        // JsProxy takes lists, so grantResults is boxed, e.g. {0, -1} becomes [0,
                        // -1].
                        List<Integer> result = new ArrayList<>();
                        for (int i : grantResults)
                            result.add(i);
                        jsProxy.onRequestPermissionsResult(requestCode, Arrays.asList(permissions), result);
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMengTools.onActivityResult(MainActivity.this, requestCode, resultCode, data);
        // Request 4031 with RESULT_OK opens the stored ad route with the ad bundle.
        if (requestCode == 4031 && resultCode == RESULT_OK && adRouterUrl != null)//首页广告
            JumpUtils.activityJump(MainActivity.this, adRouterUrl, BaseTitleFragment.getAdviseBundle());
        else if (requestCode == SHOPPING_TO_LOGIN_REQUEST) {
            if (resultCode == RESULT_OK) {
                if (XSBCoreApplication.getInstance().isLogin()) {
                    //扔个登录结果点击事件
                    onClick(shoppingView);
                }
            }
        } else if (requestCode == 10020 && resultCode == RESULT_OK && XSBCoreApplication.getInstance().isLogin()) {
            if (currentShowFragment instanceof BaseFragment) {
                ((BaseFragment) currentShowFragment).afterSingleLogin();
            }
        }
        // Web views get every result whichever branch above matched; note
        // NewsJavaScriptObjectInterface takes resultCode before requestCode.
        if (this.currentWebViews != null && this.currentWebViews.size() > 0) {
            for (View webView : this.currentWebViews) {
                if (webView instanceof BaseWebView) {
                    ((BaseWebView) webView).onActivityResult(requestCode, resultCode, data);
                    if (webView.getTag(R.id.xsb_view_WebViewNewsJavaScriptObjectInterface) instanceof NewsJavaScriptObjectInterface) {
                        NewsJavaScriptObjectInterface.onActivityResult((NewsJavaScriptObjectInterface) webView.getTag(R.id.xsb_view_WebViewNewsJavaScriptObjectInterface), resultCode, requestCode, (IBaseWebView) webView, data);
                    }
                    if (webView.getTag(R.id.xsb_view_WebViewNewsJavaScriptObjectInterface_jsProxy) instanceof JsProxy) {
                        JsProxy jsProxy = (JsProxy) webView.getTag(R.id.xsb_view_WebViewNewsJavaScriptObjectInterface_jsProxy);
                        jsProxy.onActivityResult(requestCode, resultCode, data);
                    }
                }
            }
        }
    }

    /**
     * True only when the fragment's web view exists and has history to go back to.
     */
    private boolean canBack(IWebView iWebView) {
        if (iWebView.getWebView() != null && iWebView.getWebView().canGoBack()) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * 是否展开了二楼view
     **/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is handled in order: video manager, open under-floor view, web history, then
        // presenter and super; the first to act returns true and stops the rest.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (manager != null) {
                if (manager.handleBackPressed(this))
                    return true;
            }
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentShowFragment instanceof NewsFragment) {
                NewsUnderFloorView view = ((NewsFragment) currentShowFragment).getUnderFloorView();
                if (view != null && view.isOpened()) {
                    view.close();
                    return true;
                }
            }
        }

        if (keyCode == KeyEvent.KEYCODE_BACK && currentShowFragment instanceof HomeNewsWebTabFragment) {
            if (canBack((IWebView) currentShowFragment)) {
                ((IWebView) currentShowFragment).getWebView().goBack(); return true;
            }
        }

        // The presenter is asked first; super runs only when the presenter returns false.
        if (presenter.onKeyDown(this, keyCode, false) || super.onKeyDown(keyCode, event)) {
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Resets the video manager, clears application state tied to this screen, unregisters
        // receivers and callbacks and destroys the tracked web views.
        super.onDestroy();
        if (manager != null) {
            manager.reset();
        }
        if (XSBCoreApplication.getInstance() instanceof XSBApplication) {
            ((XSBApplication) XSBCoreApplication.getInstance()).singleLoginErrorMsg = null;
        }
        XSBCoreApplication.getInstance().clearTag();
        // The receiver may be null when the presenter gave none; localBroadcastManager is set in
        // initView, before broadcastReceiver.
        if (broadcastReceiver != null) {
            localBroadcastManager.unregisterReceiver(broadcastReceiver);
        }
        XSBCoreApplication.getInstance().setMainActivityDestroy(true);
        if (fragmentLifecycleCallbacks != null) {
            getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks);
        }
        if (this.currentWebViews != null && this.currentWebViews.size() > 0) {
            for (View webView : this.currentWebViews) {
                if (webView instanceof BaseWebView) {
                    ((BaseWebView) webView).destroy();
                }
            }
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Handles the click extra: 1 selects the first tab, 2 the service tab or the service
        // activity when no such tab exists, 3 the activity tab when known, anything else the first
        // tab; any exception, e.g. a null tab_container, is dropped.
        XSBCoreApplication.getInstance().setTag(R.id.isAppRunning, true);
        super.onNewIntent(intent);
        try {
            int isHome = JumpUtils.getInt("click", intent);
            if (isHome == 1) {
                tab_container.getChildAt(0).performClick();
            } else if (isHome == 2) {
                Object tag = tab_container.getTag(R.id.id_serviceFragmentPosition);
                // The stored service index is used only when it is an Integer inside the child
                // count.
                if (tag instanceof Integer && (int) tag < tab_container.getChildCount()) {
                    tab_container.getChildAt((int) tag).performClick();
                } else {
                    JumpUtils.activityJump(this, R.string.service_activity_path);
                }
            } else if (isHome == 3 && activityIndex != -1) {
                tab_container.getChildAt(activityIndex).performClick();
            } else
                tab_container.getChildAt(0).performClick();
        } catch (Exception E) {
        }
    }

    @Override
    public Activity getActivity() {
        // Returns this activity as its own host.
        return this;
    }

    //保存状态过大时清空，避免TransactionTooLargeException
    private final FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleCallbacks =
            new FragmentManager.FragmentLifecycleCallbacks() {
                // Measures the fragment's saved Bundle and clears it when its total passes 200000,
                // so that fragment saves no state rather than overflowing the binder transaction;
                // on any exception the bundle is left as it is.
                @Override
                public void onFragmentSaveInstanceState(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, @NonNull Bundle bundle) {
                    try {
                        String name = fragment.getClass().getSimpleName();
                        String message = "onSaveInstanceState write: " + BundleUtils.INSTANCE.calculateSize(bundle);
                        if (BundleUtils.INSTANCE.calculateSize(bundle).getTotalSize() > 200000) {
                            bundle.clear();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
}
