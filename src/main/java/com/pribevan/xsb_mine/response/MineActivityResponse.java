/*
 * One page of MineActivityBean collection entries, with has_more flagging whether more entries
 * follow.
 */
package com.pribevan.xsb_mine.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_mine.bean.MineActivityBean;

import java.util.List;

public class MineActivityResponse extends BaseResponse {

  public boolean has_more;
  public List<MineActivityBean> collection_list;
}
