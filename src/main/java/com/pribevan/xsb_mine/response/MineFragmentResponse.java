/*
 * Bundles the page layout config (a nested list of MineFragmentLayoutBean), feature switches,
 * feedback and tip-off phone numbers, forum login and audit settings, app_feature switches, and
 * account details in rst. Like MineAddressResponse, setting invite_style also writes an
 * application tag under R.id.inviteFriend_style, so both responses feed the same tag and whichever
 * setter runs last decides its value. face_verify is an int here, while FunctionSwitcherResponse
 * declares it as a String.
 */
package com.pribevan.xsb_mine.response;

import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.FunctionSwitcher;
import com.pribevan.xsb_mine.bean.MineAccountDetails;
import com.pribevan.xsb_mine.bean.MineFragmentLayoutBean;

import java.util.List;

public class MineFragmentResponse extends BaseResponse {
  /**
   * 页面布局配置
   */
  public List<List<MineFragmentLayoutBean>> config_json;
  public boolean vipGrade_switch;
  public boolean wakeup_switch;

  /**
   * 分享赚开关，默认为关
   */
  public boolean invite_switch;
  /**
   * 人脸核身开关，默认为关
   */
  public int face_verify;
  /**
   * 反馈手机号
   */
  public String feedback_phoneNum;
  public String revelation_phone;

  /**
   * 是否需要论坛登录（true：是、false：否）
   */
  public boolean has_forum_psw_setting;
  /**
   * 论坛登录地址
   */
  public String forum_psw_setting_url;
  /**
   * 是否需要论坛审核
   */
  public boolean has_forum_audit;
  /**
   * 论坛管理地址
   */
  public String forum_manager_url;

  /**
   * 分享或邀请好友设置：null或者为0，默认为二维码方式,1为二维码方式，2为邀请码方式
   */
  private int invite_style;

  public int getInvite_style() {
    return invite_style;
  }

  public void setInvite_style(int invite_style) {
    this.invite_style = invite_style;
    // Zero maps to 1 before storing (0 becomes 1, 1 stays 1, 2 stays 2). The field keeps the raw
    // value, so getInvite_style can return 0 while the tag holds 1.
    XSBCoreApplication.getInstance().setTag(R.id.inviteFriend_style,invite_style==0?1:invite_style);
  }
  /**
   * 功能开关
   */
  public FunctionSwitcher app_feature;
  public MineAccountDetails rst;
}
