/*
 * Adds an auto-scrolling banner of the block's topics below the common header, which super fills
 * first. A page-click listener sends a topic to a direct link through the injected dispatch
 * service or to the news list screen. The banner then receives the topic list and a factory that
 * makes a new CarouselViewHolder for each page.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.carousel;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.LinkedList;

public class CarouselHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.carousel_view)
    MZBannerView carouselView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public CarouselHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean o, int pos) {
        super.setData(o, pos);

        LinkedList<NewsListEntity.BlockBean.TopicsBean> list = o.getTopics();

        carouselView.setBannerPageClickListener((view, pos1) -> {
            // The click reads o.getTopics() again and indexes it with the clicked page position.
            // That position must fall within the list passed to setPages.
            NewsListEntity.BlockBean.TopicsBean bean = o.getTopics().get(pos1);
            // Type 129 goes to NewsUtil.JustGoLink with the tag BLOCK129. Its id is parsed with
            // Integer.valueOf, which throws NumberFormatException for a non-numeric id. Every
            // other type opens the news list.
            if (bean.getType() == 129){
                NewsUtil.JustGoLink(dispatchNewsDetailService,bean.getName(),"BLOCK129",Integer.valueOf(bean.getId()), bean.getRedirect_url());
            }else {
                ARouter.getInstance().build("/news/news_list_activity").withString("title", bean.getName()).withString("id", bean.getId()).navigation();
            }
        });
        carouselView.setIndicatorVisible(false);//没有小圆点
        // Pages advance every 4000 ms, which is four seconds.
        carouselView.setDelayedTime(4000);

        carouselView.setPages(list, () -> new CarouselViewHolder());

    }

}
