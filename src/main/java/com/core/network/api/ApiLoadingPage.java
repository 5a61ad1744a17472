/*
 * Receives its task, which can be attached from any thread, and its start, cancel, success and
 * error events on the main thread.
 */
package com.core.network.api;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;

public interface ApiLoadingPage {

    @AnyThread
    void setApiTask(ApiTask task);

    /**
     * 开始请求
     */
    @MainThread
    void onStart();

    /**
     * 取消请求
     */
    @MainThread
    void onCancel();

    /**
     * 请求成功
     */
    @MainThread
    void onSuccess(Object data);

    /**
     * 请求失败
     */
    @MainThread
    void onError(String msg, int errorType);

}
