package com.fenmevik.component.commonsdk.core;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * 公共组件的全局配置: 默认 BaseUrl, 以及 commonsdk 在 Application 启动时要做的事 (AppLifecyclesImpl)
 */
public final class GlobalConfiguration implements ConfigModule {
    /**
     * 未配置服务器时的默认地址
     */
    public static final String APP_DOMAIN = "https://api.backend.example";

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(ServerConfig.url(APP_DOMAIN));
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
