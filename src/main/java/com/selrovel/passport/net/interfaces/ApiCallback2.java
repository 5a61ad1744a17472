/*
 * Gets a finished Response2, or an error code with a message.
 */
package com.selrovel.passport.net.interfaces;

import com.selrovel.passport.response.Response2;

/**
 * 请求结果, 在主线程回调
 */
public interface ApiCallback2 {
    void onSuccess(Response2 response);

    void onFailure(int errorCode, String msg);
}
