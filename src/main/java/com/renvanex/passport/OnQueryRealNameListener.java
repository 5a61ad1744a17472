package com.renvanex.passport;

/**
 * @title 查询帐号实名信息监听器
 */
public interface OnQueryRealNameListener extends IFailure {

  /**
   *
   * @param realName
   * @param idNetSn
   */
  void onSuccess(String realName, String idNetSn);
}
