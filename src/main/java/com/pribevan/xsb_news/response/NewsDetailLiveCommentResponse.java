/*
 * Holds the live comment entries in result_list.
 */
package com.pribevan.xsb_news.response;

import com.pribevan.xsb_news.bean.NewsDetailLiveCommentBean;

import java.util.List;

public class NewsDetailLiveCommentResponse {
    public List<NewsDetailLiveCommentBean> result_list;
}
