/*
 * Runs commonsdk's startup in onCreate; the other two callbacks do nothing.
 */
package com.fenmevik.component.commonsdk.core;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.jess.arms.base.delegate.AppLifecycles;

/**
 * commonsdk 的启动: 全局 Application 持有者, ARouter 的路由索引与初始化
 */
public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        Utils.init(application);
        // RouterMap.install writes ARouter's route cache that ARouter.init reads, so these two
        // calls must stay in this order.
        RouterMap.install(application);
        ARouter.init(application);
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }
}
