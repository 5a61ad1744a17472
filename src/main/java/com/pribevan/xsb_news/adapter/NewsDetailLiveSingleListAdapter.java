/*
 * Binds live single-list entries to rows holding an image, a title and a video badge, with title
 * padding set by row parity from a caller-supplied value.
 */
package com.pribevan.xsb_news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.utils.Utils;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.bean.NewsDetailLiveSingleListBean;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;

public class NewsDetailLiveSingleListAdapter extends BaseRecyclerAdapter<NewsDetailLiveSingleListBean, BaseRecycleViewHolder> {
    /**
     * Stays 0, adding no padding, until setItemPadding is called.
     */
    int itemPadding;
    public NewsDetailLiveSingleListAdapter(int layout) {
        super(layout);
    }

    public void setItemPadding(int itemPadding) {
        this.itemPadding = itemPadding;
    }

    @Override
    protected void setViewData(BaseRecycleViewHolder holder, NewsDetailLiveSingleListBean bean, final int position) {
        ImageView bgView = holder.getView(R.id.civ_img);
        ImageView videoIconView = holder.getView(R.id.img_video);
        TextView descriptionView = holder.getView(R.id.tv_title);

        GlideAppUtils.disPlay(bgView.getContext(),bean.media_url,bgView);
        descriptionView.setText(bean.title);
        // Even positions pad the title on the left, odd ones on the right: position 0 gets
        // (itemPadding, 0, 0, 0) and position 1 gets (0, 0, itemPadding, 0).
        descriptionView.setPadding(position %2 == 0?itemPadding:0,0,position %2 == 0?0:itemPadding,0);

        int type = bean.type;
        // The video badge shows only for types 3 and 4; every other type hides it.
        Utils.setVisibilityIfChanged(videoIconView, (type == 3 || type == 4) ?View.VISIBLE:View.GONE);
    }
}
