/*
 * Fills one card of the horizontal hot-video row from an ItemsBean: cover image, title, read
 * count, formatted publish time and, when the item has one, its duration.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.hotvideo;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class HotVideoItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.iv_hot_video)
    ImageView gifImageView;
    @BindView(R2.id.tv_item_title)
    TextView title;
    @BindView(R2.id.tv_item_time)
    TextView tvVideoLength;
    @BindView(R2.id.video_length)
    LinearLayout videoLength;
    @BindView(R2.id.tv_item_clicked)
    AppCompatTextView tvItemClicked;
    @BindView(R2.id.iv_time_news)
    TextView tvTime;

    public HotVideoItemHolder(View view) {
        super(view);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean dataBean, int position) {
        EasyGlide.loadImage(mContext, dataBean.getImageURL(), gifImageView);
        title.setText(dataBean.getTitle());
        // The count is followed by a fixed suffix, so a hits_fake of 120 shows as 120 with that
        // suffix appended.
        tvItemClicked.setText(dataBean.getHits_fake() + "阅读");
        tvTime.setText(DateFormatUtils.getNewsDateIndex20190610(dataBean.getCreate_at()));
        // Both the duration text and its container are toggled because holders are reused; without
        // the else branch, a card with no duration would still show the previous item's duration
        // box.
        tvVideoLength.setVisibility(dataBean.hasDuration() ? View.VISIBLE : View.GONE);
        if (dataBean.hasDuration()){
            videoLength.setVisibility(View.VISIBLE);
            tvVideoLength.setText(dataBean.getDurationString());
        } else {
            videoLength.setVisibility(View.GONE);
        }
    }
}
