/*
 * Shows one news block as a vertical list of its items, each drawn by GovAffairItemStripHolder as
 * a thumbnail. A click on an item hands the screen's context, the injected dispatch service and
 * the clicked item to NewsUtil.DispatchNewsDetail, which decides how to open it. The adapter and
 * the click handler both read modelBean.getItems(), so the click position indexes the item that
 * was drawn.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.govaffair;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

public class GovAffairStripHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    RecyclerView recyclerView;


    public GovAffairStripHolder(View view) {
        super(view);
        // The list view is looked up once with findViewById in the constructor, not through a
        // binding annotation, so it is ready before the first setData.
        recyclerView = view.findViewById(R.id.item_government_affairs_strip_recycleview);


    }


    /**
     * Filled by annotation-driven injection; it is passed on unchecked, so any null handling rests
     * with NewsUtil.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Override
    public void setData(final NewsListEntity.BlockBean modelBean, int pos) {
        // A fresh layout manager and adapter on every bind keep a recycled holder from showing
        // another block's items.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> baseRecyclerAdapter =
                new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(modelBean.getItems(), R.layout.newstwo_item_government_affairs_strip_recyclerview) {
                    @Override
                    public BaseViewHolder createHolder(View v, int viewType, int adapterData) {
                        return new GovAffairItemStripHolder(v);
                    }
                };
        recyclerView.setAdapter(baseRecyclerAdapter);

        baseRecyclerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int adpPos) {
                // modelBean is final so the listener can read it; get(adpPos) uses the same list
                // the adapter was given.
                NewsListEntity.BlockBean.ItemsBean newsListBean = modelBean.getItems().get(adpPos);
                NewsUtil.DispatchNewsDetail(recyclerView.getContext(),dispatchNewsDetailService, newsListBean);
            }
        });
    }


}
