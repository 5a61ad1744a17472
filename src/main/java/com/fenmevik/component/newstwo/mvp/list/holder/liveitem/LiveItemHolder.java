/*
 * Binds one live item to a full list row: a background image, title, author, a participant count
 * and a status text with a matching icon. setData fills these views for the given item. It also
 * installs a click listener that passes the item to the dispatch service, which this class's
 * ARouter injector sets.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.liveitem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class LiveItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.iv_news_live_bg)
    ImageView liveStream;
    @BindView(R2.id.tv_news_live_title)
    TextView title;
    @BindView(R2.id.tv_news_live_author)
    TextView author;
    @BindView(R2.id.tv_news_live_status)
    TextView status;
    @BindView(R2.id.iv_news_live_status)
    ImageView statusImageView;
    @BindView(R2.id.tv_news_live_fitId)
    TextView showCount;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public LiveItemHolder(View itemview) {
        super(itemview);
    }


    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean bean, int position) {
        EasyGlide.loadImage(liveStream.getContext(), bean.getThumb(), liveStream);


        title.setText(bean.getTitle());
        author.setText(bean.getAuthor_name());
        // The fake hit count is joined to a fixed text suffix. A count of 120 shows 120 followed
        // by that suffix.
        showCount.setText(bean.getHits_fake() + "人参与");

        // Recycled holders may have had the status hidden by a previous item
        status.setVisibility(View.VISIBLE);
        statusImageView.setVisibility(View.VISIBLE);

        // Code 0 hides both status views. Codes 1 to 4 each set both the text and the icon, and
        // codes 3 and 4 share the grey icon.
        if (bean.getLiveStatus() == 2) {
            status.setText("正在直播");
            statusImageView.setImageResource(R.mipmap.news_list_live_icon_live_ing);

        } else if (bean.getLiveStatus() == 3) {
            status.setText("已结束");
            statusImageView.setImageResource(R.mipmap.news_list_live_icon_live_gray);

        } else if (bean.getLiveStatus() == 4) {
            status.setText("直播回放");
            statusImageView.setImageResource(R.mipmap.news_list_live_icon_live_gray);

        } else if (bean.getLiveStatus() == 1) {
            status.setText("即将开始");
            statusImageView.setImageResource(R.mipmap.news_list_live_icon_live_red);

        } else if (bean.getLiveStatus() == 0) {
            status.setVisibility(View.GONE);
            statusImageView.setVisibility(View.GONE);
        }


        // The listener is replaced on each bind and captures this bind's bean, so a recycled row
        // dispatches the item it currently shows.
        itemView.setOnClickListener(v -> {

            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, bean);

        });
    }
}
