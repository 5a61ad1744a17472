/*
 * Runs one RealCall and reports its outcome to the given callback.
 */
package com.selrovel.passport.net.interfaces;

import com.selrovel.passport.net.request.RealCall;

/**
 * 在工作线程里执行请求并回调结果
 */
public interface RequestExecutor {
    void execute(RealCall call, ApiCallback2 callback);
}
