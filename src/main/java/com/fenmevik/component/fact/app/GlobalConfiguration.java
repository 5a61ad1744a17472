package com.fenmevik.component.fact.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * ================================================
 * 这里可以给框架配置一些全局信息,比如更改框架中用到的缓存文件夹名字,Cookie 的存放和管理,
 * 配置项将全局生效(Application 的生命周期内),可以配置的参数请查看 {@link GlobalConfigModule}
 * 可以在 {@link GlobalConfiguration} 中配置一些不易改变的配置,也可在 AndroidManifest 中配置,
 * 但是隔离效果没有本类好,特殊情况也可使用 <meta-data/> 标签对
 * 将 {@link GlobalConfiguration} 以接口实现的方式声明到 AndroidManifest 中,
 * 框架会在 App 初始化时检测该实现类,并自动应用其配置
 * <p>
 * ================================================
 */
public final class GlobalConfiguration implements ConfigModule {

    /**
     * No global options are changed; the framework defaults apply.
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // The only hook registered here; application lifecycle work happens in AppLifecyclesImpl.
        lifecycles.add(new AppLifecyclesImpl());//添加AppDelegate
    }

    /**
     * No activity or fragment lifecycle callbacks are added.
     */
    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }


}
