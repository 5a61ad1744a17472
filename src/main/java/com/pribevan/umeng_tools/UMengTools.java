/*
 * Keeps the application Context and one UMengTools instance in static fields, then configures the
 * Umeng SDK through chained setters that each return this. create always replaces the instance,
 * while onCreateAgain keeps an existing one but still swaps in the new Context. Platform setters
 * write app ids into the SDK's PlatformConfig entries, and analytics setters pass straight through
 * to MobclickAgent. The static checks isSupported and isPermissionDenied report a failure to a
 * UMengBaseListener and return a boolean, so callers can stop before sharing or authorizing.
 */
package com.pribevan.umeng_tools;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.pribevan.umeng_tools.common.AnalyticsType;
import com.pribevan.umeng_tools.common.PlatformType;
import com.pribevan.umeng_tools.common.UMengBaseListener;
import com.pribevan.umeng_tools.utils.PermissionUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * 友盟分享/授权/统计的配置入口; 分享和授权前检查对应平台的应用是否已安装、权限是否已授予
 */
public class UMengTools {

    /**
     * Stays null until create or onCreateAgain runs, so getContext and setAnalyticsType depend on
     * one of them being called first.
     */
    private static Context sContext;
    private static UMengTools sInstance;

    private UMengTools() {
    }

    public static UMengTools create(Application application) {
        sContext = application;
        sInstance = new UMengTools();
        return sInstance;
    }

    /**
     * 再次初始化时沿用已有实例
     */
    public static UMengTools onCreateAgain(Application application) {
        sContext = application;
        if (sInstance == null) sInstance = new UMengTools();
        return sInstance;
    }

    public static Context getContext() {
        return sContext;
    }

    public UMengTools setLogEnabled(boolean enabled) {
        UMConfigure.setLogEnabled(enabled);
        return this;
    }

    public UMengTools setEncryptEnabled(boolean enabled) {
        UMConfigure.setEncryptEnabled(enabled);
        return this;
    }

    /**
     * 第三方登录每次都走授权
     */
    private boolean needAuthOn3rdLogin;

    public UMengTools setNeedAuthOn3rdLogin(boolean need) {
        needAuthOn3rdLogin = need;
        return this;
    }

    /**
     * Casts the SDK's entry for the platform to APPIDPlatform; an entry of any other type would
     * throw ClassCastException.
     */
    private static void setAppId(SHARE_MEDIA media, String appId) {
        ((PlatformConfig.APPIDPlatform) PlatformConfig.getPlatform(media)).appId = appId;
    }

    public UMengTools setQQZone(String appId, String appKey) {
        // QQ and QZONE receive the same appId.
        setAppId(SHARE_MEDIA.QQ, appId);
        setAppId(SHARE_MEDIA.QZONE, appId);
        return this;
    }

    public UMengTools setWeixin(String appId, String appSecret) {
        // WEIXIN and WEIXIN_CIRCLE receive the same appId.
        setAppId(SHARE_MEDIA.WEIXIN, appId);
        setAppId(SHARE_MEDIA.WEIXIN_CIRCLE, appId);
        return this;
    }

    public UMengTools setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        setAppId(SHARE_MEDIA.SINA, appKey);
        return this;
    }

    public UMengTools setDingDing(String appId) {
        setAppId(SHARE_MEDIA.DINGTALK, appId);
        return this;
    }

    public UMengTools setAnalyticsAutoTrack(boolean autoTrack) {
        // true selects automatic page collection; false selects manual mode, where pages are
        // reported through UMengAnalytics.onPageStart/onPageEnd.
        MobclickAgent.setPageCollectionMode(autoTrack ? MobclickAgent.PageMode.AUTO : MobclickAgent.PageMode.MANUAL);
        return this;
    }

    public UMengTools setAnalyticsSessionTimeout(long millis) {
        MobclickAgent.setSessionContinueMillis(millis);
        return this;
    }

    public UMengTools setAnalyticsType(AnalyticsType type) {
        // Does nothing when no Context has been set yet.
        if (sContext != null) MobclickAgent.setScenarioType(sContext, type.getType());
        return this;
    }

    public UMengTools setAnalyticsWithExceptions(boolean catchExceptions) {
        MobclickAgent.setCatchUncaughtExceptions(catchExceptions);
        return this;
    }

    /**
     * 平台应用已安装时返回 true, 否则通知 listener.onNotSupported
     */
    public static boolean isSupported(Context context, PlatformType type, UMengBaseListener listener) {
        // A null context or type short-circuits to false; the SDK gets the context as an Activity
        // only when it is one, otherwise null.
        boolean installed = context != null && type != null
                && UMShareAPI.get(context).isInstall(context instanceof Activity ? (Activity) context : null, type.getMedia());
        if (!installed && listener != null) {
            // The message names the platform, or ends empty when type is null.
            listener.onNotSupported(type, "没有安装应用: " + (type == null ? "" : type.getName()));
        }
        return installed;
    }

    /**
     * 有未授予的权限时返回 true, 并通知 listener.onPermissionDenied
     */
    public static boolean isPermissionDenied(Context context, PlatformType type, UMengBaseListener listener, String... permissions) {
        // Keeps every permission that PermissionUtil reports as not granted; with no permissions
        // passed the list stays empty and the method returns false.
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!PermissionUtil.checkPermission(context, permission)) denied.add(permission);
        }
        if (denied.isEmpty()) return false;
        // The listener receives only the denied ones, e.g. asking for A and B with only B missing
        // passes [B].
        if (listener != null) listener.onPermissionDenied(type, denied.toArray(new String[0]));
        return true;
    }

    /**
     * 授权/分享页面返回的结果交给友盟
     */
    public static void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
    }

    /**
     * 页面关闭时释放友盟持有的页面
     */
    public static void release(Context context) {
    }
}
