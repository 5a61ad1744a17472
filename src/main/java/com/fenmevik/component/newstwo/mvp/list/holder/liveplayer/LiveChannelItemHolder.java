/*
 * Binds one stream in the live card's channel strip. setData only loads the stream's image. The
 * frame background and the unselected overlay are handed out through the getters, so the parent
 * card's strip adapter sets the selected or unselected look, not this holder.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.liveplayer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class LiveChannelItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.StreamsBean> {


    @BindView(R2.id.iv_blue_item_live_stream_image)
    ImageView ivBlueItemLiveStreamImage;
    @BindView(R2.id.rl_unselect_lay)
    RelativeLayout rlUnselectLay;
    @BindView(R2.id.fl)
    FrameLayout fl;


    public LiveChannelItemHolder(View itemView) {
        super(itemView);
    }

    /**
     * Selection styling is not touched here, so a reused holder keeps the colours and overlay
     * visibility its last payload refresh set.
     */
    @Override
    public void setData(NewsListEntity.BlockBean.StreamsBean data, int position) {
        EasyGlide.loadImage(mContext, data.getImage(), ivBlueItemLiveStreamImage);
    }

    public RelativeLayout getRlUnselectLay() {
        return rlUnselectLay;
    }


    public FrameLayout getFl() {
        return fl;
    }

    public ImageView getIvBlueItemLiveStreamImage() {
        return ivBlueItemLiveStreamImage;
    }


}
