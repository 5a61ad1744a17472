/*
 * Response bean for one live sub-tab page: the tab's channel, its article list, and a has_more
 * flag that starts as true until parsed data replaces it.
 */
package com.pribevan.xsb_news.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsTab;

import java.util.List;

/**
 * 直播二级tab的 列表返回bean
 */
public class NewsLiveTabFragmentResponse extends BaseResponse {
    public boolean has_more = true;
    public NewsTab channel;
    public List<NewsBean> article_list;
}
