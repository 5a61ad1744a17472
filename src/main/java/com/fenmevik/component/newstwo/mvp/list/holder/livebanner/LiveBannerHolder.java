/*
 * Shows one live-banner block as an auto-playing RollPagerView. Each setData call installs three
 * things: a hint view with the item titles and dots, a looping image adapter over the block's
 * items, and a click handler. The handler passes the tapped index and the block to
 * NewsUtil.DispatchNewsDetail.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.livebanner;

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

public class LiveBannerHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.banner_view)
    RollPagerView rollPagerView;

    public LiveBannerHolder(View view) {
        super(view);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        rollPagerView.setHintView(new LiveBannerRollViewPageHintView(
                itemView.getContext(),
                data.getItems(),
                itemView.getContext().getResources().getColor(R.color.news_colorPrimary),
                itemView.getContext().getResources().getColor(R.color.news_colorDot)));
        rollPagerView.setAdapter(new LiveBannerLoopAdapter(rollPagerView, data.getItems()));
        rollPagerView.setOnItemClickListener((itemPosition) ->
        {
            NewsUtil.DispatchNewsDetail(
                    dispatchNewsDetailService,
                    itemPosition,
                    data
            );
        });
        rollPagerView.setPlayDelay(5000);
        rollPagerView.setAnimationDurtion(800);
        // a single banner must not be swiped or auto-played
        if (data.getItems().size() == 1) {
            // Returning true consumes every touch, so the ViewPager cannot be dragged.
            rollPagerView.getViewPager().setOnTouchListener((view, motionEvent) -> true);
            rollPagerView.pause();
        } else {
            // The listener is reset to one that returns false because a reused holder may still
            // carry the blocking listener from an earlier single-item block; an empty list also
            // lands here.
            rollPagerView.getViewPager().setOnTouchListener((view, motionEvent) -> false);
        }
    }
}
