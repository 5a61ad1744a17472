package com.renvanex.passport;

/**
 * @title 绑定操作监听器
 */
public interface OnBindListener extends IResult {

}
