/*
 * Response bean whose only payload is the list of local-number classifications shown on the "more"
 * page.
 */
package com.pribevan.xsb_news.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news_common.bean.NewsMoreLocalNumberBean;

import java.util.List;

/**
 * 更多号内容
 */
public class NewsMoreLocalNumberResponse extends BaseResponse {
    public List<NewsMoreLocalNumberBean> local_number_classfications;
}
