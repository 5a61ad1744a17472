/*
 * Binds each voice-album illustration page, loading its image with a default placeholder and
 * opening the item's relation_data through JumpUtils on tap. Taps are ignored while the hosting
 * NewsVoiceAlbumActivity's content layout is intercepting touches.
 */
package com.pribevan.xsb_news.adapter;

import android.view.View;
import android.widget.ImageView;

import com.pribevan.adapter.BasePagerAdapter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.activity.NewsVoiceAlbumActivity;
import com.pribevan.xsb_news.bean.NewsDetailBean;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;

import java.util.List;

/**
 * 描述:语音专辑配图adapter
 */
public class NewsVoiceAlbumIllustrationAdapter extends BasePagerAdapter<NewsDetailBean.IllustrationBean> {
    public NewsVoiceAlbumIllustrationAdapter(List<NewsDetailBean.IllustrationBean> list, int maxSize) {
        super(list, maxSize);
    }

    @Override
    protected void initViewData(View view, final NewsDetailBean.IllustrationBean bean, int pageCount) {
        ImageView civExtra = view.findViewById(R.id.civ_extra);
        // The mipmap resource is used as the default image while the URL loads or if it cannot be
        // shown.
        GlideAppUtils.disPlay(view.getContext(), bean.image_url, civExtra, R.mipmap.news_voice_album_illustration_default);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires this page's view to be inflated with a NewsVoiceAlbumActivity
                // as its context; any other context throws ClassCastException on click.
                if (((NewsVoiceAlbumActivity) v.getContext()).ll_content.isInterceptTouchEvent) {
                    //强制拦截事件时不跳转
                    return;
                }
                JumpUtils.activityJump(v.getContext(), bean.relation_data);
            }
        });
    }
}
