/*
 * Holds the server's feature switches: one-click login, wake-up, share-to-earn and face
 * verification flags, identifier strings, and a nested FunctionSwitcher in app_feature. The
 * one-click login value sits in two fields. setOne_click_login_type writes both, while assigning
 * the public one_click_login directly leaves the private copy unchanged.
 */
package com.pribevan.xsb_mine.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_mine.bean.FunctionSwitcher;

public class FunctionSwitcherResponse extends BaseResponse {
  private int one_click_login_type;
  /**
   * 一键登录开关
   */
  public int one_click_login;
  /**
   * 唤醒视频相关开关
   */
  public boolean wakeup_switch;
  /**
   * 分享赚开关，默认为关
   */
  public boolean invite_switch;  //添加分享、邀请好友赚收益功能
  /**
   * 人脸核身开关，默认为关
   */
  public String face_verify = "";
  /**
   * 一点资讯ucloudappid
   */
  public String ucloudappid_android;
  public String yidun_business_id;
  public FunctionSwitcher app_feature;

  public FunctionSwitcher getApp_feature() {
    return app_feature;
  }

  public void setApp_feature(FunctionSwitcher app_feature) {
    this.app_feature = app_feature;
  }

  public void setOne_click_login_type(int one_click_login_type) {
    this.one_click_login_type = one_click_login_type;
    // Mirrors the value into the public field, so passing 2 leaves both one_click_login_type and
    // one_click_login at 2.
    this.one_click_login = one_click_login_type;
  }

}
