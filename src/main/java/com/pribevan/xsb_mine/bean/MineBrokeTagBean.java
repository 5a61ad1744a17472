/*
 * Holds one tag entry's two tag levels and its channel, all as strings, and passes through an
 * Android Parcel.
 */
package com.pribevan.xsb_mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MineBrokeTagBean implements Parcelable {
    /**
     * firstTagName : 标签1
     * channelName : 闪电号
     * firstClassTag : newsIntelligence
     * secondTagName : 标签11
     * channelId : 95
     * secondClassTag : newsSentimentTag
     */

    public String firstTagName;
    public String channelName;
    public String firstClassTag;
    public String secondTagName;
    public String channelId;
    public String secondClassTag;

    public MineBrokeTagBean() {

    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes six strings in declaration order; the Parcel constructor must read them in the
        // same order, since Parcel stores no field names.
        dest.writeString(this.firstTagName);
        dest.writeString(this.channelName);
        dest.writeString(this.firstClassTag);
        dest.writeString(this.secondTagName);
        dest.writeString(this.channelId);
        dest.writeString(this.secondClassTag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors writeToParcel; a field written as null reads back as null.
     */
    protected MineBrokeTagBean(Parcel in) {
        this.firstTagName = in.readString();
        this.channelName = in.readString();
        this.firstClassTag = in.readString();
        this.secondTagName = in.readString();
        this.channelId = in.readString();
        this.secondClassTag = in.readString();
    }

    /**
     * MineBrokeNewsBean passes this to createTypedArrayList to rebuild tagList, so it must stay
     * public and static.
     */
    public static final Parcelable.Creator<MineBrokeTagBean> CREATOR = new Parcelable.Creator<MineBrokeTagBean>() {
        @Override
        public MineBrokeTagBean createFromParcel(Parcel source) {
            return new MineBrokeTagBean(source);
        }

        @Override
        public MineBrokeTagBean[] newArray(int size) {
            return new MineBrokeTagBean[size];
        }
    };
}
