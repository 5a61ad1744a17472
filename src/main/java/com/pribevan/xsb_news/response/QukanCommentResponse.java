/*
 * Response bean carrying one list of comments on top of BaseResponse's common fields.
 */
package com.pribevan.xsb_news.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news_common.bean.NewsCommentBean;

import java.util.List;

public class QukanCommentResponse extends BaseResponse {
    public List<NewsCommentBean> list;

}
