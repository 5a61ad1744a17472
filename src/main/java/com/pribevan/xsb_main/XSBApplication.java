package com.pribevan.xsb_main;

import cn.torvavel.news.listen.AudioPlayerCompat;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.ads.adscore.network.HttpLoader;
import com.core.network.BaseTask;
import com.pribevan.hz_ads.AdsUtil;
import com.pribevan.mvp.netcallback.NetCallBack;
import com.pribevan.mvp.news_title.MainTabBean;
import com.pribevan.mvp.utils.AppManager;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Account;
import com.pribevan.xsb_core_net.config.MyDeviceInfo;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_core_net.network.AppUrlTransform;
import com.pribevan.xsb_main.bean.BindPushClientIdRequest;
import com.pribevan.xsb_main.bean.HomeConfigResponse;
import com.pribevan.xsb_main.bean.MainFunctionSwitcherResponse;
import com.pribevan.xsb_main.mainHelper.CreateHomeTab;
import com.pribevan.xsb_splash.activity.HotStartActivity;
import com.pribevan.xsb_splash.activity.SplashActivity;
import com.pribevan.xsb_statistics.SWInitInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * App B's application: points the network layer at the server (the net_url_* settings, or the
 * "pribevan.server" system property, e.g. "http://127.0.0.1:8080"), loads the main screen's bottom
 * tabs and the function switches at start, handles the answers every request shares (score
 * notices, pop-ups, single login, session refresh) and starts push, statistics and ads once the
 * user has agreed to the privacy policy.
 */
public class XSBApplication extends XSBCoreApplication implements SWInitInterface {
    /**
     * Whether the statistics are started (once per process).
     */
    public static boolean initSW;
    private static final String HOME_CONFIG_KEY = "home_config_json";
    private static final String CREDIT_SERVICE = "https://credit-service.example";
    private static final String EMOJI_SERVER = "https://emoji-cdn.example";

    public MainActivity mainActivity;
    public String singleLoginErrorMsg;
    public String channel;
    public int currentUpdateDownStatus = -1;
    public ComponentName defaultComponentName;
    public boolean dynamic_new_message_flag;
    /**
     * The bottom tab bar built from the home config (a MainTabViewGroup), taken by MainActivity.
     */
    public View tab_container;
    /**
     * Start time of this run, in epoch seconds.
     */
    public String view_start;
    public boolean isInitSession;
    public String onReceiveClientId;
    /**
     * Environment switch: 0 or 5 pick the host by type, 10 the release host, other values keep
     * net_url_host.
     */
    public int news_has_change_api;
    /**
     * Environment picked when news_has_change_api is 0 or 5: 1 test, 2 pre-release, 3 release.
     */
    public int type;
    public String net_url_scheme;
    public String net_url_host;
    public String format;
    private int startedActivities;
    private long backgroundSince;
    private Api api;

    @Override
    public void onCreate() {
        channel = Utils.readMetaData(this, "UMENG_CHANNEL");
        if (TextUtils.isEmpty(channel)) {
            channel = "official";
        }
        format = getString(R.string.url_http);
        net_url_scheme = getString(R.string.net_url_scheme);
        net_url_host = getString(R.string.net_url_host);
        String server = System.getProperty("pribevan.server");
        if (!TextUtils.isEmpty(server)) {
            Uri uri = Uri.parse(server);
            net_url_scheme = uri.getScheme();
            net_url_host = uri.getEncodedAuthority();
            news_has_change_api = -1;
        } else {
            news_has_change_api = getResources().getInteger(R.integer.news_has_change_api);
        }
        view_start = String.valueOf(System.currentTimeMillis() / 1000);
        super.onCreate();
        // the news player (listening to articles and audio albums) and its float
        AudioPlayerCompat.init(this);
        type = SPUtil.get().getInt("NEWS_CHANGE_API_TYPE", 3);
        Utils.initPassport(this, server);
        registerActivityLifecycleCallbacks(new ActivityCounter());
        if (!isFirstInstall()) {
            doSomething(1000);
        }
        loadStartConfig();
    }

    private Api api() {
        if (api == null) {
            api = CreateTaskFactory.createService(Api.class);
        }
        return api;
    }

    /**
     * Asks the server for the bottom tabs and the function switches.
     */
    private void loadStartConfig() {
        CreateTaskFactory.createTask(new NetCallBack() {
            @MvpNetResult(netRequestCode = 1)
            public void getHomeConfigSuccess(HomeConfigResponse response) {
                if (response == null || response.config_json == null || response.config_json.isEmpty()) {
                    getHomeConfigFail("首页配置为空", 0);
                    return;
                }
                SPUtil.get().put(HOME_CONFIG_KEY, JSON.toJSONString(response));
                applyHomeConfig(response);
            }

            @MvpNetResult(netRequestCode = 1, isSuccess = false)
            public void getHomeConfigFailed(String msg, int code) {
                getHomeConfigFail(msg, code);
            }
        }, api().getHomeConfig(), 1);
        CreateTaskFactory.createTask(new NetCallBack() {
            @MvpNetResult(netRequestCode = 2)
            public void getSwitchersSuccess(MainFunctionSwitcherResponse response) {
                XSBApplicationUtils.applyFunctionSwitchers(XSBApplication.this, response, false);
            }
        }, api().getDisasterIcons(), 2);
    }

    /**
     * The home config could not be had: the tabs of the last config that came, else the app's
     * default tabs (news, service, mine).
     */
    public void getHomeConfigFail(String msg, int code) {
        HomeConfigResponse response = null;
        String cached = SPUtil.get().getString(HOME_CONFIG_KEY, null);
        if (cached != null) {
            try {
                response = JSON.parseObject(cached, HomeConfigResponse.class);
            } catch (Exception ignored) {
            }
        }
        if (response == null || response.config_json == null || response.config_json.isEmpty()) {
            response = new HomeConfigResponse();
            response.config_json = new ArrayList<>();
            response.config_json.add(defaultTab("首页", R.string.news_fragment_route));
            response.config_json.add(defaultTab("服务", R.string.service_activity_path));
            response.config_json.add(defaultTab("我的", R.string.xsb_mine_Fragment));
        }
        applyHomeConfig(response);
    }

    private MainTabBean defaultTab(String name, int path) {
        MainTabBean bean = new MainTabBean();
        bean.tabName = name;
        bean.title_name = name;
        bean.url = getString(path);
        bean.tabColor_select = "#E02020";
        bean.tabColor_default = "#666666";
        return bean;
    }

    /**
     * Builds the tab bar (off the main thread when tab icons have to be fetched) and hands it to
     * the main screen when that is waiting for it.
     */
    private void applyHomeConfig(HomeConfigResponse response) {
        boolean hasImages = false;
        for (MainTabBean bean : response.config_json) {
            hasImages |= !TextUtils.isEmpty(bean.tabImg_default) || !TextUtils.isEmpty(bean.tabImg_select);
        }
        Runnable build = () -> {
            View group = CreateHomeTab.createTabGroup(response);
            new Handler(Looper.getMainLooper()).post(() -> {
                tab_container = group;
                if (mainActivity != null && mainActivity.tab_container == null && !mainActivity.isFinishing()) {
                    mainActivity.initAllTab();
                }
            });
        };
        if (hasImages) {
            new Thread(build, "home-tabs").start();
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            tab_container = CreateHomeTab.createTabGroup(response);
            if (mainActivity != null && mainActivity.tab_container == null && !mainActivity.isFinishing()) {
                new Handler(Looper.getMainLooper()).post(mainActivity::initAllTab);
            }
        } else {
            new Handler(Looper.getMainLooper()).post(build);
        }
    }

    @Override
    public String getAppName() {
        return getString(R.string.app_name);
    }

    @Override
    public String getChannel() {
        return channel;
    }

    @Override
    public String getBaseUrl() {
        return Utils.buildApiUrl(this);
    }

    @Override
    protected AppUrlTransform getAppUrlTransform() {
        AppUrlTransform transform = Utils.createUrlTransform();
        return new AppUrlTransform() {
            @Override
            public String onUrlTransform(String url) {
                // with the server setting, the family-education credit service is at <server>/credit-service,
                // the emoji server (the comment inputs' emoji groups) at <server>/emoji-cdn
                String server = System.getProperty("pribevan.server");
                if (!TextUtils.isEmpty(server)) {
                    url = url.replace(CREDIT_SERVICE, server + "/credit-service").replace(EMOJI_SERVER, server + "/emoji-cdn");
                }
                return transform.onUrlTransform(url);
            }
        };
    }

    @Override
    public <V> boolean isInterceptResponse(BaseTask task, V data, int errorCode, boolean success, boolean fromCache, Object... tags) {
        return Utils.handleApiResult(this, task, data, errorCode, success, fromCache, tags);
    }

    /**
     * Ties the push client id to the session, once both exist.
     */
    @Override
    public void bindPushCliendId() {
        if (TextUtils.isEmpty(onReceiveClientId) || getSessionId() == null) {
            return;
        }
        CreateTaskFactory.createTask(new NetCallBack() {
        }, api().bindPushClientId(new BindPushClientIdRequest(onReceiveClientId)), 0);
    }

    /**
     * 1003: first start, ask for the user's agreement; 1000: the user agreed, start push,
     * statistics and ads; other types go to XSBDoSomethingUtil.
     */
    @Override
    public void doSomething(int type, Object... tags) {
        switch (type) {
            case 1003:
                CreateHomeTab.showFirstInstallDialog();
                break;
            case 1000:
                Utils.initPush(this, Utils.createPushProcessor(this), getString(R.string.fourPowerAnalysis_APPEY));
                Utils.initStatistics(this, channel);
                AdsUtil.INSTANCE.init(this, MyDeviceInfo.getDeviceId());
                String server = System.getProperty("pribevan.server");
                if (!TextUtils.isEmpty(server)) {
                    HttpLoader.setBaseUrl(server + "/ads/");
                }
                break;
            default:
                XSBDoSomethingUtil.Companion.doSomething(type, tags);
                break;
        }
    }

    @Override
    public void doSomething(int type) {
        doSomething(type, new Object[0]);
    }

    @Override
    public void routerToUrl(String url, int requestCode) {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            JumpUtils.activityJump(activity, url, requestCode);
        } else {
            JumpUtils.activityJump(this, url);
        }
    }

    @Override
    public Activity getCurrentActivity() {
        return AppManager.getAppManager().currentActivity();
    }

    @Override
    public boolean isAppOnBackground() {
        return processInBackground();
    }

    /**
     * @return true when no screen of the app is started (the user is in another app)
     */
    public boolean processInBackground() {
        return startedActivities == 0;
    }

    /**
     * Whether the agreement's follow-up may go on from this screen (it is still open).
     */
    public boolean checkRulerApp(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    @Override
    public String getAccountId() {
        Account account = getAccount();
        return account == null || account.id == null ? "" : account.id;
    }

    @Override
    public long getWMAppId() {
        return getResources().getInteger(R.integer.wm_app_id);
    }

    @Override
    public String getWMAppUrl() {
        String server = System.getProperty("pribevan.server");
        return TextUtils.isEmpty(server) ? getString(R.string.wm_app_url) : server + "/ta/";
    }

    @Override
    public String getWMAppKey() {
        return getString(R.string.wm_app_key);
    }

    @Override
    public String getSHWAnalyticsKey() {
        return getString(R.string.shw_analytics_key);
    }

    @Override
    public String getScReleaseUrl() {
        return "";
    }

    @Override
    public String getScDebugUrl() {
        return "";
    }

    /**
     * Counts the started screens, so processInBackground knows whether the app is in front.
     */
    private class ActivityCounter implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            if (startedActivities++ == 0 && backgroundSince > 0) {
                long away = SystemClock.elapsedRealtime() - backgroundSince;
                backgroundSince = 0;
                boolean splash = activity instanceof SplashActivity || activity instanceof HotStartActivity || activity instanceof PushEmptyActivity;
                if (!splash && !isFirstInstall() && away >= SPUtil.get().getInt(SplashActivity.AD_INTERVAL_KEY, SplashActivity.AD_INTERVAL)) {
                    // back after a long time in the background: the hot start splash
                    activity.startActivity(new Intent(activity, HotStartActivity.class).putExtra(SplashActivity.HOT_START_KEY, true));
                }
            }
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            if (--startedActivities == 0) {
                backgroundSince = SystemClock.elapsedRealtime();
            }
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            if (activity == mainActivity) {
                mainActivity = null;
            }
        }
    }
}
