/*
 * Passes each request down the OkHttp chain unchanged and returns the response as is;
 * onDownloading is an empty overridable hook.
 */
package com.pribevan.xsb_news.listener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

public class DownloadProgressInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // 拦截
        Request originalRequest = chain.request();

        Response response = chain.proceed(originalRequest);

        return response;
    }

    public void onDownloading(long bytesRead, long contentLength, Buffer buffer, boolean content){

    }
}
