/*
 * Shows a paged live text list for one broadcast, keyed by onair_id and q, which setQ must store
 * before initView builds the request. initView wires the recycler's pull-refresh and load-more and
 * the loading view's retry to loadData, which sets the request's start cursor and passes the
 * request to the presenter. Results return to getInformationSuccess or getInformationFail. Both
 * arm one 30-second refresh posted on the recycler, and onDestroyView removes it. initAdapter and
 * getTask are the points a subclass overrides to change rows and endpoint.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.core.network.BaseTask;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.application.NewsApplication;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.adapter.NewsDetailLiveInformationAdapter;
import com.pribevan.xsb_news.bean.NewsDetailLiveInformationBean;
import com.pribevan.xsb_news.presenter.NewsDetailLiveInformationPresenter;
import com.pribevan.xsb_news.request.NewsDetailLiveInformationRequest;
import com.pribevan.xsb_news.response.NewsDetailLiveInformationResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播详情的图文直播列表（live/original/information/list）：分页加载、正序/倒序切换，页面显示时每 30 秒刷新一次。
 * 评论列表继承它，换用自己的适配器与请求。
 */
public class NewsDetailLiveInformationFragment<P extends NewsDetailLiveInformationPresenter> extends BaseFragment<P> implements View.OnClickListener {
    /**
     * 30 * 1000 = 30000 ms between automatic refreshes.
     */
    static final long LOOP_MILLIS = 30 * 1000;
    public XRecyclerView rcv_content;
    public LoadingView loadingView;
    public String q;
    public String onair_id;
    public NewsDetailLiveInformationRequest request;
    protected BaseRecyclerAdapter adapter;
    /**
     * One shared instance so removeCallbacks in loopGetData and onDestroyView can match the
     * pending post; a new lambda per call could not be removed.
     */
    final Runnable loopRunnable = () -> loadData(LoadType.FLASH);

    /**
     * Call before initView: the request is built from these values there, so a later call does not
     * change an existing request.
     */
    public void setQ(String q, String onair_id) {
        this.q = q;
        this.onair_id = onair_id;
    }

    @Override
    public int layoutId() {
        return R.layout.news_fragment_news_detail_live_information;
    }

    /** The live's pager makes a plain NewsDetailLiveInformationFragment: its presenter is not named by a type argument */
    @Override
    public <P1 extends IBasePresenter> P1 initPresenter() {
        // Unchecked cast; it only holds because this presenter satisfies whatever P the caller
        // expects.
        return (P1) new NewsDetailLiveInformationPresenter();
    }

    @Override
    public void initView(View view, P presenter) {
        rcv_content = view.findViewById(R.id.rcv_content);
        loadingView = view.findViewById(R.id.loadingView);
        // Built once per view creation; sort and loadData mutate this same object afterwards.
        request = new NewsDetailLiveInformationRequest(onair_id, q);
        adapter = initAdapter();
        rcv_content.setLayoutManager(new LinearLayoutManager(getContext()));
        rcv_content.setAdapter(adapter);
        rcv_content.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void onFlash() {
                loadData(LoadType.FLASH);
            }

            @Override
            public void loadMore() {
                loadData(LoadType.MORE);
            }
        });
        if (loadingView != null) {
            // A retry from the error page does a full LOAD, which clears the start cursor.
            loadingView.setListener(v -> {
                loadData(LoadType.LOAD);
                return false;
            });
        }
        loadData(LoadType.LOAD);
    }

    public BaseRecyclerAdapter initAdapter() {
        return new NewsDetailLiveInformationAdapter().setFragment(this);
    }

    public BaseTask getTask(NewsDetailLiveInformationRequest request) {
        return NewsApplication.getApi().getLiveInformationList(request);
    }

    boolean isAdapterEmpty() {
        // Chooses between the full-page error state and a toast on failure.
        return Utils.isEmpty(adapter.getData());
    }

    /** 上拉加载从最后一条的发布时间往后取 */
    public String getLastSortNumber() {
        List<NewsDetailLiveInformationBean> data = adapter.getData();
        int size = Utils.size(data);
        // Cursor for the next page is the last row's publish_timestamp as text, e.g. last row 1234
        // gives "1234". It is null when the list is empty or the last row is null, so the request
        // starts from the top.
        return size > 0 && data.get(size - 1) != null ? String.valueOf(data.get(size - 1).publish_timestamp) : null;
    }

    public void loadData(LoadType loadType) {
        // Guards calls that arrive before initView has built the request, for example from
        // notifyFlash.
        if (request == null || presenter == null) {
            return;
        }
        // Only MORE carries a cursor; LOAD and FLASH clear it so they fetch from the first page.
        request.start = loadType == LoadType.MORE ? getLastSortNumber() : null;
        presenter.loadData(loadType, request, 0);
    }

    /** 切换正序/倒序并从头加载 */
    public void sort() {
        // Flipping the flag and reloading with LOAD resets the cursor, so the list restarts in the
        // new order.
        request.asc = !request.asc;
        loadData(LoadType.LOAD);
    }

    public void notifyFlash() {
        loadData(LoadType.FLASH);
    }

    /** 定时刷新最新的直播内容 */
    public void loopGetData() {
        if (rcv_content != null) {
            // Removing before posting keeps at most one refresh pending, even when several results
            // arrive close together.
            rcv_content.removeCallbacks(loopRunnable);
            rcv_content.postDelayed(loopRunnable, LOOP_MILLIS);
        }
    }

    @MvpNetResult
    public void getInformationSuccess(NewsDetailLiveInformationResponse response, LoadType loadType) {
        disMissProgress();
        if (loadingView != null) {
            loadingView.stopLoading();
        }
        // the days' messages, one row each
        List<NewsDetailLiveInformationBean> rows = new ArrayList<>();
        // Flattens the grouped result into one row list; a group whose list is null adds nothing.
        for (int i = 0; i < Utils.size(response.result_list); i++) {
            if (response.result_list.get(i).list != null) rows.addAll(response.result_list.get(i).list);
        }
        rcv_content.notifyComplete(loadType, rows, Utils.hasAtLeastFive(rows));
        // Each success schedules the next refresh 30 s later, so refreshes repeat only while
        // results keep arriving.
        loopGetData();
    }

    @MvpNetResult(isSuccess = false)
    public void getInformationFail(String msg, int code, LoadType loadType) {
        disMissProgress();
        if (loadingView != null) {
            loadingView.stopLoading();
        }
        // With no rows yet, the page shows a state derived from the error code; with rows, they
        // stay, a toast shows the message and the recycler's loading state ends with no new rows.
        if (isAdapterEmpty()) {
            Utils.showLoadingState(loadingView, code);
        } else {
            ToastUtils.showTextToast(getContext(), msg);
            rcv_content.notifyComplete(loadType, null, false);
        }
        // Failures also rearm the loop, so a failed refresh is retried after another 30 s.
        loopGetData();
    }

    @Override
    public void showProgressDialog(String dialogTitle) {
        // Progress shows as the loading view; dialogTitle is not used.
        if (loadingView != null) {
            loadingView.startLoading();
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onDestroyView() {
        // Drops any pending refresh before the view goes away, so loadData is not posted onto a
        // destroyed view.
        if (rcv_content != null) {
            rcv_content.removeCallbacks(loopRunnable);
        }
        super.onDestroyView();
    }
}
