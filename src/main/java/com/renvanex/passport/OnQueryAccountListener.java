package com.renvanex.passport;

import java.util.List;

/**
 * @title 查询手机号关联帐号结果回调
 */
public interface OnQueryAccountListener extends IFailure {

  /**
   *
   * @param accounts
   */
  void onSuccess(List<String> accounts);
}
