/*
 * Contract for news tab fragments: the bundle keys used to pass a tab's path, id, type and
 * response key, a load call driven by a LoadType, the NewsTab shown, and whether a RecyclerView is
 * attached.
 */
package com.pribevan.xsb_news.fragment;

import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.xsb_news_common.bean.NewsTab;

public interface ITabFragment {
    String TAB_CLASS_KEY = "NewsTab";
    String ARG_TAB_PATH = "args_tab_path";
    String ARG_ID = "args_id";
    String ARG_TYPE = "args_type";
    String ARG_NEWS_RESPONSE_KEY = "args_newsResponse_key";

    /**
     * 加载数据
     */
    public void loadData(LoadType loadType);


    /**
     * 获取当前Fragment对应的tab数据
     *
     * @return NewsTab
     */
    public NewsTab getTab();


    /**
     * 判断当前fragment是否关联了RecyclerView
     */
    public boolean isRecyclerViewFragment();

}
