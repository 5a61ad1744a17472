package com.renvanex.passport;

/**
 * @title 登陆监听器
 */
public interface OnValidateLoginResultListener extends IFailure {
  /**
   *
   * @param userInfo
   */
  void onSuccess(UserInfo userInfo);
}
