package com.core.network.option;

import com.core.network.callback.AgentCallback;

import java.io.IOException;

/**
 * 把网络异常转换成错误码和错误信息.
 */
public interface ExceptionTransform {

    <T> void onExceptionTransform(IOException e, AgentCallback<T> callback);
}
