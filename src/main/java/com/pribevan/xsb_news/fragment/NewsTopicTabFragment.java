/*
 * Shows the news articles of one topic group as a paged list. initView reads the group from the
 * fragment arguments, builds one NewsDetailTopicListRequest for its group_id and starts the first
 * LOAD. The list's flash and load-more callbacks and the loading view's retry all call getData,
 * which sets the request's start cursor and launches the call through CreateTaskFactory. The
 * @MvpNetResult methods then fill the list or show an error, onDestroyView cancels the last call,
 * and tapping an article opens it.
 */
package com.pribevan.xsb_news.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.core.network.api.ApiCall;
import com.pribevan.application.NewsApplication;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.utils.NewsJumpUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.R2;
import com.pribevan.xsb_news.activity.NewsDetailTopic_NewMoreActivity;
import com.pribevan.xsb_news.bean.NewsTopicGroup;
import com.pribevan.xsb_news.request.NewsDetailTopicListRequest;
import com.pribevan.xsb_news.response.NewsListResponse;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsBeanListAdapter;
import com.pribevan.xsb_news_common.bean.NewsBean;

/**
 * Description : 专题-列表（每组新闻）
 */

public class NewsTopicTabFragment extends BaseFragment implements OnItemClickListener<Object> {
    @BindView(R2.id.rcv_newsList)
    XRecyclerView rcv_newsList;
    @BindView(R2.id.lv_loading)
    LoadingView lv_loading;
    NewsBeanListAdapter adapter;
    /**
     * Holds only the most recent call, because each getData overwrites it, so onDestroyView can
     * cancel just that one.
     */
    ApiCall apiCall;
    NewsTopicGroup group;
    NewsDetailTopic_NewMoreActivity activity;
    /**
     * One request object is reused by every load, and getData rewrites its start cursor before
     * each call.
     */
    NewsDetailTopicListRequest request;

    public NewsTopicGroup getNewsGroup() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            return bundle.getParcelable("group");
        }
        return null;
    }

    /**
     * Bundle.getInt returns 0 when "positionKey" is absent, so a missing value looks the same as
     * position 0.
     */
    public int getPosition() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            return bundle.getInt("positionKey");
        }
        return 0;
    }

    /**
     * Paging by cursor: LOAD and FLASH clear start so the server returns the first page, while
     * MORE continues from the last item already shown. Only LOAD turns on the full loading view.
     */
    public void getData(final LoadType loadType) {
        if (loadType == LoadType.LOAD) {
            lv_loading.startLoading("正在加载");
        }
        if (loadType == LoadType.FLASH || loadType == LoadType.LOAD) {
            request.start = null;
        } else {
            // Example: with 20 articles in the adapter, start becomes the sort_number of item 19,
            // so the next page follows that article.
            request.start = adapter.getItem(adapter.getData().size() - 1).sort_number;
        }
        apiCall = CreateTaskFactory.createTask(this, loadType, NewsApplication.getApi().getNewsTopicListGroup(request), 0);
    }

    @Override
    public void initView(View view, IBasePresenter presenter) {
        // Precondition: the host activity must be NewsDetailTopic_NewMoreActivity, or this cast
        // throws ClassCastException.
        activity = (NewsDetailTopic_NewMoreActivity) getActivity();
        rcv_newsList.setFlashEnable(false);
        rcv_newsList.setIsHuiTan(false);
        adapter = new NewsBeanListAdapter(getActivity()).setLastItemBackgroundEnabled(getResources().getBoolean(R.bool.news_bg_news_list_last));
        group = getNewsGroup();
        rcv_newsList.setAdapter(adapter);
        // A missing group falls back to group_id 0.
        request = new NewsDetailTopicListRequest(group == null ? 0L : group.group_id);
        rcv_newsList.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void onFlash() {
                getData(LoadType.FLASH);
            }

            @Override
            public void loadMore() {
                getData(LoadType.MORE);
            }
        });
        // The request is built before this first load because getData reads request.start.
        getData(LoadType.LOAD);
        adapter.setOnItemClickListener(this);
        lv_loading.setListener(new LoadingView.ReloadListener() {
            @Override
            public boolean reLoad(View v) {
                // A retry restarts from the first page, the same as the initial load.
                getData(LoadType.LOAD);// 再加载
                return false;
            }
        });
    }

    @MvpNetResult
    public void getGroupNewsListSuccess(NewsListResponse response, LoadType loadType) {
        lv_loading.stopLoading();
        rcv_newsList.notifyComplete(loadType, response.article_list, Utils.isLargeCollection(response.article_list));
    }

    /**
     * If the list is still empty, the loading view shows an error state chosen by errorType. If
     * articles are already shown, they stay and the message appears as a top toast.
     */
    @MvpNetResult(isSuccess = false)
    public void getGroupNewsListFail(String errorMsg, int errorType, LoadType loadType) {
        lv_loading.stopLoading();
        rcv_newsList.stopFlashOrLoad(loadType, getString(R.string.news_load_more_error));
        // 显示错误页面/或吐司
        if (Utils.isEmpty(adapter.getData())) {// 列表没有数据
            Utils.showLoadingState(lv_loading, errorType);
        } else {
            ToastUtils.showTopTextToast(getContext(), errorMsg);
        }
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        // Taps that ClickTracker reports as double clicks are dropped, so one article doesn't open
        // twice.
        if (ClickTracker.isDoubleClick()) {
            return;
        }
        // Only NewsBean rows open; any other row data is ignored.
        if (data instanceof NewsBean) {
            NewsBean newsbean = (NewsBean) data;
            NewsJumpUtils.openNews(newsbean, this, view);
        }
    }

    @Override
    public void onDestroyView() {
        // apiCall is null until getData has run at least once.
        if (apiCall != null) {
            apiCall.cancel();
        }
        super.onDestroyView();
    }
}
