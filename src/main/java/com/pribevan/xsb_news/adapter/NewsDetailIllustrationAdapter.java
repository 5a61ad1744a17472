/*
 * Binds illustration images in a news detail and loads each image_url with Glide. Items whose type
 * equals 10023456 show the ad logo, and a tap reports their adsId to the ads listener. A tap on
 * any other item opens its relation_data with isDestroyVideoWhenDestroy set to false.
 */
package com.pribevan.xsb_news.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.bean.NewsDetailBean;

import java.util.List;

/**
 * 新闻详情插图适配器
 */
public class NewsDetailIllustrationAdapter extends BaseRecyclerAdapter<NewsDetailBean.IllustrationBean, BaseRecycleViewHolder> {
    /**
     * This constructor leaves adsClickListener null, so ad taps are ignored until
     * setAdsClickListener is called.
     */
    public NewsDetailIllustrationAdapter(List<NewsDetailBean.IllustrationBean> datas_, int layoutResId_) {
        super(datas_, layoutResId_);
    }

    /**
     * @param layoutResId_ 布局文件
     */
    public NewsDetailIllustrationAdapter(int layoutResId_, AdsClickListener adsClickListener) {
        super(layoutResId_);
        this.adsClickListener = adsClickListener;
    }

    public void setAdsClickListener(AdsClickListener adsClickListener) {
        this.adsClickListener = adsClickListener;
    }

    @Override
    protected void setViewData(BaseRecycleViewHolder holder, NewsDetailBean.IllustrationBean item, int position) {
        // Stores the bound item as the row's tag, so code holding the item view can reach it.
        holder.itemView.setTag(item);
        ImageView ads_image = (ImageView) holder.getView(R.id.ads_image);
        // The hook runs before the image load, so a subclass can adjust the ImageView first.
        onBindImage(ads_image);
        Glide.with(ads_image).load(item.image_url).into(ads_image);
        RoundTextView rtv_ads_logo = (RoundTextView) holder.getView(R.id.rtv_ads_logo);
        rtv_ads_logo.setVisibility(item.type == 10023456 ? View.VISIBLE : View.GONE);
        ads_image.setOnClickListener(v -> {
            if (item.type == 10023456) {
                if (adsClickListener != null) {
                    adsClickListener.onAdsClick(item.adsId);
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isDestroyVideoWhenDestroy", false);
                JumpUtils.activityJump(v.getContext(), item.relation_data, bundle);
            }
        });
    }

    public interface AdsClickListener {
        void onAdsClick(String id);
    }

    /**
     * Does nothing here; a subclass may override it.
     */
    public void onBindImage(ImageView imageView) {
    }

    private AdsClickListener adsClickListener;
}
