/*
 * Hooks into the MVPArms application lifecycle to set up this module's networking and
 * pull-to-refresh defaults. onCreate registers the named base URLs that DataService selects
 * through its Domain-Name headers, and stores a disabled leak watcher in the app component's
 * extras. All of this is skipped in LeakCanary's analyzer process. A static block installs the
 * classic header and footer as SmartRefreshLayout defaults once, when the class is first loaded,
 * and GlobalConfiguration adds an instance to the app lifecycle list.
 */
package com.fenmevik.component.mine.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.fenmevik.component.commonsdk.core.ServerConfig;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @SuppressWarnings("unused")
    @Override
    public void onCreate(@NonNull Application application) {
        // LeakCanary runs heap analysis in a separate process that also creates the Application,
        // so returning here keeps that process free of URL and cache setup.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return;
        }
        RetrofitUrlManager.getInstance().putDomain("YuHang", ServerConfig.url("https://api.newsapp.example"));
        RetrofitUrlManager.getInstance().putDomain("MineUser", ServerConfig.url("https://user.newsapp.example/api/uc/"));
        RetrofitUrlManager.getInstance().putDomain("points", ServerConfig.url("https://user.newsapp.example/api/points/"));
        // Puts RefWatcher.DISABLED under IntelligentCache's keep key for the RefWatcher class
        // name, so the entry lives in the cache's permanent part rather than the evictable one.
        ArmsUtils.obtainAppComponentFromContext(application).extras().put(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()), RefWatcher.DISABLED);

    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }

    static {
        //静态代码块可以在任何方法之前被执行，可以放一些初始化的工作
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Translate makes the header move together with the content as it is pulled,
                // instead of staying fixed behind it.
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
    }
}
