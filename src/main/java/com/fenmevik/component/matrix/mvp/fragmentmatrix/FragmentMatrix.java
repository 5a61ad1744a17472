/*
 * Shows the towns of one column as a four-column grid. The column id arrives through ARouter
 * injection, requestData fetches the column with DataService.town, and setData flattens the
 * sub-categories of each type-42 block into the adapter, tagging each with a colour level taken
 * from its block's position. Tapping a town opens the detail route with its id and name. The
 * isFirstLoad flag decides whether the loading spinner and the error view appear. Pull-to-refresh
 * requests the data again after a one-second delay.
 */
package com.fenmevik.component.matrix.mvp.fragmentmatrix;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonadapter.common_adapter.adapter.MultiTypeAdapter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.matrix.R;
import com.fenmevik.component.matrix.R2;
import com.fenmevik.component.matrix.app.DataService;
import com.fenmevik.component.matrix.mvp.fragmentmatrix.entity.TownsDataBean;
import com.fenmevik.component.matrix.mvp.fragmentmatrix.holder.TownsSubscribeHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/matrix/fragment_matrix")
public class FragmentMatrix extends BaseLazyLoadFragment {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;
    private MultiTypeAdapter adapter;
    @BindView(R2.id.multiple_status_view)
    LoadingLayout statusView;
    /**
     * Set in setupFragmentComponent; requestData dereferences it, so that setup must come before
     * any request.
     */
    DataService service;
    /**
     * Filled by ARouter.inject in initData and passed unchanged as the path segment of the town
     * request.
     */
    @Autowired(name = "id")
            String id;

    /**
     * True until a request is started; a failed first request sets it back to true so the next
     * attempt shows the spinner again.
     */
    private boolean isFirstLoad = true;

    @Override
    public void lazyLoadData() {
        requestData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.matrix_fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FragmentActivity activity = getActivity();
        IRepositoryManager manager = ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager();
        service = manager.obtainRetrofitService(DataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Has to run before any requestData call, otherwise id is still null when the request is
        // built.
        ARouter.getInstance().inject(this);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adapter = new MultiTypeAdapter(getActivity());
        recyclerView.setAdapter(adapter);

        // Only town items open the detail page; clicks on any other item type are ignored.
        adapter.setOnItemClickListener((position, item) -> {
            if (item instanceof TownsDataBean.BlockBean.SubCategoryBean) {//跳入详情页面
                TownsDataBean.BlockBean.SubCategoryBean bean = (TownsDataBean.BlockBean.SubCategoryBean) item;
                ARouter.getInstance().build("/matrix/detail_matrix")
                        .withString("id", bean.getId())
                        .withString("title", bean.getName())
                        .navigation();
            }

        });
        setOnRefreshLoadMoreListener();

        // Retry goes through requestData, which shows the spinner again only while isFirstLoad is
        // still true.
        statusView.setOnRetryClickListener((view) -> requestData());
    }

    private void setOnRefreshLoadMoreListener() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh runs right after requestData starts the request, not when the
                // response arrives, so the refresh indicator closes before new data is shown.
                refreshLayout.getLayout().postDelayed(() -> {
                    requestData();
                    refreshLayout.finishRefresh();
                }, 1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    //请求乡镇列表数据
    void requestData() {
        // The spinner only covers the first load; later refreshes keep the current grid visible
        // while loading.
        if (isFirstLoad) {
            statusView.showLoading();
        }
        // When offline, the error view is shown even during a refresh, and isFirstLoad is left
        // unchanged.
        if (!NetUtils.isConnected(Utils.getApp())) {
            statusView.showError();
            return;
        }

        // Captures the flag before it is cleared below, so callbacks that arrive later still know
        // whether this request was the first one.
        final boolean firstLoad = isFirstLoad;
        service.town(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<TownsDataBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<TownsDataBean> townsDataBeanBaseEntity) {
                        // A response that is not successful, and any failure passed to onFail,
                        // shows the error view on a first load. A later refresh leaves the current
                        // view as it is.
                        if (townsDataBeanBaseEntity.isSuccess()){
                            setData(townsDataBeanBaseEntity.getData());
                        } else if (firstLoad) {
                            // Resets the flag so that the retry button counts as a first load.
                            isFirstLoad = true;
                            statusView.showError();
                        }

                    }

                    @Override
                    public void onFail(Throwable e) {
                        if (firstLoad) {
                            isFirstLoad = true;
                            statusView.showError();
                        }
                    }
                });
        // Cleared as soon as the request is subscribed, before any response arrives; the failure
        // paths set it back.
        isFirstLoad = false;
    }

    public void setData(TownsDataBean data) {

        // Old items are removed before the empty check, so an empty response also clears the
        // previous grid.
        adapter.clear();
        adapter.notifyDataSetChanged();

        LinkedList<TownsDataBean.BlockBean> block = data.getBlock();


        // A null or empty block list shows the empty view, and nothing is added to the adapter.
        if (block == null || block.size() == 0) {
            statusView.showEmpty();
            return;
        }


        adapter.registerViewType(TownsDataBean.BlockBean.SubCategoryBean.class, TownsSubscribeHolder.class);

        // 按区块顺序给乡镇分配颜色等级
        int level = 1;
        // The level rises for every block, not just type-42 ones: for blocks of types [42, 65,
        // 42], the two town groups get levels 1 and 3.
        for (TownsDataBean.BlockBean bean : block) {
            // 42 matches Constant.SubType.TownList; blocks of other types add no items.
            if (bean.getType() == 42) {
                // A type-42 block must carry a non-null sub-category list, or size() throws.
                List<TownsDataBean.BlockBean.SubCategoryBean> list = bean.getSub_category();
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    list.get(i).setCategoryLevel(level);
                    adapter.add(list.get(i));
                }
                adapter.notifyDataSetChanged();
            }
            level++;
        }


        // Also reached when no block has type 42, which leaves an empty grid on screen rather than
        // the empty view.
        statusView.showContent();
    }


}
