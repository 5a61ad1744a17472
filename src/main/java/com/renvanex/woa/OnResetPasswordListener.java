package com.renvanex.woa;

/**
 * 忘记密码回调
 */
public interface OnResetPasswordListener extends IResult {

}
