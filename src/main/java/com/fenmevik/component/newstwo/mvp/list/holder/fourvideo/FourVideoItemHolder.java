/*
 * Fills one tile of the four-video grid from a single item: the hit count text, title,
 * tag-and-time line, duration badge, and a thumbnail loaded through EasyGlide.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.fourvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 四个一组 - item
 */

public class FourVideoItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {


    @BindView(R2.id.iv_four_video)
    ImageView ivFourVideo;
    @BindView(R2.id.tv_four_video_length)
    TextView tvFourVideoLength;
    @BindView(R2.id.tv_four_video_title)
    TextView tvFourVideoTitle;
    @BindView(R2.id.tv_four_video_item_city)
    TextView tvFourVideoItemCity;
    @BindView(R2.id.tv_four_video_item_clicked)
    TextView tvFourVideoItemClicked;

    public FourVideoItemHolder(View itemView) {super(itemView);}

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        tvFourVideoItemClicked.setText(data.getHits_fake());
        tvFourVideoTitle.setText(data.getTitle());
        // A null tag line leaves the city view untouched, so a reused tile keeps the text from its
        // previous item.
        if (data.getTagAndPublishTimeWithLine() != null) {
            tvFourVideoItemCity.setText(data.getTagAndPublishTimeWithLine());
        }
        // Both branches set the visibility, so a reused tile that had hidden the badge shows it
        // again when the new item has a duration.
        if (!data.hasDuration()) {
            tvFourVideoLength.setVisibility(View.GONE);
        } else {
            tvFourVideoLength.setVisibility(View.VISIBLE);
            tvFourVideoLength.setText(data.getDurationString());
        }

        EasyGlide.loadImage(mContext, data.getImageURL(), ivFourVideo);
    }
}
