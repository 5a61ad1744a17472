/*
 * Response bean for a local-number detail page, holding service entries, child channel data, the
 * article list and classification tabs. has_more defaults to false here, unlike the live-tab
 * response where it starts true.
 */
package com.pribevan.xsb_news.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news.bean.NewsLocalNumberServiceBean;
import com.pribevan.xsb_news.bean.NewsLocalNumberTabBean;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsLocalNumberBean;

import java.util.List;

public class NewsLocalNumberDetailResponse extends BaseResponse {
    public List<NewsLocalNumberServiceBean> service_list;
    public NewsLocalNumberBean channel_children;
    public List<NewsBean> article_list;
    public List<NewsLocalNumberTabBean> module_classfication_list;
    public boolean has_more;
}
