/*
 * Represents one programme of an audio album as a player item that can be passed through a Parcel.
 * Player identity is audio_video_id: getId returns it, and equals and hashCode compare only it.
 * The routing path uses channel_article_id, and whether a cover image is shown depends on an app
 * resource flag.
 */
package com.pribevan.xsb_news.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.torvavel.news.listen.IPlayerBean;

import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news.R;

public class NewsVoiceAlbumProgrammeBean implements IPlayerBean, Parcelable {
    public String id;
    public String channel_article_id;
    public String url;
    public String title;
    public String audio_video_id;
    public String crtime_str;
    public long duration;
    public String order;
    public long size;
    public String channel_id;
    public String coverImg;
    public String routerUrl;

    /**
     * When the boolean resource is true it returns null, and otherwise it returns coverImg.
     */
    @Override
    public String urlByIndex() {
        return XSBCoreApplication.getInstance().getResources().getBoolean(R.bool.news_voice_use_default) ? null : coverImg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All twelve fields are written in declaration order. The Parcel constructor reads them in
     * exactly the same sequence, so adding a field means changing both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.channel_article_id);
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.audio_video_id);
        dest.writeString(this.crtime_str);
        dest.writeLong(this.duration);
        dest.writeString(this.order);
        dest.writeLong(this.size);
        dest.writeString(this.channel_id);
        dest.writeString(this.coverImg);
        dest.writeString(this.routerUrl);
    }

    protected NewsVoiceAlbumProgrammeBean(Parcel in) {
        this.id = in.readString();
        this.channel_article_id = in.readString();
        this.url = in.readString();
        this.title = in.readString();
        this.audio_video_id = in.readString();
        this.crtime_str = in.readString();
        this.duration = in.readLong();
        this.order = in.readString();
        this.size = in.readLong();
        this.channel_id = in.readString();
        this.coverImg = in.readString();
        this.routerUrl = in.readString();
    }

    public static final Creator<NewsVoiceAlbumProgrammeBean> CREATOR = new Creator<NewsVoiceAlbumProgrammeBean>() {
        @Override
        public NewsVoiceAlbumProgrammeBean createFromParcel(Parcel source) {
            return new NewsVoiceAlbumProgrammeBean(source);
        }

        @Override
        public NewsVoiceAlbumProgrammeBean[] newArray(int size) {
            return new NewsVoiceAlbumProgrammeBean[size];
        }
    };

    /**
     * Returns audio_video_id rather than id, so the player and equals use the same key.
     */
    @Override
    public String getId() {
        return audio_video_id;
    }

    @Override
    public String getList_title() {
        return title;
    }

    @Override
    public String getChannel_id() {
        return channel_id;
    }

    @Override
    public String getAudio_url() {
        return url;
    }

    /**
     * A null channel_article_id gives an empty value, for example "<path>?id=" rather than the
     * text "null".
     */
    @Override
    public String getRouterUrl() {
        return XSBCoreApplication.getInstance().getResources().getString(R.string.NewsVoiceDetailActivity) + "?id=" + (channel_article_id == null ? "" : channel_article_id);
    }

    public NewsVoiceAlbumProgrammeBean() {
    }

    /**
     * Setting only audio_video_id is enough to build a lookup key, because equals and hashCode
     * look at no other field.
     */
    public NewsVoiceAlbumProgrammeBean(String audio_video_id) {
        this.audio_video_id = audio_video_id;
    }

    /**
     * Two items with a null audio_video_id are equal. hashCode returns 0 for them, which keeps it
     * consistent with equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NewsVoiceAlbumProgrammeBean.class != obj.getClass()) {
            return false;
        }
        NewsVoiceAlbumProgrammeBean item = (NewsVoiceAlbumProgrammeBean) obj;
        return audio_video_id != null ? audio_video_id.equals(item.audio_video_id) : item.audio_video_id == null;
    }

    @Override
    public int hashCode() {
        return audio_video_id != null ? audio_video_id.hashCode() : 0;
    }
}
