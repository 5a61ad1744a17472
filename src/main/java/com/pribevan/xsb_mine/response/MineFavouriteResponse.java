/*
 * Holds a page of favourites. Forum records handed to setRecords are wrapped one by one into
 * NewsBean objects in collection_list, and hasMore judges paging from those records and current
 * against pages.
 */
package com.pribevan.xsb_mine.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsForumBean;

import java.util.ArrayList;
import java.util.List;

public class MineFavouriteResponse extends BaseResponse {

  public boolean has_more;
  public List<NewsBean> collection_list;
  private List<NewsForumBean> records;
  public int current;
  public int pages;

  public boolean hasMore() {
    return records != null && records.size() > 0 && current < pages;
  }

  public void setRecords(List<NewsForumBean> records) {

    if (records != null) {
      // Replaces any earlier collection_list with a fresh one. A null argument leaves
      // collection_list as it was, and an empty list leaves it empty.
      collection_list = new ArrayList<>();
      for (NewsForumBean newsForumBean : records) {
        NewsBean newsBean = new NewsBean();
        newsBean.setNews_forum_bean(newsForumBean);
        collection_list.add(newsBean);
      }
    }
    this.records = records;
  }
}
