package com.renvanex.passport;

/**
 * @title 解绑操作监听器
 */
public interface OnUnbindListener extends IResult {

}
