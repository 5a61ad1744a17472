package com.renvanex.woa;

/**
 * 修改密码回调
 */
public interface OnChangePasswordListener extends IResult {

}
