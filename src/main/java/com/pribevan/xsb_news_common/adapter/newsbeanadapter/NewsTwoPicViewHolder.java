/*
 * Binds a two-picture row: the main picture takes list_pics[1] and picTwo takes list_pics[0].
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.view.View;

import com.pribevan.view.CircleImageView;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;

/**
 * description：带有两个圆形图片的新闻列表（列表页）
 */

public class NewsTwoPicViewHolder extends NewsSinglePicViewHolder {

    private CircleImageView picTwo;

    NewsTwoPicViewHolder(View itemView, int style) {
        super(itemView, style);
        picTwo = (CircleImageView) itemView.findViewById(R.id.civ_pic_two);
    }

    @Override
    public void bindData(int position, NewsBean bean) {
        bindPicIndex(bean, 1);
    }

    /**
     * Shared with the three-picture holder: index picks the main picture and index-1 fills picTwo,
     * so list_pics must hold at least index entries. Unlike the parent's bindData, it skips the
     * live-preview and bottom-tag handling.
     */
    public void bindPicIndex(NewsBean bean,int index) {
        setData(bean);
        bindPicAndTags(bean, index);
        displayImg(bean, picTwo, bean.list_pics.get(index-1));
    }


}
