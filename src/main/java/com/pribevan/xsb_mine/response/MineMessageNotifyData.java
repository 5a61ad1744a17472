/*
 * One page of notification records with paging counters. MineMessageNotifyResponse compares
 * current with pages here to decide whether another page exists.
 */
package com.pribevan.xsb_mine.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_mine.bean.MineMessageNotifyBean;

import java.util.List;

public class MineMessageNotifyData extends BaseResponse {
  public List<MineMessageNotifyBean> records;
  public int current;
  public int pages;
  public int total;
  public int size;
}
