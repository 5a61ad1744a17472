/*
 * Supplies the base OkHttpClient.Builder to which ApiManager.getClient adds cache interceptors.
 */
package com.core.network.option;

import okhttp3.OkHttpClient;

/**
 * 第一次请求时才创建 OkHttpClient, 由外部配置它的参数.
 */
public interface LazyClientLoader {

    OkHttpClient.Builder newBuilder();
}
