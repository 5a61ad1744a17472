/*
 * Application start hook for the arms framework. Outside LeakCanary's analyzer process it
 * registers the "YuHang" domain with RetrofitUrlManager and stores RefWatcher.DISABLED in the app
 * component's extras under the keep-key form of RefWatcher's class name. It then starts the X5 web
 * core. attachBaseContext and onTerminate do nothing.
 */
package com.fenmevik.component.commonpage.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.fenmevik.component.commonsdk.core.ServerConfig;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.smtt.sdk.QbSdk;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {

        if (LeakCanary.isInAnalyzerProcess(application)) {
            //leakCanary在新进程中进行内存分析,分析内存的进程也会初始化一边application,
            // 所以此处要返回,避免初始化应用业务,
            return;
        }

        //自定义域名配置
        RetrofitUrlManager.getInstance().putDomain("YuHang", ServerConfig.url("https://media.example"));

        //leakCanary 内存泄露检查
        ArmsUtils.obtainAppComponentFromContext(application).extras()
                .put(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()), RefWatcher.DISABLED);
        // Runs last; like the steps above, it is skipped in the analyzer process because of the
        // early return.
        initX5(application);
    }

    private void initX5(@NonNull Application application) {
        // Starts X5 setup with callbacks. onCoreInitFinished is left empty, and only the boolean
        // passed to onViewInitFinished is logged.
        QbSdk.initX5Environment(application, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean b) {
                Log.d("app"," onViewInitFinished is "+ b);
            }
        });
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
