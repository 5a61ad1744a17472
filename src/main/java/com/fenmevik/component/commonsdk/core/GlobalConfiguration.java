/*
 * Sets up shared networking and lifecycle hooks: the base URL, domain switching through
 * RetrofitUrlManager, an interceptor that adds the user token, the commonsdk AppLifecyclesImpl,
 * and a back-button binding for activities that contain the shared toolbar back view. No fragment
 * lifecycle callbacks are added.
 */
package com.fenmevik.component.commonsdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.fenmevik.component.commonsdk.R;

import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Request;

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
        // 请求按 "Domain-Name" 请求头换到各组件用 putDomain 登记的地址 (各组件的 AppLifecyclesImpl)
        builder.okhttpConfiguration((c, okhttp) -> RetrofitUrlManager.getInstance().with(okhttp));
        // 接口上标了 "token:true" 的请求, 以及用户中心/积分接口 (标了 "type:UserCenter" 或 "type:UserPoint" 的请求):
        // 带上登录用户的 token (与网页请求头一样); 未登录时不带
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            // Any request carrying a type header qualifies, whatever its value, and that type
            // header is sent on unchanged.
            if ("true".equals(request.header("token")) || request.header("type") != null) {
                String token = UserConfigUtil.getToken();
                // The token marker header is removed first, so the literal "true" never reaches
                // the server.
                Request.Builder withToken = request.newBuilder().removeHeader("token");
                // Example: with token "abc", token:true becomes token:abc; with an empty token the
                // request leaves with no token header at all.
                request = (token.isEmpty() ? withToken : withToken.header("token", token)).build();
            }
            return chain.proceed(request);
        });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // 公共标题栏的返回键 (public_toolbar_back) 由公共部分接上: 页面启动后 (布局与 ButterKnife 绑定之后) 点它即返回
        lifecycles.add(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Runs on every start, so the listener is set again each time; activities whose
                // layout lacks the view get null and are skipped.
                View back = activity.findViewById(R.id.public_toolbar_back);
                if (back != null) {
                    back.setOnClickListener(v -> activity.onBackPressed());
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
