/*
 * Stand-in for the Getui GTC base HTTP client (com.getui.gtc.base.http), which no registry serves;
 * a working client that hands the requests on to OkHttp.
 * Logs each request and its answer at the given android.util.Log priority and above.
 */
package com.getui.gtc.base.http;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;

public final class LoggerInterceptor implements Interceptor {
    private static final String TAG = "GtHttp";
    private final int level;

    public LoggerInterceptor(int level) {
        this.level = level;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        okhttp3.Request request = chain.request();
        if (level <= Log.DEBUG) {
            Log.d(TAG, "--> " + request.method() + " " + request.url() + " (" + request.tag() + ")");
        }
        okhttp3.Response response = chain.proceed(request);
        if (level <= Log.DEBUG) {
            Log.d(TAG, "<-- " + response.code() + " " + request.url());
        }
        return response;
    }
}
