/*
 * Binds a three-picture row by reusing the two-picture path with index 2, then fills picThree from
 * list_pics[0].
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.view.View;

import com.pribevan.view.CircleImageView;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;

/**
 * description：带有三个圆形图片的新闻列表（列表页）
 */

public class NewsThreePicViewHolder extends NewsTwoPicViewHolder {

    private CircleImageView picThree;

    NewsThreePicViewHolder(View itemView, int style) {
        super(itemView, style);
        picThree = (CircleImageView) itemView.findViewById(R.id.civ_pic_three);
    }

    @Override
    public void bindData(int position, NewsBean bean) {
        // bindPicIndex puts list_pics[2] into the main picture and [1] into picTwo, so this path
        // reads at least two entries.
        bindPicIndex(bean, 2);
        displayImg(bean, picThree, bean.list_pics.get(0));
    }


}
