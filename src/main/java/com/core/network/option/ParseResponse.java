package com.core.network.option;

import com.core.network.api.ApiTask;
import com.core.network.callback.AgentCallback;

import okhttp3.Response;

/**
 * 解析服务器的响应, 结果交给 callback; 运行在请求线程.
 */
public interface ParseResponse {

    <T> void onParseResponse(Response response, AgentCallback<T> callback, ApiTask task);
}
