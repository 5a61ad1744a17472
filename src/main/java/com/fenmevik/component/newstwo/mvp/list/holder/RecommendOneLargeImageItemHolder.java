/*
 * Shows a recommended news item as one large image with an optional video-length badge. Tapping
 * the item opens its detail page through NewsUtil.DispatchNewsDetail. setData lets
 * BaseRecommendHolder bind the shared parts, then loads getImageURL into the large image view.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 推荐只有一张大图
 */
public class RecommendOneLargeImageItemHolder extends BaseRecommendHolder {


    @BindView(R2.id.iv_recommend_one_large)
    ImageView ivRecommendOneLarge;
    /**
     * Bound to the tv_item_time view; setData puts the formatted duration into it.
     */
    @BindView(R2.id.tv_item_time)
    TextView tvVideoLength;
    @BindView(R2.id.video_length)
    LinearLayout videoLength;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @BindView(R2.id.cl)
    RelativeLayout relativeLayout;

    public RecommendOneLargeImageItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final NewsListEntity.BlockBean.ItemsBean data, int position) {
        super.setData(data,position);

        // The container's visibility below depends on getThumb, not on the URL loaded here.
        EasyGlide.loadImage(mContext, data.getImageURL(), ivRecommendOneLarge);

        itemView.setOnClickListener(v -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,data));
        // In this layout the cl view is a RelativeLayout, and it is set to GONE when the thumbnail
        // is empty.
        relativeLayout.setVisibility(StringUtils.isEmpty(data.getThumb())?View.GONE:View.VISIBLE);

        // Both branches run on every bind so that badge state from an earlier item does not carry
        // over to a reused holder.
        if (data.hasDuration()) {
            videoLength.setVisibility(View.VISIBLE);
            tvVideoLength.setText(data.getDurationString());
        } else {
            videoLength.setVisibility(View.GONE);
        }
    }

}
