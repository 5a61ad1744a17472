/*
 * Shows a paged list of activities with pull-to-refresh, load-more, and a layout for loading,
 * empty and error states. It asks the presenter for one page at a time using the PAGE counter. On
 * success the presenter calls hideLoading and then loadEventsData; on failure it calls showError.
 * loadEventsData clears the injected mData list on page 1 and appends to it otherwise, and a page
 * of fewer than 10 items clears isLoadMore so later load-more gestures stop sending requests.
 * Tapping a row opens a web page or the detail screen, and each row's button opens the sign-up
 * screen.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.moduleactivity.R;
import com.fenmevik.component.moduleactivity.R2;
import com.fenmevik.component.moduleactivity.mvp.list.di.DaggerActivityListFragmentComponent;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;
import com.fenmevik.component.moduleactivity.mvp.list.holder.ActivityListHolder;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/activity/activity_list_fragment", name = "活动列表")
public class ActivityListFragment extends BaseLazyLoadFragment<ActivityListPresenter> implements ActivityListContract.View {

    @BindView(R2.id.activity_fragment_activity_list_recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.activity_fragment_activity_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.activity_fragment_activity_list_loading_view)
    LoadingLayout loadingLayout;

    /**
     * The fragment only edits mData and then notifies mAdapter, so the adapter must render this
     * same list instance for the rows to change.
     */
    @Inject
    BaseRecyclerAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager linearLayoutManager;
    @Inject
    List<ActivityEntity> mData;

    /**
     * The page to request next, starting at 1. Refresh and retry reset it to 1, and hideLoading
     * and loadEventsData read it to tell the first page from a later one.
     */
    private int PAGE = 1;
    /**
     * Becomes false when a page returns fewer than 10 items; refresh and retry set it back to
     * true.
     */
    private boolean isLoadMore = true;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    @Override
    public void lazyLoadData() {
        loadingLayout.setLoadingImage(R.mipmap.loading_news_list);
        loadingLayout.showLoading();
        requestData(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_activity_list;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerActivityListFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * The full loading view appears only for a first-page request outside pull-to-refresh. A
     * refresh relies on the refresh header instead, and later pages keep the list on screen.
     */
    public void requestData(boolean isRefresh) {
        if (PAGE == 1 && !isRefresh) {
            loadingLayout.showLoading();
        }
        mPresenter.getEvents(PAGE);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Retrying after an error starts over from page 1 and turns load-more back on.
        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PAGE = 1;
                isLoadMore = true;
                requestData(false);
            }
        });
        recyclerView.setLayoutManager(linearLayoutManager);
        // Pull-to-refresh also restarts at page 1, but it passes true so the loading layout does
        // not cover the list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            PAGE = 1;
            isLoadMore = true;
            requestData(true);
        });
        // PAGE is advanced before the check. When isLoadMore is already false, no request is sent
        // and the footer switches to its no-more-data state.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            PAGE++;
            if (isLoadMore) {
                requestData(false);
            } else {
                ToastUtils.showShort("没有更多数据");
                this.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (mData.get(position) instanceof ActivityEntity) {
                    ActivityEntity model = mData.get(position);
                    // A non-empty redirect URL opens the shared web view page with the id, url and
                    // title; otherwise the activity detail screen opens with only the id.
                    if(StringUtils.isNotEmpty(model.getRedirect_url())){
                        ARouter.getInstance().build("/common_page/common_page_webview_activity")
                                .withString("id", model.getId())
                                .withString("url",model.getRedirect_url())
                                .withString("title",model.getTitle())
                                .navigation();
                    }else {
                        ARouter.getInstance().build("/activity/activity_detail")
                                .withString("id", model.getId())
                                .navigation();
                    }
                }
            }
        }).setOnBindListener(new BaseRecyclerAdapter.OnBindListener<ActivityEntity, ActivityListHolder>() {
            @Override
            public void onBind(int index, ActivityEntity activityEntity, ActivityListHolder holder) {
                // The entity is read from mData by index and captured by the button's listener, so
                // the sign-up screen gets the id of the row as it was when bound.
                ActivityEntity data = mData.get(index);
                holder.btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/activity/activity_sign_up")
                                .withString("id", data.getId())
                                .navigation();
                    }
                });

            }
        });

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void hideLoading() {
        loadingLayout.showContent();
        // PAGE decides which indicator to close: page 1 ends the refresh header, and later pages
        // end the load-more footer.
        if (PAGE == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void loadEventsData(List<ActivityEntity> list) {
        // Example: on page 1, a null or empty result clears the list, shows the empty view and
        // returns without notifying the adapter. On page 3, a null result becomes an empty list,
        // turns off load-more and shows the no-more-data toast.
        if (PAGE == 1) {
            mData.clear();
            if (list == null || list.size() == 0) {
                loadingLayout.showEmpty();
                return;
            }
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        // Pages come 10 at a time, so a short page such as 7 items marks the end: isLoadMore
        // becomes false, and those 7 items are still appended below.
        if (list.size() < 10) {
            isLoadMore = false;
            if (list.size() == 0) {
                ToastUtils.showShort("没有更多数据");
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError() {
        loadingLayout.showError();
    }

    /**
     * Any event posted with this tag, whatever its payload, starts a pull-to-refresh on the main
     * thread, which reloads from page 1 through the refresh listener.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tv/activity_detail_and_list_do_something")
    public void Event(Object data) {
     refreshLayout.autoRefresh();
    }
}
