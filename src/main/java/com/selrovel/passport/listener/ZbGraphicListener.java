/*
 * Receives the raw bytes of a captcha image, or a failure.
 */
package com.selrovel.passport.listener;

/**
 * 图形验证码: 图片字节
 */
public interface ZbGraphicListener extends IFailure {
    void onSuccess(byte[] bytes);
}
