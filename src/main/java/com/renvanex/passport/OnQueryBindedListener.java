package com.renvanex.passport;

/**
 * @title 查询帐号的绑定信息结果回调
 */
public interface OnQueryBindedListener extends IFailure {
  /**
   *
   * @param bindedInfo 绑定信息
   */
  void onSuccess(SecurityInfo bindedInfo);
}
