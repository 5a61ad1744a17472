/*
 * Shows a block of live items as a titled, horizontally scrolling row. The constructor sets up the
 * inner RecyclerView once. setData runs for each block: it fills the shared header through the
 * base holder, hides the more view, sets the header text and builds a new adapter over the block's
 * items. Clicking an item passes it to the dispatch service, which is set by this class's ARouter
 * injector.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.livehorizatonlist;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;

public class HorizatonLiveListHolder extends BaseHolderWithCommonHead {
    @BindView(R2.id.item_live_list_recycleviewId)
    RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public HorizatonLiveListHolder(View itemview) {
        super(itemview);
        // The layout manager and spacing decoration are added once per holder. Calling
        // addItemDecoration again on every rebind would stack the spacing.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
    }

    @Override
    public void setData(NewsListEntity.BlockBean bean, int position) {
        super.setData(bean, position);
        more.setVisibility(View.GONE);
        name.setText("直播");
        int layout = R.layout.newstwo_holder_horizaton_live_list_item;

        // A fresh adapter is built on every bind, so a recycled row never shows the previous
        // block's items. createHolder returns BigImgLiveItemHolder only when the view type equals
        // the newstwo_holder_live_by_kaihua layout. Any other type gets
        // HorizatonLiveListItemHolder.
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(bean.getItems(), layout) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int position) {
                if (R.layout.newstwo_holder_live_by_kaihua == viewType) {
                    return new BigImgLiveItemHolder(view);
                }

                return new HorizatonLiveListItemHolder(view);
            }
        };

        recyclerView.setAdapter(adapter);
        // The listener receives the clicked position and reads from the item list captured by this
        // bind, so the position must fall within bean.getItems().
        adapter.setOnItemClickListener(itemPosition -> {
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, bean.getItems().get(itemPosition));

        });
    }
}
