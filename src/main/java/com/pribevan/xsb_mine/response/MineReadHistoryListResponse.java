/*
 * One page of reading history as NewsBean articles, with has_more telling whether further entries
 * remain.
 */
package com.pribevan.xsb_mine.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news_common.bean.NewsBean;

import java.util.List;

public class MineReadHistoryListResponse extends BaseResponse {

  public boolean has_more;
  public List<NewsBean> article_list;
}
