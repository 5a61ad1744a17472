/*
 * Lists the user's point history page by page, opened through /mine/PointDetailActivity. initData
 * sets up the adapter, the retry button and the pull-to-refresh and load-more callbacks, then
 * loads page 1. PAGE holds the page to request next: refresh resets it to 1, load-more increments
 * it, and getData copies it into the request map. A page-1 reply replaces the list, while any
 * later page is appended.
 */
package com.fenmevik.component.mine.mvp.point;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.mine.mvp.point.entity.UserPointHistory;
import com.fenmevik.component.mine.mvp.point.holder.MyPointHistoryHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

@Route(path = "/mine/PointDetailActivity")
public class PointDetailActivity extends BaseActivity {
    @BindView(R2.id.public_toolbar_title)
    TextView tvTitle;
    @BindView(R2.id.status_view)
    LoadingLayout statusView;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;
    private DataService service;
    private CommonAdapter<UserPointHistory,MyPointHistoryHolder> adapter;
    /**
     * Next page number to request, starting at 1. Refresh sets it back to 1 and load-more raises
     * it by one before the request, and it stays raised even if that request fails.
     */
    private int PAGE = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_point_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("积分明细");
        initAdapter();
        statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        setOnRefreshLoadMoreListener();
        getData();
    }

    void initAdapter(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = CommonAdapter.create(this, MyPointHistoryHolder.class).attach(recyclerView);
    }

    private void setOnRefreshLoadMoreListener(){
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The work runs after a 1500 ms delay on the layout's thread. finishRefresh is
                // called right after the request is sent, so the indicator closes without waiting
                // for the response.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PAGE = 1;
                        getData();
                        refreshLayout.finishRefresh();
                        // Clears any no-more-data state so load-more is offered again after a
                        // refresh.
                        refreshLayout.setNoMoreData(false);
                    }
                }, 1500);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Starting from page 1, two load-more gestures request pages 2 and then 3,
                        // and each reply is appended to the list.
                        PAGE = PAGE+1;
                        getData();
                        refreshLayout.finishLoadMore();
                    }
                }, 1000);
            }
        });
    }

    void getData(){
        if(NetUtils.isConnected(this)){
            statusView.showLoading();
            Map<String, Object> map = new HashMap<>();
            // The page is copied at send time so the callback judges by the page this request
            // asked for. If PAGE moves to 2 and then back to 1 before the page-2 reply arrives,
            // that reply is still appended rather than replacing the list.
            final int page = PAGE;
            // The page number is the only entry of the request map, under the key page.
            map.put("page",page);
            service.queryMyPointsRuleByDateList(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<LinkedList<UserPointHistory>>>() {
                        @Override
                        public void onSuccess(BaseEntity<LinkedList<UserPointHistory>> linkedListBaseEntity) {
                            if(linkedListBaseEntity.isSuccess()){
                                // Only a page-1 reply clears the adapter first, so refresh and
                                // retry replace the list instead of adding to it.
                                if(page == 1){
                                    adapter.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                LinkedList<UserPointHistory> data = linkedListBaseEntity.getData();
                                adapter.addAll(data);
                                adapter.notifyDataSetChanged();
                                statusView.showContent();
                            }else{
                                // A reply with isSuccess false shows the error view but keeps the
                                // items already listed and leaves PAGE as it was.
                                statusView.showError();
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {
                            statusView.showError();
                        }
                    });
        }else{
            statusView.showError();
        }
    }
}
