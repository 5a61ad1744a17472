/*
 * Shows a paged list of Tip items with pull-to-refresh and load-more, plus two buttons that route
 * to other report screens. Dagger supplies the presenter, adapter, layout manager and the mData
 * list. initData wires the listeners, and lazyLoadData sends the first request. Each request
 * passes PAGE through requestData to the presenter. Results arrive in loadTipListData or
 * loadTipListError, and then hideLoading ends the animations.
 */
package com.fenmevik.component.fact.mvp.FactList;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactList.di.DaggerFactListComponent;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/report/report_list_fragment",name = "爆料列表")
public class FactListFragment extends BaseLazyLoadFragment<FactListPreseter> implements FactListContract.View {


    @BindView(R2.id.fact_fragment_fact_list_recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.fact_fragment_fact_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.fact_fragment_fact_list_loading_view)
    LoadingLayout loadingLayout;

    @Inject
    RecyclerView.LayoutManager linearLayoutManager;

    @Inject
    BaseRecyclerAdapter mAdapter;
    /**
     * Holds the items of every loaded page: loadTipListData clears it on page 1 and appends to it
     * otherwise, and item clicks index into it.
     */
    @Inject
    List<Tip> mData;

    /**
     * Page number sent to the presenter, starting at 1. Refresh and retry reset it to 1, load-more
     * raises it, and a failed later page lowers it again.
     */
    private int PAGE=1;
    /**
     * Becomes false once a page returns fewer than 10 items, which is the page size the presenter
     * requests.
     */
    private boolean  isLoadMore=true;
    @Override
    public void lazyLoadData() {
        this.loadingLayout.setLoadingImage(R.mipmap.loading_news_list);
        requestData(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fact_fragment_factlist;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFactListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PAGE=1;
                isLoadMore=true;
                requestData(false);
            }
        });

        recyclerView.setLayoutManager(linearLayoutManager);

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            PAGE=1;
            isLoadMore=true;
            // Passing true skips the full-screen loading view, because the refresh header already
            // shows progress.
            requestData(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // PAGE is raised before the check, so the request asks for the next page; after page 2
            // has loaded, this requests page 3.
            PAGE++;
            if(isLoadMore){
                requestData(false);
            }else{
                ToastUtils.showShort("没有更多数据");
                this.refreshLayout.finishLoadMoreWithNoMoreData();
            }

        });

        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes mData, so the adapter's rows must match mData's order.
                ARouter.getInstance()
                        .build("/common_page/report_list_activity")
                        .withInt("FactDetailActivityId",mData.get(position).getId())
                        .navigation();
            }
        });
    }

    public void requestData(boolean isRefresh){
        // Only a first-page request that is not a pull-to-refresh shows the loading view; later
        // pages rely on the load-more footer.
        if(PAGE==1&&!isRefresh){
            loadingLayout.showLoading();
        }
        mPresenter.tipList(PAGE);
    }


    @Override
    public void loadTipListData(List<Tip> list) {
        // Page 1 replaces the list, and an empty or null first page shows the empty view instead
        // of content.
        if(PAGE==1){
            mData.clear();
            // Notifies the adapter of the cleared list before showing the empty view.
            if(list==null||list.size()==0){
                mAdapter.notifyDataSetChanged();
                loadingLayout.showEmpty();
                return;
            }
        }
        // A null later page is treated as empty, and the check below then counts it as the last
        // page.
        if(list==null){
            list=new ArrayList<>();
        }

        // A short page marks the end. A 7-item page appends its 7 items, and the next load-more
        // only shows the toast. A 0-item page stops the footer at once.
        if(list.size()<10){
            isLoadMore=false;
            if(list.size()==0){
                ToastUtils.showShort("没有更多数据");
                this.refreshLayout.finishLoadMoreWithNoMoreData();
            }

        }
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadTipListError() {
        // Steps back so the next load-more retries the same page: a failure on page 3 leaves PAGE
        // at 2, and load-more raises it to 3 again.
        if(PAGE>1){
            PAGE--;
        }
        loadingLayout.showError();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Both animations are finished because this method cannot tell whether the request came
        // from refresh or from load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Runs after showEmpty or showError from the same request, so content is shown only when
        // there are items to display.
        if(!mData.isEmpty()){
            loadingLayout.showContent();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * Both header buttons share this handler, and the clicked view's id picks the route.
     */
    @OnClick({R2.id.rb_send_fact, R2.id.rb_my_fact})
    public void onViewClicked(View view) {
        int id = view.getId();
        if(id== R.id.rb_send_fact){
            ARouter.getInstance()
                    .build("/report/report_submit_activity")
                    .navigation();
        }else if(id== R.id.rb_my_fact){
            ARouter.getInstance()
                    .build("/report/report_my_list_activity")
                    .navigation();
        }

    }
}
