/*
 * On application create, registers a RetrofitUrlManager domain named "service-i" whose base URL
 * comes from ServerConfig.url. Requests that name this domain are sent to that address.
 * attachBaseContext and onTerminate do nothing.
 */
package com.fenmevik.component.newstwo.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.fenmevik.component.commonsdk.core.ServerConfig;
import com.jess.arms.base.delegate.AppLifecycles;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * 新闻组件启动时的配置: 政务信息列表 (NewsListService.getGovAffairList) 走 "service-i" 域名
 */
public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {
        RetrofitUrlManager.getInstance().putDomain("service-i", ServerConfig.url("https://service-i.example"));
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
