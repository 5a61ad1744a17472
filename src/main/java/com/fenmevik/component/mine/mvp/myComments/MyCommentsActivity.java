/*
 * Loads the user's comments page by page into a list. initData attaches a CommonAdapter and the
 * retry and pull listeners, then shows loading and fetches page 1. The shared page field is set to
 * 1 by refresh and increased by load-more before each request. On failure or when offline,
 * restorePageOnFailure steps it back, so the next load-more repeats the same page. showComments
 * clears the adapter only for page 1.
 */
package com.fenmevik.component.mine.mvp.myComments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.common_adapter.LayoutId;
import com.fenmevik.component.mine.common_adapter.ViewId;
import com.fenmevik.component.mine.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.mine.common_adapter.holder.CommonHolder;
import com.fenmevik.component.mine.mvp.myComments.entity.PersonComment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 我的评论: 每页 10 条, 下拉刷新从第一页重新取, 上拉取下一页; 点一条评论打开被评论的内容
 */
@Route(path = "/mine/my_comments_activity")
public class MyCommentsActivity extends BaseActivity {
    /**
     * A page with fewer items than this marks the end, and showComments then turns off further
     * load-more.
     */
    private static final int PAGE_SIZE = 10;
    LoadingLayout statusView;
    SmartRefreshLayout refresh;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    DataService service;
    private CommonAdapter<PersonComment, CommentHolder> adapter;
    /**
     * 1-based page of the latest request; because load-more raises it before fetching, a failure
     * has to lower it again.
     */
    private int page = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The request service comes straight from the app component found through the context;
        // requests are made in this activity, not through a presenter.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_my_comments;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        ((TextView) findViewById(R.id.public_toolbar_title)).setText("我的评论");
        findViewById(R.id.public_toolbar_back).setOnClickListener(v -> onBackPressed());
        statusView = findViewById(R.id.status_view);
        refresh = findViewById(R.id.refresh);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = CommonAdapter.create(this, CommentHolder.class).attach(recyclerView)
                .setOnItemClickListener((position, comment) -> {
                    // If injection left the dispatch service null, tapping a comment does nothing.
                    if (dispatchNewsDetailService != null) {
                        dispatchNewsDetailService.startNewsDetailActivity(comment.getType(), comment.getNews_id(), "");
                    }
                });
        // The error view is shown only for a failed first page, while page is still 1, so retry
        // fetches page 1 again.
        statusView.setOnRetryClickListener(v -> getData());
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request: loading from page 1 sets it to 2, and if that request
                // fails, restorePageOnFailure brings it back to 1.
                page++;
                getData();
            }
        });
        statusView.showLoading();
        getData();
    }

    private void getData() {
        // When offline, no request is sent, and the page change from refresh or load-more is
        // undone as for a failed request.
        if (!NetUtils.isConnected(this)) {
            restorePageOnFailure();
            return;
        }
        service.userComments(page, PAGE_SIZE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<List<PersonComment>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<PersonComment>> entity) {
                        // Ends the pull-to-refresh indicator after any response. The load-more
                        // indicator is finished in showComments or restorePageOnFailure.
                        refresh.finishRefresh();
                        // A response the server marks as unsuccessful is handled like a network
                        // error.
                        if (!entity.isSuccess()) {
                            restorePageOnFailure();
                            return;
                        }
                        showComments(entity.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        refresh.finishRefresh();
                        restorePageOnFailure();
                    }
                });
    }

    /**
     * page > 1 means a load-more failed: page 3 failing drops back to 2, so the next pull asks for
     * 3 again. Otherwise the first page failed, and the whole screen shows the error view.
     */
    private void restorePageOnFailure() {
        if (page > 1) {
            page--;
            refresh.finishLoadMore();
        } else {
            refresh.finishRefresh();
            statusView.showError();
        }
    }

    private void showComments(List<PersonComment> comments) {
        // Page 1 replaces the list and later pages append, so a refresh does not duplicate rows.
        if (page == 1) {
            adapter.clear();
        }
        if (comments != null) {
            adapter.addAll(comments);
        }
        adapter.notifyDataSetChanged();
        // A null list or fewer than PAGE_SIZE items ends paging; 7 items on page 3 stop load-more.
        // Exactly 10 keeps it on, so after a last full page one more request is needed to find
        // nothing left.
        if (comments == null || comments.size() < PAGE_SIZE) {
            refresh.finishLoadMoreWithNoMoreData();
        } else {
            refresh.finishLoadMore();
        }
        // Decided from the adapter's whole list, not this page: an empty page 2 after a full page
        // 1 still shows content.
        if (adapter.getData().isEmpty()) {
            statusView.showEmpty();
        } else {
            statusView.showContent();
        }
    }

    /**
     * 一条评论: 评论内容, 被评论内容的标题, 评论时间
     */
    @LayoutId("mine_item_my_comment")
    public static class CommentHolder extends CommonHolder<PersonComment> {
        @ViewId("content")
        public AppCompatTextView content;
        @ViewId("title")
        public AppCompatTextView title;
        @ViewId("time")
        public AppCompatTextView time;

        @Override
        public void bindData(PersonComment comment) {
            content.setText(comment.getContent());
            title.setText(comment.getTitle());
            time.setText(DateFormatUtils.getNewsDateIndex20190610(comment.getCreate_at()));
        }
    }
}
