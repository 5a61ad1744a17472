/*
 * Shows a news block as a two-column grid of items inside a single list row. The constructor puts
 * a two-span GridLayoutManager on the bound inner RecyclerView. Each setData call builds a new
 * adapter over the block's items, with one VisualItemHolder per cell. Item clicks go to
 * NewsUtil.DispatchNewsDetail together with the injected dispatch service, the clicked index and
 * the whole block.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.visual;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

import java.util.LinkedList;

public class NewVisualHolder extends BaseViewHolder<NewsListEntity.BlockBean> {
    /**
     * Filled by NewVisualHolder$$ARouter$$Autowired when ARouter injects this holder. If that
     * injection has not run, the click handler receives null here.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    public NewVisualHolder(View itemView) {
        super(itemView);
        // 视频栏目 两列展示
        GridLayoutManager gm = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(gm);
    }

    @Override
    public void setData(NewsListEntity.BlockBean bean, int position) {
        LinkedList<NewsListEntity.BlockBean.ItemsBean> list = bean.getItems();
        // Each bind creates a new adapter, so rebinding a recycled row replaces the previous
        // grid's adapter and click listener instead of updating them.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(
                list,  R.layout.newstwo_holder_item_visual_fragment_recyclerview
        ) {
            @Override
            public BaseViewHolder createHolder(View itemView, int type, int viewType) {
                return new VisualItemHolder(itemView);
            }
        };
        recyclerView.setAdapter(adapter);
        // position1 is the index inside the inner grid, not the outer row position. The lambda
        // captures this bind's bean, so a click resolves against the block shown at that moment.
        adapter.setOnItemClickListener(position1 ->
                NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, position1, bean)
        );
    }
}
