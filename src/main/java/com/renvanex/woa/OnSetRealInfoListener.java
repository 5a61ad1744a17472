package com.renvanex.woa;

/**
 * 防沉迷回调
 */
public interface OnSetRealInfoListener extends IResult {

}
