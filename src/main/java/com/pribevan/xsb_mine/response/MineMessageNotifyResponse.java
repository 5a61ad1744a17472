/*
 * Wraps the paged notification data. hasMore null-checks each level, then requires a non-empty
 * records list and current below pages.
 */
package com.pribevan.xsb_mine.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;

public class MineMessageNotifyResponse extends BaseResponse {

  public MineMessageNotifyData chuanbo_list;

  public boolean hasMore(){
    return chuanbo_list!=null&&chuanbo_list.records!=null&&chuanbo_list.records.size()>0&&chuanbo_list.current<chuanbo_list.pages;
  }

}
