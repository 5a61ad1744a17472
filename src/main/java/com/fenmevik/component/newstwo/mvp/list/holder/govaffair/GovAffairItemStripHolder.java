/*
 * Draws a single strip entry as a rounded image loaded from the entry's thumbnail.
 * GovAffairStripHolder's adapter creates it and calls setData for each position.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.govaffair;

import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class GovAffairItemStripHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.iv_img)
    QMUIRadiusImageView cover;

    public GovAffairItemStripHolder(View view) {
        super(view);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean blockBean, int position) {
        // Only the thumbnail is shown; no text from the entry is bound.
        Glide.with(cover.getContext()).load(blockBean.getThumb()).into(cover);
    }

}
