/*
 * Holds a topic group with its articles, and can be passed through a Parcel. Only group_id,
 * group_name, group_has_more and isCheck are written to the Parcel, so a copy rebuilt from it has
 * a null group_articles list. toString lists every field, articles included.
 */
package com.pribevan.xsb_news.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pribevan.xsb_news_common.bean.NewsBean;

import java.util.List;

public class NewsTopicGroup implements Parcelable {
    public long group_id;
    public String group_name;
    public boolean group_has_more;
    public boolean isCheck;
    public List<NewsBean> group_articles;


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is group_id, group_name, group_has_more, isCheck. Booleans go as bytes 1 or
     * 0, and the Parcel constructor must read them in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.group_id);
        dest.writeString(this.group_name);
        dest.writeByte(this.group_has_more ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }

    public NewsTopicGroup() {
    }

    protected NewsTopicGroup(Parcel in) {
        this.group_id = in.readLong();
        this.group_name = in.readString();
        this.group_has_more = in.readByte() != 0;
        this.isCheck = in.readByte() != 0;
    }

    public static final Creator<NewsTopicGroup> CREATOR = new Creator<NewsTopicGroup>() {
        @Override
        public NewsTopicGroup createFromParcel(Parcel source) {
            return new NewsTopicGroup(source);
        }

        @Override
        public NewsTopicGroup[] newArray(int size) {
            return new NewsTopicGroup[size];
        }
    };

    /**
     * Prints group_articles through the list's own toString, so a long list makes a long string.
     */
    @Override
    public String toString() {
        return "NewsTopicGroup{" +
                "group_id=" + group_id +
                ", group_name='" + group_name + '\'' +
                ", group_has_more=" + group_has_more +
                ", isCheck=" + isCheck +
                ", group_articles=" + group_articles +
                '}';
    }
}
