package com.pribevan.xsb_core_net.config;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Request/response logger of the debug build; hands the work to okhttp's HttpLoggingInterceptor.
 */
public class MyHttpLoggingInterceptor implements Interceptor {
    private final HttpLoggingInterceptor delegate;

    public MyHttpLoggingInterceptor(HttpLoggingInterceptor.Logger logger) {
        delegate = new HttpLoggingInterceptor(logger);
    }

    public MyHttpLoggingInterceptor setLevel(HttpLoggingInterceptor.Level level) {
        delegate.setLevel(level);
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
