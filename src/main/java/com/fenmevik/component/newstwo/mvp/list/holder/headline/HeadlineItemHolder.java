/*
 * Fills one row of the nested headline list from an item. It sets the title, the hits text and a
 * combined tag-and-time line. It also sets a bordered tag view that appears only when
 * getTagAndPublishTime(15) yields non-empty text.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headline;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.view.TextViewBorder;

public class HeadlineItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.head_line_item_title)
    TextView headLineItemTitle;
    @BindView(R2.id.head_line_item_time_and_source)
    TextView headLineTimeAndSource;
    @BindView(R2.id.head_line_item_clicked)
    TextView headLineItemClicked;
    @BindView(R2.id.head_line_item_tag)
    TextViewBorder headLineItemTag;

    public HeadlineItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        headLineItemTitle.setText(data.getTitle());
        headLineItemClicked.setText(data.getHits_fake());
        headLineTimeAndSource.setText(data.getTagAndPublishTimeWithLine());
        // The result must not be null, since isEmpty is called on it. Both branches set
        // visibility, so a recycled row hidden for one item is shown again for the next.
        if (data.getTagAndPublishTime(15).isEmpty()) {
            headLineItemTag.setVisibility(View.GONE);
        } else {
            headLineItemTag.setVisibility(View.VISIBLE);
            headLineItemTag.setText(data.getTagAndPublishTime(15));
        }
    }
}
