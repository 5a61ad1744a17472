/*
 * Stand-in for the Getui GTC base HTTP client (com.getui.gtc.base.http), which no registry serves;
 * a working client that hands the requests on to OkHttp.
 * One request: url, method, body and a tag naming it in the log.
 */
package com.getui.gtc.base.http;

public final class Request {
    final okhttp3.Request request;

    private Request(okhttp3.Request request) {
        this.request = request;
    }

    public static final class Builder {
        private final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        private String method = "GET";
        private RequestBody body;

        public Builder url(String url) {
            builder.url(url);
            return this;
        }

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        public Builder body(RequestBody body) {
            this.body = body;
            return this;
        }

        public Builder tag(Object tag) {
            builder.tag(tag);
            return this;
        }

        public Request build() {
            builder.method(method, body == null ? null : body.body);
            return new Request(builder.build());
        }
    }
}
