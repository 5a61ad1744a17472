/*
 * Binds one news item row with its title, read count, optional first tag, formatted creation time
 * and source name. Only the first entry of the item's tag list is ever shown. Its tag type picks a
 * grey, unhighlighted style or a primary-color, highlighted style.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.base;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

/**
 * 默认栏目
 */

public class BaseRecommendHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.tv_item_title)
    protected TextView tvItemTitle;
    @BindView(R2.id.tv_item_clicked)
    protected TextView tvItemClicked;
    @BindView(R2.id.tv_tag_news)
    protected TextView tag;
    @BindView(R2.id.iv_time_news)
    protected TextView time;
    @BindView(R2.id.tv_item_source)
    TextView tvSource;

    public BaseRecommendHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean o, int pos) {
        tvItemTitle.setText(o.getTitle());
        // The count is joined to the suffix 阅读, so a value of 120 shows as 120阅读.
        tvItemClicked.setText(o.getHits_fake() + "阅读");

        // The tag shows only when the list is non-null and non-empty and its first name is
        // non-empty. Otherwise it is hidden, which also clears a tag left from an earlier item
        // bound to this recycled holder.
        if (o.getData_tags() != null && o.getData_tags().size() > 0
                && StringUtils.isNotEmpty(o.getData_tags().get(0).getTag_name())) {
            tag.setVisibility(View.VISIBLE);
            tag.setText(o.getData_tags().get(0).getTag_name());
            // A tag type of 0 gets grey text and the unhighlighted background. Any other value,
            // such as 1, gets the primary color and the highlighted background.
            tag.setTextColor(tag.getContext().getResources().getColor(o.getData_tags().get(0).getTag_type() == 0 ?  R.color.public_color_9B9B9B : R.color.public_colorPrimary));
            tag.setBackgroundResource(o.getData_tags().get(0).getTag_type() == 0 ? R.drawable.newstwo_tag_unhighlight : R.drawable.newstwo_tag_highlight);

        } else {
            tag.setVisibility(View.GONE);
        }
        time.setText(DateFormatUtils.getNewsDateIndex20190610(o.getCreate_at()));
        tvSource.setText(o.getReferer_name());

    }

}
