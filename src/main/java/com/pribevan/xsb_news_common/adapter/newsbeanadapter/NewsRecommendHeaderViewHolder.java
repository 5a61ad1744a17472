/*
 * Binds a header row by casting its root view to RoundTextView and setting the item's list title.
 * The item layout's root must therefore be a RoundTextView.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.view.View;

import androidx.annotation.CallSuper;

import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.bean.NewsBean;

public class NewsRecommendHeaderViewHolder extends NewsBeanViewHolder {
    NewsRecommendHeaderViewHolder(View itemView, int itemType) {
        super(itemView, itemType);
    }

    @CallSuper
    @Override
    public void bindData(int position, NewsBean item) {
        ((RoundTextView) itemView).setText(item.list_title);
    }
}
