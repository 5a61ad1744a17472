/*
 * Immutable holder that RequestFactory builds and RealCall reads; contentType is used only when
 * body is not null. The header map and body array are kept by reference, not copied.
 */
package com.selrovel.passport.net.request;

import java.util.Map;

/**
 * 通行证请求: 完整地址、方法、请求头、请求体
 */
public class Request {
    public final String url;
    public final String method;
    public final Map<String, String> headers;
    public final String contentType;
    public final byte[] body;

    public Request(String url, String method, Map<String, String> headers, String contentType, byte[] body) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.contentType = contentType;
        this.body = body;
    }
}
