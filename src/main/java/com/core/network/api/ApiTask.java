package com.core.network.api;

import com.core.network.cache.CachePolicy;
import com.core.network.callback.ApiCallback;

import java.lang.reflect.Type;

public interface ApiTask {

    /**
     * @return 返回api
     */
    String getApi();

    /**
     * Type the response is converted to; may be a generic type, not just a Class.
     */
    Type getReturnType();

    /**
     * 当设置参数的时候回调
     *
     * @param args
     */
    void onSetupParams(Object... args);

    /**
     * 添加一个参数
     *
     * @param name
     * @param value
     * @return
     */
    ApiTask put(String name, Object value);

    /**
     * 添加上传文件
     *
     * @param name
     * @param filePath
     * @return
     */
    ApiTask putFile(String name, String filePath);

    /**
     * 添加网络请求的自定义头.
     *
     * @param name
     * @param value
     * @return
     */
    ApiTask addHeader(String name, String value);

    /**
     * 设置该请求的缓存策略
     *
     * @param policy
     * @return
     */
    ApiTask setCachePolicy(CachePolicy policy);

    ApiTask setLoadingPage(ApiLoadingPage loadingPage);

    /**
     * 执行请求
     *
     * @param args
     * @return
     */
    ApiCall exe(Object... args);

    /**
     * Runs again with the arguments of the previous exe call.
     */
    ApiCall retryExe();

    <T> ApiCallback<T> getCallback();

    /**
     * Minimum time in milliseconds the request should appear to take, for loading display.
     */
    ApiTask setShortestMs(long loadingTime);
}
