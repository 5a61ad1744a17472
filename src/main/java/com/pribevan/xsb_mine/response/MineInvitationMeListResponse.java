package com.pribevan.xsb_mine.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_mine.bean.MineInvitationMeListItemBean;

import java.util.List;

/**
 * 分享赚邀请制Bean
 */
public class MineInvitationMeListResponse extends BaseResponse {

  /**
   * 是否有邀请码（true：是、false：否）
   */
  public boolean has_back_code;
  /**
   * 是否还有更多（true：是、false：否）
   */
  public boolean has_more;
  /**
   * 邀请人列表
   */
  public List<MineInvitationMeListItemBean> inviter_list;
}
