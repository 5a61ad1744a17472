/*
 * Failure half of the passport callbacks: an error code and a message.
 */
package com.selrovel.passport.listener;

/**
 * 失败回调: 错误码和错误信息
 */
public interface IFailure {
    void onFailure(int errorCode, String errorMessage);
}
