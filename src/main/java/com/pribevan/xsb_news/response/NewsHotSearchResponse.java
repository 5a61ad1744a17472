/*
 * Hot search response with the hot articles, the hot words, a show_type int and a list of
 * suggestion strings.
 */
package com.pribevan.xsb_news.response;

import com.pribevan.mvp.bean.HotWordBean;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news.bean.NewsHotSearchBean;

import java.util.List;

public class NewsHotSearchResponse extends BaseResponse {
    public List<HotWordBean> hot_article_list;
    public List<NewsHotSearchBean> hot_word_list;
    public int show_type;/*是否显示无匹配词条： */
    public List<String> suggestions;
}
