/*
 * One-method callback that receives the string produced when a motion captcha is passed.
 */
package com.selrovel.passport.captcha.listener;

/**
 * 行为验证码(滑块/点字)通过, data 为提交给发送短信接口的校验串
 */
public interface OnMotionResultSuccessListener {
    void onResultSuccess(String data);
}
