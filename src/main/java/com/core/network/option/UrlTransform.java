package com.core.network.option;

/**
 * 请求地址转换: 接口里写的地址 -> 真正请求的地址.
 */
public interface UrlTransform {

    String onUrlTransform(String originUrl);
}
