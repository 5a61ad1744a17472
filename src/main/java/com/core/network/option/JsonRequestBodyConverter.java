package com.core.network.option;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 把请求参数(参数Map 或 请求对象)转成 post 的请求体 / get 的地址.
 */
public interface JsonRequestBodyConverter {

    RequestBody convertPost(Map<String, Object> fileParams, Object body);

    String convertGet(String url, Map<String, Object> fileParams, Object body);
}
