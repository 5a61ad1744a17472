package com.pribevan.xsb_core_net.config;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Body of the outgoing request: a POST, PUT or PATCH without parameters is sent with an empty form
 * body, so the server always gets a form request for them.
 */
public class RequestBodyInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String method = request.method();
        if (request.body() == null && ("POST".equals(method) || "PUT".equals(method) || "PATCH".equals(method))) {
            request = request.newBuilder().method(method, new FormBody.Builder().build()).build();
        }
        return chain.proceed(request);
    }
}
