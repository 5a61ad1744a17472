/*
 * Holds one notification's detail, a paged section of selected comments, and the user's own
 * comments in my.
 */
package com.pribevan.xsb_mine.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_mine.bean.MineMessageNotifyDetailBean;
import com.pribevan.xsb_mine.bean.MineMessageNotifyDetailComment;

import java.util.List;

public class MineMessageNotifyDetailResponse extends BaseResponse {

  public MineMessageNotifyDetailBean notify;

  public MineMessageNotifyDetailSelectedComment selected;

  public List<MineMessageNotifyDetailComment> my;

  /**
   * Paging depends only on the selected section; a null section means no more pages, whatever my
   * contains.
   */
  public boolean hasMore() {
    return selected != null && selected.hasMore();
  }
}
