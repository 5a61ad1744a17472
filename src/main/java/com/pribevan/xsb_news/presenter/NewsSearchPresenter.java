/*
 * Presenter for the search screens: it loads hot searches, keyword suggestions and search results,
 * and keeps a short search history in SPUtil as a JSON array. Results come back through
 * getHttpData under flags 1 (hot), 2 (keyword list) and 3 (results). When the view is a
 * NewsLocalNumberSearchActivity, both the history key and the keyword endpoint switch to
 * local-number versions, so the two screens keep separate histories.
 */
package com.pribevan.xsb_news.presenter;

import com.alibaba.fastjson.JSON;
import com.core.network.BaseTask;
import com.pribevan.application.NewsApplication;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.utils.Utils;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.xsb_core_net.basebean.RT;
import com.pribevan.xsb_news.activity.NewsLocalNumberSearchActivity;
import com.pribevan.xsb_news.activity.NewsSearchActivity;
import com.pribevan.xsb_news.bean.NewsHotSearchBean;
import com.pribevan.xsb_news.request.NewsKeyWordSearchRequest;
import com.pribevan.xsb_news.response.NewsHotSearchResponse;

import java.util.ArrayList;
import java.util.List;

public class NewsSearchPresenter extends IBasePresenter<NewsSearchActivity> {
    private static final String searchHistoryKey = "SearchHistoryKey";
    private static final String newsLocalNumbersearchHistoryKey = "newsLocalNumbersearchHistoryKey";
    /**
     * Maximum number of entries kept in the search history.
     */
    int size = 5;

    public void getSearchHot() {
        // A finishing or destroyed activity can no longer show the dialog, so the request is
        // skipped.
        if (v == null || v.isDestroyed() || v.isFinishing()) {
            return;
        }
        v.showProgressDialog("正在加载");
        getHttpData(NewsApplication.getApi().getHotSearch(), 1);
    }

    /**
     * 获取历史搜索列表
     */
    public List<NewsHotSearchBean> getSearchHistory() {
        String json = SPUtil.get().getString(getSearchHistoryKey());
        // Returns null rather than an empty list when no history has been saved under the current
        // key.
        if (json != null) {
            return JSON.parseArray(json, NewsHotSearchBean.class);
        }
        return null;
    }

    private String getSearchHistoryKey() {
        if (v instanceof NewsLocalNumberSearchActivity) {
            return newsLocalNumbersearchHistoryKey;
        } else {
            return searchHistoryKey;
        }
    }

    private BaseTask<RT<NewsHotSearchResponse>> getKeyWordListTask(String id) {
        if (v instanceof NewsLocalNumberSearchActivity) {
            BaseTask<RT<NewsHotSearchResponse>> task = NewsApplication.getApi().localNumberKeyWordSearch(
                    new NewsKeyWordSearchRequest(id));
            return task;

        } else {
            return NewsApplication.getApi().newsKeyWordSearch(new NewsKeyWordSearchRequest(id));
        }
    }

    public void getKeyWordSearch(String id) {
        getHttpData(getKeyWordListTask(id), 2);
    }

    public void getKeyWordSearchResult(NewsKeyWordSearchRequest request,
                           LoadType type, int channelStyle, int searchStyle) {
        LoadType loadType = type;
        if (loadType == LoadType.LOAD) {
            // searchStyle 1 shows the view's inline condition loading. Any other value uses the
            // progress dialog.
            if (searchStyle == 1) {
                v.showConditionLoading("正在搜索");
            } else {
                v.showProgressDialog("正在搜索");
            }
        }

        // channelStyle 1 clears post_type, category_id and sort_type and calls searchNews. Any
        // other value clears doc_type, nav_parameter and day_code and calls searchNewsByCategory,
        // so each endpoint gets only its own filters.
        if (channelStyle == 1) {
            request.post_type = null;
            request.category_id = null;
            request.sort_type = null;
        } else {
            request.doc_type = null;
            request.nav_parameter = null;
            request.day_code = null;
        }
        getHttpData(channelStyle == 1 ?
                NewsApplication.getApi().searchNews(request) : NewsApplication.getApi().searchNewsByCategory(request), type, 3);
    }

    /**
     * 保存到历史
     */
    public void saveToHistory(String result) {

        List<NewsHotSearchBean> list = getSearchHistory();
        // With no saved history, the new term starts a fresh list.
        if (list == null) {
            list = new ArrayList<>();
        }


        //     移除重复数据,保持最新顺序
        NewsHotSearchBean bean = new NewsHotSearchBean(result);
        //当前列表已存在当前的搜索,把位置调序第一个
        if (list.contains(bean)) {
            // contains and remove match by NewsHotSearchBean.equals, so a repeated term moves to
            // the front rather than appearing twice.
            list.remove(bean);
            list.add(0, bean);
        } else {
            list.add(0, bean);
        }

        //超出上限时移除最后一条
        int listSize = Utils.size(list);
        // Only one entry is removed: with 5 stored terms and a new one, the list grows to 6 and
        // index 5, the oldest, is dropped, leaving 5.
        if (listSize > size) {
            list.remove(--listSize);
        }
        //格式化
        String jsonString = JSON.toJSONString(list);
        SPUtil.get().put(getSearchHistoryKey(), jsonString);
    }

    /**
     * 清除搜索历史
     */
    public void clearHistory() {
        // Clears only the history for the current screen's key. The other search screen's history
        // is kept.
        SPUtil.get().remove(getSearchHistoryKey());
    }
}
