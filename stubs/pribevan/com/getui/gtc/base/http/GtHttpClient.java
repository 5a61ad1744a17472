/*
 * Stand-in for the Getui GTC base HTTP client (com.getui.gtc.base.http), which no registry serves;
 * a working client that hands the requests on to OkHttp.
 * The client: interceptors, then calls run on the caller's thread.
 */
package com.getui.gtc.base.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class GtHttpClient {
    private final OkHttpClient client;

    private GtHttpClient(OkHttpClient client) {
        this.client = client;
    }

    public Call newCall(Request request) {
        return new Call(client.newCall(request.request));
    }

    public static final class Call {
        private final okhttp3.Call call;

        Call(okhttp3.Call call) {
            this.call = call;
        }

        public Response execute() throws IOException {
            return new Response(call.execute());
        }
    }

    public static final class Builder {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        public Builder addInterceptor(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        public GtHttpClient build() {
            return new GtHttpClient(builder.build());
        }
    }
}
