package com.renvanex.passport;

/**
 * @title 验证验证码监听器
 */
public interface OnValidateSmsCaptchListener extends IResult {

}
