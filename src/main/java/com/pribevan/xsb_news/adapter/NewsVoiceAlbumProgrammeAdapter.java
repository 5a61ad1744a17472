/*
 * Binds voice-album programme rows, marking the row whose audio_video_id equals playingId. The
 * marked row shows an animated playing icon and a theme-colored title. Other rows hide the icon
 * and use the normal title color. The setters only store values; rows show a new value only after
 * the adapter is refreshed.
 */
package com.pribevan.xsb_news.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.utils.Utils;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.bean.NewsVoiceAlbumProgrammeBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.selrovel.core.common.glide.GlideApp;

/**
 * 描述:新闻语音专栏节目单适配器
 */
public class NewsVoiceAlbumProgrammeAdapter extends BaseRecyclerAdapter<NewsVoiceAlbumProgrammeBean, BaseRecycleViewHolder> {
    /**
     * Compared with each row's audio_video_id; null marks no row unless a row's id is also null.
     */
    public String playingId;//播放中的id
    public String coverImg;
    public static final int LAYOUT_ID = R.layout.news_item_news_voice_album_programme;

    public NewsVoiceAlbumProgrammeAdapter() {
        super(LAYOUT_ID);
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setPlayingId(String playingId) {
        this.playingId = playingId;
    }

    @Override
    protected void setViewData(BaseRecycleViewHolder holder, NewsVoiceAlbumProgrammeBean bean, int position) {
        // Copies the adapter-wide cover image onto each bound item, so beans carry it for later
        // use outside this adapter.
        bean.coverImg = coverImg;
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setText(bean.title);
        holder.setText(R.id.tv_time, bean.crtime_str);
        holder.setText(R.id.tv_duration, NewsCommonUtils.getStringForTime(bean.duration));
        ImageView civPlaying = holder.getView(R.id.civ_playing);
        civPlaying.setColorFilter(civPlaying.getResources().getColor(R.color.color_normal_theme));
        if (TextUtils.equals(playingId, bean.audio_video_id)) {
            Utils.setVisibilityIfChanged(civPlaying, View.VISIBLE);
            GlideApp.with(civPlaying).asGif().load(R.mipmap.news_icon_news_voice_playing).into(civPlaying);
        } else {
            // Non-playing rows load the same icon as a still bitmap before hiding, which replaces
            // any GIF a recycled holder was still showing.
            GlideApp.with(civPlaying).asBitmap().load(R.mipmap.news_icon_news_voice_playing).into(civPlaying);
            Utils.setVisibilityIfChanged(civPlaying, View.GONE);
        }
        int color = TextUtils.equals(playingId, bean.audio_video_id) ? tvTitle.getResources().getColor(R.color.color_normal_theme) : tvTitle.getResources().getColor(R.color.news_voice_album_programme_title);
        tvTitle.setTextColor(color);
    }
}
