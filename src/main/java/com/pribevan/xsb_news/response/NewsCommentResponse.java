/*
 * Comment page response with a numeric count, a display count string, a has_more flag and the
 * comment list.
 */
package com.pribevan.xsb_news.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news_common.bean.NewsCommentBean;

import java.util.List;

public class NewsCommentResponse extends BaseResponse {
    public long comment_count;
    public String comment_count_general;
    public boolean has_more;
    public List<NewsCommentBean> comment_list;
}
