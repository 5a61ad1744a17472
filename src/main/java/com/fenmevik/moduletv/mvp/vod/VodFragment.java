/*
 * Shows the on-demand list as a two-column grid, with pull-to-refresh and a loading layout for the
 * loading, empty and error states. Dagger injects the presenter, the adapter and mData. The first
 * lazy load, a refresh, or a retry asks the presenter to fetch. loadVod appends the results to
 * mData, and hideLoading ends the refresh and reveals the content. Tapping an item whose app_style
 * is 0 opens a detail route with the item's id and name.
 */
package com.fenmevik.moduletv.mvp.vod;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.vod.di.DaggerVodComponent;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/tv/tv_vod_fragment")
public class VodFragment extends BaseLazyLoadFragment<VodPresenter> implements VodContract.View {


    @BindView(R2.id.rv_fragmentVod)
    RecyclerView recyclerView;

    @BindView(R2.id.tv_fragment_vod_loading_view)
    LoadingLayout loadingLayout;

    @BindView(R2.id.tv_fragment_vod_refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Inject
    BaseRecyclerAdapter mAdapter;

    /**
     * Items are appended here and then notifyDataSetChanged is called on mAdapter, so the grid
     * reflects this list.
     */
    @Inject
    List<VodBean> mData;

    @Override
    public void lazyLoadData() {
        // Shows the loading view first. hideLoading replaces it with content only if items
        // arrived.
        loadingLayout.showLoading();
        mPresenter.vod();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_vod;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects mPresenter, mAdapter and
        // mData.
        DaggerVodComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        recyclerView.setAdapter(mAdapter);

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Clearing before the fetch stops loadVod's addAll from doubling the items on each
            // refresh.
            mData.clear();
            mAdapter.notifyDataSetChanged();
            mPresenter.vod();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {

        });
        loadingLayout.setLoadingImage(R.mipmap.loading_news_list);
        // Retry reruns the fetch without showing the loading view again.
        loadingLayout.setOnRetryClickListener(view -> mPresenter.vod());
        mAdapter.setOnItemClickListener(position -> {
            // Only items with app_style 0 open the detail page. A click on any other value does
            // nothing.
            if(mData.get(position).getApp_style()==0){
                ARouter.getInstance().build("/tv/tv_detail_vod_fragment")
                    .withInt("id",mData.get(position).getId()).withString("title",mData.get(position).getName()).navigation();
            }

        });
    }




    @Override
    public void showMessage(@NonNull String message) {
    }


    @Override
    public void loadVod(LinkedList<VodBean> list) {
        // An empty result shows the empty view and leaves mData unchanged. hideLoading then keeps
        // that view because mData is still empty.
        if(list.size()==0){
            loadingLayout.showEmpty();
            return;
        }
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        // Called from the presenter's doFinally, so it runs after success and after error alike;
        // content is shown only when there are items, so an error or empty view stays.
        refreshLayout.finishRefresh();
        if(!mData.isEmpty()){
            loadingLayout.showContent();
        }
    }

    @Override
    public void loadVodError() {
        loadingLayout.showError();
    }
}
