/*
 * Supplies the banner with one page view per topic. createView inflates the page layout and keeps
 * its image and title views. onBind then fills those kept views with the topic name and a
 * round-cornered cover. onBind depends on createView having run on the same instance, since both
 * fields are null before that.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.carousel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import me.bzcoder.easyglide.EasyGlide;

public class CarouselViewHolder implements MZViewHolder<NewsListEntity.BlockBean.TopicsBean> {

    private ImageView mImageView;
    private TextView title;

    @Override
    public View createView(Context context) {
        // 返回页面布局
        View view = LayoutInflater.from(context).inflate(R.layout.newstwo_holder_carousel_item, null);
        mImageView = view.findViewById(R.id.iv_carouse);
        title = view.findViewById(R.id.tv_carouse_title);
        return view;
    }

    @Override
    public void onBind(Context context, int position, NewsListEntity.BlockBean.TopicsBean data) {
        title.setText(data.getName());
        EasyGlide.loadRoundCornerImage(context,data.getCover(),12,0,mImageView);
    }
}
