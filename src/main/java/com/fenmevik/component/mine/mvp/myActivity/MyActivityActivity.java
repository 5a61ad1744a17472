/*
 * Lists PersonActivity items page by page in a RecyclerView, with pull-to-refresh and load-more,
 * and opens an item's detail through a routed service when it is tapped. Page, isLoadMore and
 * isFirstLoad are shared by getData, personActivityList and the refresh listener. Refresh resets
 * to page 1, load-more advances the page, and a short or empty page stops further loading. The
 * loading layout shows loading only for the first request. It shows error when page 1 fails or
 * there is no network, empty when page 1 has no items, and content otherwise.
 */
package com.fenmevik.component.mine.mvp.myActivity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonservice.activity.DispatchActivityDetailService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.mine.mvp.myActivity.entity.PersonActivity;
import com.fenmevik.component.mine.mvp.myActivity.holder.MyActivityHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

@Route(path = "/mine/my_activity_activity")
public class MyActivityActivity extends BaseActivity {
    DataService service;


    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.multiple_status_view)
    LoadingLayout multipleStatusView;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;

    /**
     * Page number starting at 1 that is sent with each request. It is read inside the async
     * callbacks to tell the first page from later ones.
     */
    int Page = 1;
    /**
     * personActivityList compares against a literal 10 rather than this field, so the two must be
     * changed together.
     */
    private int PageSize = 10;
    /**
     * Stays true until a request has actually been sent. It controls both the loading spinner and
     * the automatic load in onResume.
     */
    private boolean isFirstLoad = true;
    private CommonAdapter<PersonActivity, MyActivityHolder> adapter;
    /**
     * Turns false once a page returns fewer than 10 items or none, after which load-more stops
     * asking the server.
     */
    boolean isLoadMore = true;
    @Autowired(name = "/activity/service/activity_detail")
    DispatchActivityDetailService dispatchActivityDetailService;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_my_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection runs here, after the views are bound and before initAdapter installs the click
        // handler that uses the injected service.
        ARouter.getInstance().inject(this);
        toolbar.setTitle("");
        tvTitle.setText("我的活动");
        setSupportActionBar(toolbar);
        initAdapter();
        setOnRefreshLoadMoreListener();
        // Retry re-requests the current Page.
        multipleStatusView.setOnRetryClickListener(view -> getData());

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Only a resume while isFirstLoad is true triggers a load. An offline first attempt leaves
        // the flag set, so the next resume tries again.
        if (recyclerView != null && isFirstLoad) {
            getData();
        }
    }

    void getData() {
        if (isFirstLoad){
            multipleStatusView.showLoading();
        }

        // Without a network the error view is shown for any page, including during load-more, and
        // isFirstLoad is left unchanged.
        if (NetUtils.isConnected(Utils.getApp())) {
            service.personEventList(Page, PageSize).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<List<PersonActivity>>>() {
                        @Override
                        public void onSuccess(BaseEntity<List<PersonActivity>> entity) {
                            // A response that is not a success changes nothing on screen.
                            if (entity.isSuccess()) {
                                personActivityList(entity.getData());
                            }
                        }
                        @Override
                        public void onFail(Throwable e) {
                            // A failure on a later page keeps the existing list and shows no
                            // error.
                            if (Page == 1) {
                                multipleStatusView.showError();
                            }
                        }
                    });
            // This is cleared when the request is sent, not when it succeeds, so a failed first
            // load is not retried automatically on the next resume.
            isFirstLoad = false;
        } else {
           multipleStatusView.showError();
        }
    }

    public void personActivityList(List<PersonActivity> temp) {
        // An empty page 1 shows the empty state. An empty later page only stops further load-more
        // and keeps the list.
        if (temp == null || temp.size() == 0) {
            if (Page == 1) {
                multipleStatusView.showEmpty();
                return;
            }
            isLoadMore = false;
            return;
        }

        multipleStatusView.showContent();
        // For example, 10 items keep load-more on, while 7 items turn it off.
        if (temp.size() < 10) isLoadMore = false;
        // Page 1 replaces the list, which is what a refresh does, and later pages append to it.
        if (Page == 1) adapter.clear();
        adapter.addAll(temp);
        adapter.notifyDataSetChanged();
    }

    void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tapping an item passes its event_id to the detail service.
        adapter = CommonAdapter.create(this, MyActivityHolder.class)
                .attach(recyclerView)
                .setOnItemClickListener((position, item) -> dispatchActivityDetailService.startActivityDetail(item.getEvent_id()));

    }


    private void setOnRefreshLoadMoreListener() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // After a 1.5 s delay this resets Page and isLoadMore and sends a request.
                // finishRefresh is called right after the request is sent, not when data arrives,
                // and setNoMoreData(false) turns the footer back on.
                refreshLayout.getLayout().postDelayed(() -> {
                    Page = 1;
                    isLoadMore = true;
                    getData();
                    refreshLayout.finishRefresh();
                    refreshLayout.setNoMoreData(false);
                }, 1500);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(() -> {
                    // Page is advanced first, so getData asks for the next page. For example,
                    // after page 1 this requests page 2.
                    Page++;
                    if (!isLoadMore) {
                        ToastUtils.showShort("没有更多数据");
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        getData();
                        refreshLayout.finishLoadMore();
                    }
                }, 1000);
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up button leaves the screen.
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
