/*
 * Extends the single-picture news row with three more images, filled from list_pics entries 1 to 3
 * after the parent class binds the row.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.view.View;

import com.pribevan.view.CircleImageView;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

/**
 * 四图新闻
 */
public class NewsFourPicViewHolder extends NewsSinglePicViewHolder {
    private CircleImageView picTwo, picThree, picFour;

    NewsFourPicViewHolder(View itemView, int type) {
        super(itemView, type);
        picFour = itemView.findViewById(R.id.civ_pic_four);
        picThree = itemView.findViewById(R.id.civ_pic_three);
        picTwo = itemView.findViewById(R.id.civ_pic_two);
    }

    @Override
    public void bindData(final int position, final NewsBean data) {
        super.bindData(position, data);
        displayImg(data, picTwo, getPicUrl(data, 1));
        displayImg(data, picThree, getPicUrl(data, 2));
        displayImg(data, picFour, getPicUrl(data, 3));
    }

    public String getPicUrl(NewsBean data, int position) {
        // Returns an empty string when list_pics is empty or too short for the index, so a list of
        // 2 pictures leaves entries 2 and 3 empty.
        return (!NewsCommonUtils.isListEmpty(data.list_pics) && position < data.list_pics.size()) ? data.list_pics.get(position) : "";
    }
}
