/*
 * Returns the user's tip-off list as MineBrokeNewsBean entries, along with a revelation_phone
 * string.
 */
package com.pribevan.xsb_mine.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_mine.bean.MineBrokeNewsBean;

import java.util.List;

/**
 * @Description: 爆料
 */

public class MineBrokeNewsListResponse extends BaseResponse {
  public String revelation_phone;
  public List<MineBrokeNewsBean> revelation_list;
}
