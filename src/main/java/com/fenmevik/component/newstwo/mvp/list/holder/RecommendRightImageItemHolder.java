/*
 * Shows a recommended item with an image, an optional video-length badge and a tap that opens its
 * detail page. After BaseRecommendHolder binds the shared parts, setData loads getImageURL into
 * the image view. It then hides the image container when the thumbnail is empty and shows or hides
 * the duration badge. ButterKnife fills the views and ARouter fills the dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * 推荐大图或小图
 */
public class RecommendRightImageItemHolder extends BaseRecommendHolder {

    /**
     * Bound to the iv_left_image id, the same id the left-image holder uses, under the field name
     * ivRightImage.
     */
    @BindView(R2.id.iv_left_image)
    ImageView ivRightImage;
    @BindView(R2.id.cl)
    ConstraintLayout constraintLayout;
    @BindView(R2.id.tv_item_time)
    TextView tvVideoLength;
    @BindView(R2.id.video_length)
    LinearLayout videoLength;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public RecommendRightImageItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final NewsListEntity.BlockBean.ItemsBean data, int postion) {
        super.setData(data, postion);

        EasyGlide.loadImage(mContext, data.getImageURL(), ivRightImage);
        // Visibility follows getThumb rather than the loaded URL; an empty thumbnail collapses the
        // container with GONE.
        constraintLayout.setVisibility(StringUtils.isEmpty(data.getThumb())?View.GONE:View.VISIBLE);


        // Both branches set visibility, so a reused holder drops any badge left by its previous
        // item.
        if (data.hasDuration()) {
            videoLength.setVisibility(View.VISIBLE);
            tvVideoLength.setText(data.getDurationString());
        } else {
            videoLength.setVisibility(View.GONE);
        }

        itemView.setOnClickListener(v -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,data));
    }
}
