/*
 * Supplies a BulletinView with one filled view per news item. getView reads the item at the given
 * position from the inherited mData. It then sets the title, an optional first tag, a formatted
 * creation time and the hits value.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headrotary;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinAdapter;

import java.util.List;

public class HeadRotaryAdapter extends BulletinAdapter<NewsListEntity.BlockBean.ItemsBean> {
    public HeadRotaryAdapter(Context context, List<NewsListEntity.BlockBean.ItemsBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position) {
        View view = getRootView(R.layout.newstwo_item_bulletin_head_rotary);
        TextView describeId = (TextView) view.findViewById(R.id.describeId);
        TextView tv_tag_news = (TextView) view.findViewById(R.id.tv_tag_news);
        TextView timeId = (TextView) view.findViewById(R.id.timeId);
        TextView iv_browse_news = (TextView) view.findViewById(R.id.iv_browse_news);
        NewsListEntity.BlockBean.ItemsBean itemsBean = mData.get(position);
        describeId.setText(itemsBean.getTitle());
        // The tag is shown only when data_tags is non-null and non-empty and its first entry has a
        // non-empty name. Tags after the first are ignored.
        if (itemsBean.getData_tags() != null && itemsBean.getData_tags().size() > 0 && StringUtils.isNotEmpty(itemsBean.getData_tags().get(0).getTag_name())) {
            tv_tag_news.setVisibility(View.VISIBLE);
            tv_tag_news.setText(itemsBean.getData_tags().get(0).getTag_name());
            Resources resources = tv_tag_news.getContext().getResources();
            // A tag_type of 0 gets grey text and the unhighlight background. Any other value, for
            // example 1, gets the global color and the highlight background.
            tv_tag_news.setTextColor(itemsBean.getData_tags().get(0).getTag_type() == 0 ? resources.getColor(R.color.public_color_9B9B9B) : resources.getColor(R.color.public_global_color));
            tv_tag_news.setBackgroundResource(itemsBean.getData_tags().get(0).getTag_type() == 0 ? R.drawable.newstwo_tag_unhighlight : R.drawable.newstwo_tag_highlight);
        } else {
            tv_tag_news.setVisibility(View.GONE);
        }
        timeId.setText(DateFormatUtils.getNewsDateIndex20190610(itemsBean.getCreate_at()));
        // Appending an empty string turns the hits value into text whatever its type, so setText
        // never treats it as a resource id.
        iv_browse_news.setText(itemsBean.getHits_fake() + "");
        return view;
    }
}
