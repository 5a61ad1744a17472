/*
 * Carries the user's account details in rst plus the invite style, and setting the style also
 * records it as an application-wide tag.
 */
package com.pribevan.xsb_mine.response;

import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.MineAccountDetails;

/**
 * Description :用户基础信息类
 */
public class MineAddressResponse extends BaseResponse {
  public MineAccountDetails rst;

  /**
   * 分享或邀请好友设置：null或者为0，默认为二维码方式,1为二维码方式，2为邀请码方式
   */
  private int invite_style;

  public int getInvite_style() {
    return invite_style;
  }

  public void setInvite_style(int invite_style) {
    this.invite_style = invite_style;
    // The tag gets 1 in place of 0, so 0 is stored as 1 and 2 stays 2, while the field itself
    // keeps the raw value.
    XSBCoreApplication.getInstance().setTag(R.id.inviteFriend_style,invite_style==0?1:invite_style);
  }
}
