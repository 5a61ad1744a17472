package com.renvanex.passport;

/**
 * @title 检测账号存在监听器
 */
public interface OnCheckAccountExistListener extends IFailure {

  /**
   *
   * @param isAccountExist
   * @param account
   */
  void onSuccess(boolean isAccountExist, String account);
}
