/*
 * Shows one item of a horizontal list: a cover image from its thumb, its title, a hit count with a
 * suffix, and a combined tag-and-time line.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class NewMicromatrixListItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {


    @BindView(R2.id.item_item_special_column_coverImageViewId)
    ImageView coverImageView;

    @BindView(R2.id.item_item_special_column_titleTextViewId)
    TextView titleTextView;

    @BindView(R2.id.item_item_special_column_showNumTextViewId)
    TextView showNumTextView;

    @BindView(R2.id.item_item_special_column_timeTextViewId)
    TextView timeTextView;




    public NewMicromatrixListItemHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        // EasyGlide receives the cover view's own context, so the item holder needs no activity
        // reference.
        EasyGlide.loadImage(coverImageView.getContext(), data.getThumb(), coverImageView);
        titleTextView.setText(data.getTitle());
        // String concatenation turns the count into text, so a count of 120 shows as "120阅".
        showNumTextView.setText(data.getHits_fake() + "阅");
        timeTextView.setText(data.getTagAndPublishTimeWithLine());
    }

}
