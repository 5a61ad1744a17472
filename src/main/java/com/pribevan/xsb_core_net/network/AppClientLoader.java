/*
 * Builds the OkHttp client setup for the network layer. builder() can store a custom CookieJar and
 * header interceptor, and newBuilder() then makes a fresh OkHttpClient.Builder from them and from
 * values read from the app's string resources. That builder gets HTTPS socket settings, timeouts,
 * cookies, interceptors, retry and a disk cache. Nulls fall back to the application's cookie jar
 * or a new HeaderInterceptor.
 */
package com.pribevan.xsb_core_net.network;

import android.util.Log;

import com.core.network.ApiManager;
import com.core.network.okhttp.SSLSocketManager;
import com.core.network.option.LazyClientLoader;
import com.pribevan.xsb_core_net.R;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.config.HeaderInterceptor;
import com.pribevan.xsb_core_net.config.MyHttpLoggingInterceptor;
import com.pribevan.xsb_core_net.config.RequestBodyInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 客户端配置
 */
public class AppClientLoader implements LazyClientLoader {
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the size limit of the on-disk response cache.
     */
    public static final int CACHE_MAX_SIZE = 10 * 1024 * 1024;//10M
    public static final String CACHE_FILENAME = "HttpCache";
    private CookieJar cookieJar;
    private Interceptor headerInterceptor;

    /**
     * Needs ApiManager to already hold a Context; each newBuilder call creates its own Cache over
     * the same HttpCache directory.
     */
    private static Cache getCache() {
        File file = new File(ApiManager.getContext().getCacheDir(), CACHE_FILENAME);
        return new Cache(file, CACHE_MAX_SIZE);
    }

    /**
     * 自定义外部配置okhttp参数
     *
     * @param cookieJar 自定义cookieJar
     */
    public AppClientLoader builder(CookieJar cookieJar, Interceptor headerInterceptor) {
        // Must run before newBuilder() to have any effect; it returns this so calls can be
        // chained.
        this.cookieJar = cookieJar;
        this.headerInterceptor = headerInterceptor;
        return this;
    }


    @Override
    public OkHttpClient.Builder newBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //添加https支持
        if (XSBCoreApplication.getInstance().getString(R.string.HttpsTrust).equals("1")) {
            SSLSocketManager sslSocketManager = new SSLSocketManager();
            // Only applied when the HttpsTrust resource is exactly "1"; otherwise OkHttp's
            // defaults stay.
            builder.sslSocketFactory(sslSocketManager.getSSLSocketFactory(), sslSocketManager.getX509TrustManager())
                    .hostnameVerifier(sslSocketManager.getHostnameVerifier());
        }
        //超时时间
        long connectTimeout = Long.parseLong(XSBCoreApplication.getInstance().getString(R.string.connectTimeout));
        // Both values are milliseconds read from string resources, so a non-numeric value makes
        // Long.parseLong throw; readTimeout also serves as the write timeout.
        long readTimeout = Long.parseLong(XSBCoreApplication.getInstance().getString(R.string.readTimeout));

        //网络cookie配置
        if (this.cookieJar == null)
            cookieJar = XSBCoreApplication.getInstance().getCookieJar();
        // A null field is filled once from the application and kept; if that is also null, no
        // cookie jar is set.
        if (cookieJar != null)
            builder.cookieJar(cookieJar);

        //自定义的头信息拦截器
        builder.addInterceptor(headerInterceptor == null ? new HeaderInterceptor() : headerInterceptor);

        //请求体拦截器
        builder.addInterceptor(new RequestBodyInterceptor());

        //Debug环境下添加日志拦截器
        if (ApiManager.isDebuggable()) {
            MyHttpLoggingInterceptor loggingInterceptor = new MyHttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    try {
                        // Longer messages are cut into 13 slices by integer division; for example,
                        // 5200 characters give end values 400, 800 and so on up to 5200.
                        if (message != null && message.length() > 4000) {
                            Log.e("API_LOG", "日志太长分行打印");
                            int length = message.length();
                            int start = 0;
                            // 分13段打印
                            for (int i = 0; i < 13; i++) {
                                if (start > length) start = length;
                                int end = length * (i + 1) / 13;
                                Log.e("API_LOG", message.substring(start, end));
                                start = end;
                            }
                        } else {
                            Log.e("API_LOG", message == null ? "null" : message);
                        }
                    } catch (Exception e) {
                        Log.e("API_LOG", "打印日志异常");
                        Log.e("API_LOG", message == null ? "null" : message);
                    }

                }
            });
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // Added after the header and request-body interceptors, so it logs the request as they
            // left it.
            builder.addInterceptor(loggingInterceptor);
        }

        //设置http缓存
        builder.retryOnConnectionFailure(true)
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .cache(getCache());
        return builder;
    }
}
