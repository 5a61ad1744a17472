/*
 * Handle to one request: start it, mark it canceled, or ask whether it is.
 */
package com.selrovel.passport.net.interfaces;

/**
 * 一次请求, enqueue 异步执行
 */
public interface Call {
    void enqueue(ApiCallback2 callback);

    void cancel();

    boolean isCanceled();
}
