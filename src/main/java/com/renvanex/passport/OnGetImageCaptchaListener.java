package com.renvanex.passport;

/**
 * @title 获取图形验证码监听器
 */
public interface OnGetImageCaptchaListener extends IFailure {

  /**
   *
   * @param id
   * @param isNeedImageCaptcha
   * @param base64ImageCaptcha
   */
  void onSuccess(String id, boolean isNeedImageCaptcha, String base64ImageCaptcha);
}
