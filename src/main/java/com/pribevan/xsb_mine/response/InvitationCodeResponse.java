/*
 * Carries the current user's inviter, as an invite code and a nickname, plus a score notification
 * held in a private field.
 */
package com.pribevan.xsb_mine.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;

public class InvitationCodeResponse extends BaseResponse {

  /**
   * 我的邀请人信息，{}空代表无邀请人
   * 注册用户：ref_user_code：邀请码 ref_user_nick_name：邀请人昵称
   * 非注册用户：ref_user_nick_name：邀请人手机号
   */
  private String ref_user_code;
  private String ref_user_nick_name;
  private ScoreNotify score_notify;

  public String getRef_user_code() {
    return ref_user_code;
  }

  public String getRef_user_nick_name() {
    return ref_user_nick_name;
  }

  /**
   * Overrides the BaseResponse accessor, so reading the score notification through a BaseResponse
   * reference returns this class's own field.
   */
  @Override
  public ScoreNotify getScore_notify() {
    return score_notify;
  }

  public void setRef_user_code(String ref_user_code) {
    this.ref_user_code = ref_user_code;
  }

  public void setRef_user_nick_name(String ref_user_nick_name) {
    this.ref_user_nick_name = ref_user_nick_name;
  }

  /**
   * Matching override that writes the same field, so the getter and setter agree whichever
   * reference type is used.
   */
  @Override
  public void setScore_notify(ScoreNotify score_notify) {
    this.score_notify = score_notify;
  }
}
