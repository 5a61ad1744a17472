/*
 * Shows one recommended news item with a thumbnail, an optional video-length badge and a tap that
 * opens the item's detail page. setData first lets BaseRecommendHolder bind its part of the item.
 * It then loads the thumbnail with EasyGlide, hides the image container when there is no
 * thumbnail, and shows or hides the duration badge. The view fields come from the ButterKnife
 * binding class and the services from the ARouter injector.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 推荐大图或小图
 */
public class RecommendLeftImageItemHolder extends BaseRecommendHolder {

    @BindView(R2.id.iv_left_image)
    ImageView ivLeftImage;
    @BindView(R2.id.tv_item_clicked)
    AppCompatTextView tvItemClicked;
    @BindView(R2.id.cl)
    ConstraintLayout constraintLayout;
    /**
     * Despite its name, this field is bound to the tv_item_time view; setData writes the video
     * duration into it.
     */
    @BindView(R2.id.tv_item_time)
    TextView tvVideoLength;
    @BindView(R2.id.video_length)
    LinearLayout videoLength;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Autowired(name = "/weather/service/weather_setting")
    WeatherService weatherService;

    public RecommendLeftImageItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final NewsListEntity.BlockBean.ItemsBean data, int position) {
        // Runs before the image and badge code below, so the base class binds its shared views
        // first.
        super.setData(data, position);
        EasyGlide.loadImage(mContext, data.getThumb(), ivLeftImage);

        // GONE removes the container from the layout when StringUtils.isEmpty reports the
        // thumbnail empty, so such an item lays out without the image area.
        constraintLayout.setVisibility(StringUtils.isEmpty(data.getThumb())?View.GONE:View.VISIBLE);

        // Both branches set visibility because a reused holder could otherwise keep the badge left
        // by a previous item.
        if (data.hasDuration()) {
            videoLength.setVisibility(View.VISIBLE);
            tvVideoLength.setText(data.getDurationString());
        } else {
            videoLength.setVisibility(View.GONE);
        }

        // Replaces the listener from any earlier bind. The lambda captures this item, so a tap
        // opens the item the holder currently shows.
        itemView.setOnClickListener(v -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,data));
        "link".equals(data.getType());
    }
}
