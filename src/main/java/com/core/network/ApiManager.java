/*
 * Static holder of the app Context, the active ApiConfig and one lazily built OkHttpClient shared
 * by every BaseTask. init should run first; until then getApiConfig falls back to a default
 * config, and the context checks return false.
 */
package com.core.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.core.network.cache.CacheInterceptor;
import com.core.network.option.LazyClientLoader;

import okhttp3.OkHttpClient;

/**
 * 网络库入口: 保存配置和 Context, 第一次用到时创建 OkHttpClient.
 */
public final class ApiManager {

    private static Context sContext;
    private static ApiConfig sApiConfig;
    private static volatile OkHttpClient sClient;

    private ApiManager() {
    }

    public static void init(Context context, ApiConfig.Builder builder) {
        // Keeps the application context, so a passed Activity is not held by this static field;
        // the given context is used only when it has none.
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sApiConfig = builder.build();
        // Clearing the client makes the next getClient build one from the new config's
        // LazyClientLoader.
        sClient = null;
    }

    public static Context getContext() {
        return sContext;
    }

    public static ApiConfig getApiConfig() {
        if (sApiConfig == null) {
            sApiConfig = ApiConfig.newBuilder().build();
        }
        return sApiConfig;
    }

    /**
     * 由 LazyClientLoader 配置; 缓存策略拦截器同时作为应用和网络拦截器, 前者决定是否读缓存,
     * 后者让响应按缓存时间存下来.
     */
    public static OkHttpClient getClient() {
        // Double-checked locking: the volatile field lets the unsynchronized first check see a
        // fully built client, and the lock lets only one thread build it.
        if (sClient == null) {
            synchronized (ApiManager.class) {
                if (sClient == null) {
                    LazyClientLoader loader = getApiConfig().getLazyClientLoader();
                    OkHttpClient.Builder builder = loader != null ? loader.newBuilder() : new OkHttpClient.Builder();
                    sClient = builder.addInterceptor(new CacheInterceptor())
                            .addNetworkInterceptor(new CacheInterceptor())
                            .build();
                }
            }
        }
        return sClient;
    }

    public static boolean isDebuggable() {
        return sContext != null && (sContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 网络是否可用
     */
    @SuppressLint("MissingPermission")
    public static boolean isAvailable() {
        if (sContext == null) return false;
        ConnectivityManager cm = (ConnectivityManager) sContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isAvailable();
    }
}
