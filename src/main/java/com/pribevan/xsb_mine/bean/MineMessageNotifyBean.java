/*
 * Holds one push notice's ids, text, link data, read state and publish time, and passes through an
 * Android Parcel with CREATOR.
 */
package com.pribevan.xsb_mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的消息通知bean
 */
public class MineMessageNotifyBean implements Parcelable {

    public String id;
    public int link_type;
    public String link_content;
    /**
     * Stored as an int, not a boolean, and parceled with writeInt.
     */
    public int readed;
    public String push_icon;
    public String push_id;
    public String push_title;
    public String push_content;
    public long publish_time;
    public String link_channel_id;
    public String link;

    public MineMessageNotifyBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes eleven values in declaration order: strings, ints for link_type and readed, and a
        // long for publish_time. Each read in the constructor must use the matching type, since
        // readInt in place of readLong would misread every later value.
        dest.writeString(this.id);
        dest.writeInt(this.link_type);
        dest.writeString(this.link_content);
        dest.writeInt(this.readed);
        dest.writeString(this.push_icon);
        dest.writeString(this.push_id);
        dest.writeString(this.push_title);
        dest.writeString(this.push_content);
        dest.writeLong(this.publish_time);
        dest.writeString(this.link_channel_id);
        dest.writeString(this.link);
    }

    /**
     * Mirrors writeToParcel; a field left out on either side shifts all later ones.
     */
    protected MineMessageNotifyBean(Parcel in) {
        this.id = in.readString();
        this.link_type = in.readInt();
        this.link_content = in.readString();
        this.readed = in.readInt();
        this.push_icon = in.readString();
        this.push_id = in.readString();
        this.push_title = in.readString();
        this.push_content = in.readString();
        this.publish_time = in.readLong();
        this.link_channel_id = in.readString();
        this.link = in.readString();
    }

    /**
     * newArray returns an array of nulls for the framework to fill.
     */
    public static final Parcelable.Creator<MineMessageNotifyBean> CREATOR = new Parcelable.Creator<MineMessageNotifyBean>() {
        @Override
        public MineMessageNotifyBean createFromParcel(Parcel source) {
            return new MineMessageNotifyBean(source);
        }

        @Override
        public MineMessageNotifyBean[] newArray(int size) {
            return new MineMessageNotifyBean[size];
        }
    };
}
