/*
 * Manual page tracking in which each call pairs Umeng's page event with the session resume or
 * pause for the same context.
 */
package com.pribevan.umeng_tools.analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * 友盟页面统计(手动采集): onPageStart/onPageEnd 成对调用
 */
public class UMengAnalytics {
    private UMengAnalytics() {
    }

    public static void onPageStart(Context context, String pageName) {
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(context);
    }

    public static void onPageEnd(Context context, String pageName) {
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(context);
    }
}
