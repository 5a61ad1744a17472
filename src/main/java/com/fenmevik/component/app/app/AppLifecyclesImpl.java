/*
 * Hooks app-wide setup into the framework's application lifecycle. MultiDex is installed when the
 * base context is attached. onCreate then configures the web tracker, the image placeholder,
 * Bugly, a named Retrofit base URL and a leak watcher kept in the shared app component extras.
 * GlobalConfiguration registers this class and later reads that watcher back by the RefWatcher
 * class name.
 */
package com.fenmevik.component.app.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;

import com.fenmevik.component.commonsdk.core.ServerConfig;
import com.fenmevik.xihu.R;
import com.alnonia.tracker.AlnoniaWebDissector;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.bugly.Bugly;

import me.bzcoder.easyglide.EasyGlide;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void attachBaseContext(@NonNull Context base) {
        //解决MultiDex
        MultiDex.install(base);
    }

    @Override
    public void onCreate(@NonNull Application application) {

        // Returning here skips all later setup, including storing the watcher that fragment
        // callbacks look up.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.

            return;
        }

        AlnoniaWebDissector.getInstance().setApplication(application);
        EasyGlide.placeHolderImageView = R.drawable.loading;
        //Bugly初始化
        Bugly.init(application, "YOUR_BUGLY_APP_ID", false);
        // Registers the base URL under the name that DataService requests select through their
        // Domain-Name header.
        RetrofitUrlManager.getInstance().putDomain("YuHang", ServerConfig.url("https://api.backend.example"));

        ArmsUtils.obtainAppComponentFromContext(application).extras().put(RefWatcher.class.getName(),
                RefWatcher.DISABLED);
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }
}
