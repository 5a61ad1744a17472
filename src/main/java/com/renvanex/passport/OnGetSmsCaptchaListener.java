package com.renvanex.passport;

/**
 * @title 获取验证码回调
 */
public interface OnGetSmsCaptchaListener extends IFailure {
  /**
   *
   * @param ctoken
   */
  void onSuccess(String ctoken);
}
