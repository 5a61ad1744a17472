/*
 * Per-request cache choice, sent to CacheInterceptor as a header: headerKey() names that header,
 * value() gives its text, NO_CACHE's value is the default, and maxAgeKey() names a second header.
 */
package com.core.network.cache;

/**
 * 请求的缓存策略, 以请求头的方式交给 {@link CacheInterceptor}.
 */
public enum CachePolicy {
    /**
     * 不读取缓存
     */
    NO_CACHE("no_cache"),
    /**
     * 只读缓存(缓存时间内的过期缓存也可用)
     */
    CACHE_ONLY("cache_only"),
    /**
     * 没有网络时才读缓存
     */
    CACHE_NO_NETWORK("cache_no_network");

    private final String value;

    CachePolicy(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    public static String headerKey() {
        return "Api-Cache-Policy";
    }

    public static String maxAgeKey() {
        return "Api-Cache-Max-Age";
    }

    public static String defaultValue() {
        return NO_CACHE.value;
    }
}
