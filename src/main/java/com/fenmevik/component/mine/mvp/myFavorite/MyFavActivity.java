/*
 * Shows the user's favorites as a paged list in which each row can be swiped to delete it, and
 * opens a detail page when a row is tapped. getData asks the DataService for pages of ten, and
 * userFavList turns each MyFavority into an IndexSinglePicNews row for the adapter.
 * Pull-to-refresh, load-more and a successful delete all change the shared Page and isLoadMore
 * fields before calling getData. The LoadingLayout switches between the loading, error, empty and
 * content views as results arrive. getData needs the service set in setupActivityComponent and the
 * adapter built in initAdapter, and row taps need the service that initData injects.
 */
package com.fenmevik.component.mine.mvp.myFavorite;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.mine.mvp.myFavorite.entity.IndexSinglePicNews;
import com.fenmevik.component.mine.mvp.myFavorite.entity.MyFavority;
import com.fenmevik.component.mine.mvp.myFavorite.holder.MyFavHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/my_favorite_activity")
public class MyFavActivity extends BaseActivity {
    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R2.id.multiple_status_view)
    LoadingLayout multipleStatusView;
    /**
     * Null until ARouter.inject in initData fills it, and row taps call it.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    /**
     * Set in setupActivityComponent, and every request in getData and deleteFav goes through it.
     */
    DataService service;
    private CommonAdapter<IndexSinglePicNews, MyFavHolder> adapter;
    /**
     * Stays true until getData sends a request while online, and it decides both the loading view
     * and the fetch in onResume.
     */
    private boolean isFirstLoad = true;
    /**
     * One-based page number sent to the favorites request. Refresh and a successful delete reset
     * it to 1, and load-more increments it.
     */
    private int Page = 1;
    /**
     * Cleared when a page comes back empty. While it is false, load-more only reports that there
     * is no more data.
     */
    private boolean isLoadMore = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The Retrofit service comes from the app component found through the base context, not
        // from the appComponent argument.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_my_fav;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection has to run before any row can be tapped, because the row click handler calls
        // dispatchNewsDetailService.
        ARouter.getInstance().inject(this);

        toolbar.setTitle("");
        tvTitle.setText("我的收藏");
        setSupportActionBar(toolbar);
        initAdapter();
        setOnRefreshLoadMoreListener();

        // Retry fetches again with the current Page.
        multipleStatusView.setOnRetryClickListener(v -> getData());

    }

    @Override
    public void onResume() {
        super.onResume();
        // The first fetch happens here, not in initData. If the device is offline, isFirstLoad
        // stays true, so coming back to the screen tries again.
        if (recyclerView != null && isFirstLoad) {
            getData();
        }
    }


    /**
     * Uses a vertical list and sets each row's tap and delete handlers at bind time.
     */
    void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = CommonAdapter.create(this, MyFavHolder.class)
                .attach(recyclerView)
                .setOnBindListener(new CommonAdapter.OnBindListener<IndexSinglePicNews, MyFavHolder>() {
                    @Override
                    public void onBind(final int position, final IndexSinglePicNews news, final MyFavHolder holder) {
                        holder.sideSlipLayout.getContentView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the detail page using the item's body type, id and
                                // redirect URL.
                                dispatchNewsDetailService.startNewsDetailActivity(news.getBodyType(), news.getId(), news.getRedirect_url());

                            }
                        });
                        holder.sideSlipLayout.getDeleteView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Delete asks for confirmation first. Only the "是" button calls
                                // deleteFav, and both buttons close the row's slide menu.
                                AlertDialog dialog = new AlertDialog.Builder(MyFavActivity.this).setTitle("确定删除吗").
                                        setPositiveButton("是", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The id is taken from the item captured at bind
                                                // time, so it stays tied to this row even if the
                                                // list has changed since the bind.
                                                deleteFav(news.getId() + "");
                                                holder.sideSlipLayout.closeDeleteMenu();
                                                dialog.dismiss();
                                            }
                                        }).
                                        setNegativeButton("否", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                holder.sideSlipLayout.closeDeleteMenu();
                                                dialog.dismiss();
                                            }
                                        }).create();
                                dialog.show();
                            }
                        });
                    }
                });
    }

    private void setOnRefreshLoadMoreListener() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // After a 1.5 second delay, refresh goes back to page 1 and clears the
                // no-more-data state. finishRefresh runs as soon as the request is sent, not when
                // it answers.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Page = 1;
                        getData();
                        isLoadMore = true;
                        refreshLayout.finishRefresh();
                        refreshLayout.setNoMoreData(false);
                    }
                }, 1500);

            }

            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Page goes up before isLoadMore is checked, so from Page 2 the request
                        // asks for page 3. When no request is sent, Page still goes up.
                        Page++;
                        if (isLoadMore) {
                            getData();
                            refreshLayout.finishLoadMore();
                        } else {
                            ToastUtils.showShort("没有更多数据");
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * Fetches the current page, ten items at a time. When offline it only shows the error view,
     * and that view's retry button calls this again. A failed request shows the error view while
     * the list is still empty.
     */
    public void getData() {
        // When offline, no request is sent, the error view is shown, and isFirstLoad is left as it
        // was.
        if (NetUtils.isConnected(this)) {
            if (isFirstLoad) {
                multipleStatusView.showLoading();
            }
            // Asks for page Page with a size of 10. The network call runs on the io scheduler and
            // the callbacks run on the main thread.
            service.favorites(Page, 10).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new BaseObserver<BaseEntity<List<MyFavority>>>() {
                        @Override
                        public void onSuccess(BaseEntity<List<MyFavority>> response) {
                            // A response not marked as a success is ignored, and the views stay as
                            // they were.
                            if (response.isSuccess()) {
                                userFavList(response.getData());
                            }
                        }

                        @Override
                        public void onFail(Throwable t) {
                            if (adapter.getData().isEmpty()) {
                                multipleStatusView.showError();
                            }
                        }
                    });
            // This is cleared as soon as the request is sent, before any answer, so onResume will
            // not fetch again.
            isFirstLoad = false;
        } else {
            multipleStatusView.showError();
        }
    }

    /**
     * Removes one favorite on the server. On success the list is reloaded from page 1, and
     * userFavList then clears the adapter. A failure shows the error message in a toast, and when
     * offline a fixed notice is shown instead.
     */
    private void deleteFav(String id) {
        if (NetUtils.isConnected(this)) {
            service.deleteFavorite(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new BaseObserver<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity response) {
                            if (response.isSuccess()) {
                                // Paging starts again from page 1.
                                Page = 1;
                                isLoadMore = true;
                                refresh.setNoMoreData(false);
                                getData();
                            }
                        }

                        @Override
                        public void onFail(Throwable t) {
                            ToastUtils.showShort(t.getMessage());
                        }
                    });
        } else {
            ToastUtils.showShort("网络异常");
        }
    }

    /**
     * Turns a page of favorites into rows. Page 1 replaces the list and later pages add to it.
     */
    public void userFavList(List<MyFavority> newsList) {
        // An empty or null result on page 1 shows the empty view and leaves earlier rows in the
        // adapter. A null result on a later page counts as an empty one.
        if ((newsList == null || newsList.size() == 0) && Page == 1) {
            multipleStatusView.showEmpty();
            return;
        }
        multipleStatusView.showContent();
        if (newsList == null) newsList = new ArrayList<>();
        // An empty later page ends load-more until a refresh or delete sets isLoadMore back to
        // true.
        if (newsList.size() == 0) {
            isLoadMore = false;
        }
        if (Page == 1) {
            adapter.clear();
        }
        // The user's favorites count is set to the rows listed so far, earlier pages and this one.
        UserInfoContainer.getPeople().getUser().getHudong().setFavorites(adapter.getData().size() + newsList.size());
        List<IndexSinglePicNews> list = new ArrayList<>();
        for (MyFavority favoritie : newsList) {
            IndexSinglePicNews data = new IndexSinglePicNews();
            // The type becomes a string body type. Browse is set twice, so the fake hit count
            // overwrites the comment count.
            data.setBodyType(favoritie.getType() + "");
            data.setBrowse(favoritie.getComments());
            data.setTitle(favoritie.getTitle());
            data.setId(favoritie.getId());
            data.setImg(favoritie.getThumb());
            data.setBrowse(favoritie.getHits_fake());
            data.setTime(favoritie.getCreate_at());
            list.add(data);
        }
        adapter.addAll(list);
        // The whole list is redrawn after the append.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button acts the same as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
