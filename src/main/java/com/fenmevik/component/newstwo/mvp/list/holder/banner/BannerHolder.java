/*
 * Binds a news-list block to an auto-rolling banner. The hint view shows titles and dots, the loop
 * adapter builds one page per item, and a tap hands the tapped index and the whole block to the
 * detail dispatcher. The dispatcher field is filled by route injection, not by the constructor.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.jude.rollviewpager.RollPagerView;

public class BannerHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(R2.id.banner_view)
    RollPagerView rollPagerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public BannerHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean blockBean, int position) {

        rollPagerView.setHintView(
                new NewsBannerHintView(itemView.getContext(),
                        blockBean.getItems(),
                        itemView.getContext().getResources().getColor(R.color.news_colorPrimary),
                        itemView.getContext().getResources().getColor(R.color.news_white)
                )
        );

        rollPagerView.setAdapter(new BannerLoopAdapter(rollPagerView, blockBean.getItems()));

        //BannerClickListener
        rollPagerView.setOnItemClickListener(index -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, index, blockBean));

        // Auto-play waits 5000 ms on each page, and each page change animates over 800 ms.
        rollPagerView.setPlayDelay(5 * 1000);
        rollPagerView.setAnimationDurtion(600 + 200);

        if (blockBean.getItems().size() == 1) {
            // Returning true consumes every touch, so the single page cannot be dragged, and pause
            // stops auto-play.
            rollPagerView.getViewPager().setOnTouchListener((view, motionEvent) -> true);
            rollPagerView.pause();
        } else {
            // Resetting to false matters because this holder may be recycled from a single-item
            // block.
            rollPagerView.getViewPager().setOnTouchListener((view, motionEvent) -> false);
        }
    }


}
