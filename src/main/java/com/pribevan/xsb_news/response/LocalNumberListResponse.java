/*
 * Response carrying a list of local number beans in the beans field.
 */
package com.pribevan.xsb_news.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news_common.bean.NewsLocalNumberBean;

import java.util.List;

public class LocalNumberListResponse extends BaseResponse {
    public List<NewsLocalNumberBean> beans;
}
