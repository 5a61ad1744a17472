package com.renvanex.passport;

/**
 * @title 查询登陆状态结果回调
 */
public interface OnQueryStatusListener extends IFailure {
  /**
   *
   * @param status
   */
  void onSuccess(String status);
}
