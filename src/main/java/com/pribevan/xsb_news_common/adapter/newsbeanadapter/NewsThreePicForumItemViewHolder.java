/*
 * Binds a forum row with three pictures on top of the single-picture forum holder. It sizes the
 * row to its view type's width and the bean's aspect, and places list_pics in reverse order across
 * the three image views.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pribevan.view.CircleImageView;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

/**
 * description：图吧三图新闻列表<br/>
 */

public class NewsThreePicForumItemViewHolder extends  NewsSinglePicForumItemViewHolder{
    private  CircleImageView  civ_pic_two;
    private   CircleImageView   civ_pic_three;

    public NewsThreePicForumItemViewHolder(View convertView, int ownViewType) {
        super(convertView,ownViewType);
        civ_pic_three= (CircleImageView) convertView.findViewById(R.id.civ_pic_three);
        civ_pic_two= (CircleImageView) convertView.findViewById(R.id.civ_pic_two);

    }

    @Override
    protected void setWidth(View itemView, NewsBean bean) {
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.width=getWidth(getItemViewType());
        // Height is the width times getAspect(bean); for example, width 600 and aspect 0.5 give
        // 300.
        layoutParams.height=(int)(layoutParams.width* getAspect( bean));
        itemView.setLayoutParams(layoutParams);
    }
    @Override
    public void bindData(int position , NewsBean bean) {
        super.bindData(position,bean);
        int size=0;
        if(bean.list_pics!=null)size=bean.list_pics.size();
        // Pictures go in reverse order: civ_pic takes list_pics[2], civ_pic_two takes [1] and
        // civ_pic_three takes [0]. Each gets an empty URL when the list is too short, so two
        // pictures leave civ_pic empty.
        displayImg(bean,civ_pic, 2>=size?"":bean.list_pics.get(2));
        displayImg(bean,civ_pic_two, 1>=size?"":bean.list_pics.get(1));
        displayImg(bean,civ_pic_three, 0==size?"":bean.list_pics.get(0));
        // The hot tag shows only when the title is empty and the forum bean is marked as chosen.
        NewsCommonUtils.setVisibility(this.<ImageView>getView(R.id.imgHotTag),TextUtils.isEmpty(bean.list_title)&&bean.getNews_forum_bean()!=null&&bean.getNews_forum_bean().is_chosen?View.VISIBLE:View.GONE);
    }

    @Override
    public void displayFirstImg(NewsBean bean) {
        //此处不显示第一张图,三张图效果中第一张图取用的是list_pics[0]
    }
}
