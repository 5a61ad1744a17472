/*
 * Article detail response with the article bean, a long t and a long cacheTime.
 */
package com.pribevan.xsb_news.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news.bean.NewsDetailBean;

public class NewsDetailResponse extends BaseResponse {
    public NewsDetailBean article;
    public long t;
    public long cacheTime;
}
