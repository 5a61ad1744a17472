/*
 * Holds one page of the user's comments, either as MineCommentBean entries in comment_list or as
 * forum comments in records, with the paging counters total, size, current and pages. The forum
 * list has two names: setRecords and setComment_forum_list both write records, and
 * getComment_forum_list reads it.
 */
package com.pribevan.xsb_mine.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_mine.bean.MineCommentBean;
import com.pribevan.xsb_mine.bean.MineForumCommentBean;

import java.util.List;

public class MineCommentResponse extends BaseResponse {

  private List<MineForumCommentBean> records;

  public List<MineCommentBean> getComment_list() {
    return comment_list;
  }

  private List<MineCommentBean> comment_list;
  public int total;
  public int size;
  public int current;
  public int pages;


  public List<MineForumCommentBean> getComment_forum_list() {
    return records;
  }

  public void setRecords(List<MineForumCommentBean> records) {
    this.records = records;
  }


  public void setComment_forum_list(List<MineForumCommentBean> comment_forum_list) {
    this.records = comment_forum_list;
  }

  public void setComment_list(List<MineCommentBean> comment_list) {
    this.comment_list = comment_list;
  }

  /**
   * True only when the forum page has at least one record and current is below pages. For example,
   * current 2 with pages 3 gives true, and current 3 gives false. comment_list is not consulted.
   */
  public boolean hasMore() {
    return records != null && records.size() > 0 && current < pages;
  }
}
