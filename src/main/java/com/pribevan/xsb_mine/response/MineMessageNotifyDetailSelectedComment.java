/*
 * A page of selected comments with paging counters; hasMore is true only when this page is
 * non-empty and current is below pages.
 */
package com.pribevan.xsb_mine.response;

import com.pribevan.xsb_mine.bean.MineMessageNotifyDetailComment;

import java.util.List;

public class MineMessageNotifyDetailSelectedComment {
  public int current;
  public int pages;
  public List<MineMessageNotifyDetailComment> records;
  public int total;
  public int size;

  public boolean hasMore() {
    return records != null && records.size() > 0 && current < pages;
  }
}
