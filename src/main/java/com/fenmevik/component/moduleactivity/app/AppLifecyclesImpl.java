package com.fenmevik.component.moduleactivity.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;

/**
 * 本模块的 Application 生命周期: 模块的页面与服务由 ARouter 的路由表找到, 所用的域名 (YuHang) 由 app 模块设好,
 * 启动时本模块没有别的要做
 */
public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }
}
