/*
 * Shows a block's items as a two-column video grid below the common header. The constructor sets
 * the grid layout once, and each setData builds a fresh adapter over the block's items whose rows
 * are FourVideoItemHolder instances. A tap on a row hands the tapped position and the whole block
 * to NewsUtil.DispatchNewsDetail, together with the injected dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.fourvideo;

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
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;

public class FourVideoHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.four_video_list)
    RecyclerView fourVideoList;

    /**
     * This stays null until the ARouter injector for this class fills it, because it is read only
     * at click time and is not assigned anywhere in this class.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public FourVideoHolder(View itemView) {
        super(itemView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        // With two spans, four items form a 2-by-2 grid. The layout manager is set once here,
        // while the adapter is replaced on every setData.
        fourVideoList.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);

        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(), R.layout.newstwo_holder_four_videos_sub_holder) {
            @Override
            public BaseViewHolder createHolder(View itemView, int type, int res) {
                return new FourVideoItemHolder(itemView);
            }
        };

        // The lambda captures the data from this call, so a click is reported against the block
        // that built this adapter.
        adapter.setOnItemClickListener(clickedPosition -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, clickedPosition, data));

        fourVideoList.setAdapter(adapter);
    }
}
