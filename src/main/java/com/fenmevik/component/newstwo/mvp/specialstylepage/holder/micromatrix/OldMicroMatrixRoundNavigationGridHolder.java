/*
 * Shows a block's items as a three-column grid, where tapping any cell hands the block and the
 * cell's index to the dispatch service. The grid layout is set once in the constructor, while
 * every setData builds a new adapter over the block's items, so a recycled holder drops the
 * previous block's adapter. The dispatch field is filled by the ARouter injector.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

public class OldMicroMatrixRoundNavigationGridHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(2131493437)
    public RecyclerView recyclerView;

    /**
     * The click lambda reads this field at tap time, so it only needs to be injected before the
     * first tap, not before setData.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public OldMicroMatrixRoundNavigationGridHolder(View itemView) {
        super(itemView);
        // With three columns, seven items fill rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        // The adapter is rebuilt on every bind, so the grid always reflects the items of the block
        // passed in.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(), R.layout.newstwo_holder_icotab_micro_matrix_grid_item) {
            @Override
            public BaseViewHolder createHolder(View itemView, int position, int viewType) {
                return new OldMicroMatrixRoundNavigationGridItemHolder(itemView);
            }
        };
        // Every cell dispatches the whole block with the tapped cell's index.
        adapter.setOnItemClickListener((clickPosition -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, clickPosition, data)));
        recyclerView.setAdapter(adapter);
    }
}
