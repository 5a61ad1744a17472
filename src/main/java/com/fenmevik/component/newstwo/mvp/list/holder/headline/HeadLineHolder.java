/*
 * Renders a block as the shared head plus a vertical nested list of headline items. The
 * constructor sets up the inner RecyclerView once. Each setData call builds a fresh adapter over
 * the block's items and wires item clicks to NewsUtil, which receives the injected dispatch
 * service, the clicked index and the whole block.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headline;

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

public class HeadLineHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.head_line_list)
    RecyclerView recyclerView;


    /**
     * Assigned by the matching ARouter injector from the same path. It stays null until that
     * injection runs for this holder.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public HeadLineHolder(View itemView) {
        super(itemView);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Added once in the constructor rather than in setData, so spacing does not stack each
        // time a recycled holder is bound again.
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
    }

    @Override
    public void setData(NewsListEntity.BlockBean blockBean, int position) {
        super.setData(blockBean, position);
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(blockBean.getItems(), R.layout.newstwo_holder_headline_sub_holder) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int position) {
                return new HeadlineItemHolder(itemView);
            }
        };
        // position1 is the index inside the inner list and is distinct from the outer position
        // parameter. The block is captured from this bind.
        adapter.setOnItemClickListener(position1 -> {
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, position1, blockBean);
        });
        recyclerView.setAdapter(adapter);
    }


}
