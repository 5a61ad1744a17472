package com.renvanex.passport;

/**
 * @title 修改密码监听器
 */
public interface OnChangePasswordListener extends IResult {

}
