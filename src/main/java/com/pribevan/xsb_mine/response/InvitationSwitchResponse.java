/*
 * Returns whether this is the user's first login, readable both as the public first_login field
 * and through isFirst_login and setFirst_login.
 */
package com.pribevan.xsb_mine.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;

/**
 * Description : 分享赚模块开关返回
 */
public class InvitationSwitchResponse extends BaseResponse {

  /**
   * 是否首次登录
   */
  public boolean first_login;

  public boolean isFirst_login() {
    return first_login;
  }

  public void setFirst_login(boolean first_login) {
    this.first_login = first_login;
  }


}
