/*
 * Carries a single MineMessageNotifyDetailComment in comment, on top of BaseResponse fields.
 */
package com.pribevan.xsb_mine.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_mine.bean.MineMessageNotifyDetailComment;

public class MessageNotifyCommentResponse extends BaseResponse {

  public MineMessageNotifyDetailComment comment;

}
