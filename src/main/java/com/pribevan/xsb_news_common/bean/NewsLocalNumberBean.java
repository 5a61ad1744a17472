/*
 * Describes one local number entry with its display, channel, share and follow data, and passes it
 * between components as a Parcelable. Identity rests on related_channel_id: equals and hashCode
 * ignore id, so beans for the same channel collapse in sets and map keys even when their ids
 * differ. writeToParcel and the Parcel constructor share one field order and must change together.
 */
package com.pribevan.xsb_news_common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: 本地号数据
 */
public class NewsLocalNumberBean implements Parcelable {

    public int display_attention;//关注按钮是否显示 0:不显示 1:显示
    public String attention_count;
    public String id;
    public int service_title_position;
    public int category_id;
    public String name;
    public String url;
    public String related_channel_id;
    public String synopsis;
    public String share_url;
    public String channel_name;
    public String local_url;
    public String background_url;
    public boolean attention;//是否已经关注
    public boolean push;//是否推荐

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns id as is, so a bean built with the three-argument constructor prints as null.
     */
    public String toString() {
        return id;
    }

    /**
     * Two beans whose related_channel_id is "c1" are equal regardless of id, name or follow state;
     * two beans with a null related_channel_id are equal as well.
     */
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || NewsLocalNumberBean.class != o.getClass()) return false;
        NewsLocalNumberBean that = (NewsLocalNumberBean) o;
        return related_channel_id != null ? related_channel_id.equals(that.related_channel_id) : that.related_channel_id == null;
    }

    public int hashCode() {
        // Hashes the same field that equals compares, giving 0 for null, so the two stay
        // consistent in hash-based collections.
        return related_channel_id != null ? related_channel_id.hashCode() : 0;
    }

    public NewsLocalNumberBean() {
    }

    /**
     * Sets only the name, channel id and local url, which is enough for equals and hashCode; every
     * other field keeps its default, such as null strings, zero ints and false flags.
     */
    public NewsLocalNumberBean(String name, String related_channel_id, String local_url) {
        this.related_channel_id = related_channel_id;
        this.local_url = local_url;
        this.name = name;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * background_url is written last, after the two flag bytes, and the Parcel constructor reads
     * it last as well; each boolean takes one byte, 1 for true.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.display_attention);
        dest.writeString(this.attention_count);
        dest.writeString(this.id);
        dest.writeInt(this.service_title_position);
        dest.writeInt(this.category_id);
        dest.writeString(this.name);
        dest.writeString(this.url);
        dest.writeString(this.related_channel_id);
        dest.writeString(this.synopsis);
        dest.writeString(this.share_url);
        dest.writeString(this.channel_name);
        dest.writeString(this.local_url);
        dest.writeByte(attention ? (byte) 1 : (byte) 0);
        dest.writeByte(push ? (byte) 1 : (byte) 0);
        dest.writeString(this.background_url);
    }

    protected NewsLocalNumberBean(Parcel in) {
        this.display_attention = in.readInt();
        this.attention_count = in.readString();
        this.id = in.readString();
        this.service_title_position = in.readInt();
        this.category_id = in.readInt();
        this.name = in.readString();
        this.url = in.readString();
        this.related_channel_id = in.readString();
        this.synopsis = in.readString();
        this.share_url = in.readString();
        this.channel_name = in.readString();
        this.local_url = in.readString();
        this.attention = in.readByte() != 0;
        this.push = in.readByte() != 0;
        this.background_url = in.readString();
    }

    public static final Parcelable.Creator<NewsLocalNumberBean> CREATOR = new Parcelable.Creator<NewsLocalNumberBean>() {
        @Override
        public NewsLocalNumberBean createFromParcel(Parcel source) {
            return new NewsLocalNumberBean(source);
        }

        @Override
        public NewsLocalNumberBean[] newArray(int size) {
            return new NewsLocalNumberBean[size];
        }
    };
}
