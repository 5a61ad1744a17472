/*
 * Stand-in for the Getui GTC base HTTP client (com.getui.gtc.base.http), which no registry serves;
 * a working client that hands the requests on to OkHttp.
 * A request body.
 */
package com.getui.gtc.base.http;

public final class RequestBody {
    final okhttp3.RequestBody body;

    private RequestBody(okhttp3.RequestBody body) {
        this.body = body;
    }

    public static RequestBody create(MediaType type, String content) {
        return new RequestBody(okhttp3.RequestBody.create(content, type == null ? null : type.type));
    }
}
