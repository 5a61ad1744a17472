// Stand-in for MVPArms (me.jessyan:arms): the hand-written AppComponent (in place of the generated
// DaggerAppComponent). It builds, from the GlobalConfigModule, one Gson, one OkHttpClient (the configured
// interceptors, then the okhttp hook) and one Retrofit (base URL, the retrofit hook, RxJava2 call adapter,
// Gson converter); the network part is built on first use.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.IntelligentCache;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppComponentImpl implements AppComponent {
    private static final int TIME_OUT_SECONDS = 10;
    private static final int EXTRAS_MAX_SIZE = 500;

    private final Application mApplication;
    private final GlobalConfigModule mConfig;
    private final AppManager mAppManager;
    private final RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader = new ImageLoader();
    private final Cache<String, Object> mExtras = new IntelligentCache<>(EXTRAS_MAX_SIZE);
    private final IRepositoryManager mRepositoryManager = new RepositoryManager(this::retrofit);
    private Gson mGson;
    private Retrofit mRetrofit;

    public AppComponentImpl(Application application, GlobalConfigModule config) {
        this.mApplication = application;
        this.mConfig = config;
        this.mAppManager = AppManager.getAppManager().init(application);
        this.mRxErrorHandler = new RxErrorHandler(application, config.provideResponseErrorListener());
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public synchronized Gson gson() {
        if (mGson == null) {
            // This stub always turns on null serialization and complex map keys; MVPArms starts
            // from a plain GsonBuilder and leaves such settings to the GsonConfiguration.
            GsonBuilder builder = new GsonBuilder().serializeNulls().enableComplexMapKeySerialization();
            if (mConfig.provideGsonConfiguration() != null) {
                mConfig.provideGsonConfiguration().configGson(mApplication, builder);
            }
            mGson = builder.create();
        }
        return mGson;
    }

    @Override
    public Cache<String, Object> extras() {
        return mExtras;
    }

    private synchronized Retrofit retrofit() {
        if (mRetrofit == null) {
            // Unlike MVPArms, no request-logging network interceptor or global HTTP handler is
            // added; only the configured interceptors and the okhttp hook shape the client.
            OkHttpClient.Builder okhttp = new OkHttpClient.Builder()
                    .connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS);
            for (Interceptor interceptor : mConfig.provideInterceptors()) {
                okhttp.addInterceptor(interceptor);
            }
            if (mConfig.provideOkhttpConfiguration() != null) {
                mConfig.provideOkhttpConfiguration().configOkhttp(mApplication, okhttp);
            }
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(mConfig.provideBaseUrl())
                    .client(okhttp.build());
            if (mConfig.provideRetrofitConfiguration() != null) {
                mConfig.provideRetrofitConfiguration().configRetrofit(mApplication, builder);
            }
            mRetrofit = builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson()))
                    .build();
        }
        return mRetrofit;
    }
}
