/*
 * Single-picture forum row in the big layout; it adds a hot tag on top of the parent's binding.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

public class NewsSinglePicBigForumItemViewHolder extends NewsSinglePicForumItemViewHolder {
    public NewsSinglePicBigForumItemViewHolder(View view, int screenWidth) {
        super(view, screenWidth);
    }

    @Override
    public void bindData(int dataPosition, NewsBean item) {
        super.bindData(dataPosition, item);
        ImageView tagHot = getView(R.id.imgHotTag);
        // The hot tag shows only when list_title is empty, a forum bean exists and that bean is
        // marked is_chosen. In every other case it is hidden.
        NewsCommonUtils.setVisibility(tagHot, TextUtils.isEmpty(item.list_title) && item.getNews_forum_bean() != null ?
                item.getNews_forum_bean().is_chosen ? View.VISIBLE : View.GONE : View.GONE);
    }
}
