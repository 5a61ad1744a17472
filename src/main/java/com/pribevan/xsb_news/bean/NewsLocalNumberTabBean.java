/*
 * Holds a local tab's name, sort order, id, paging flag and linked channel id, and can be passed
 * between Android components through a Parcel. writeToParcel and the Parcel constructor must
 * handle the five fields in the same order.
 */
package com.pribevan.xsb_news.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsLocalNumberTabBean implements Parcelable {
    public String name;
    public int sort_number;
    public String id;
    /**
     * Starts as true for beans built with the no-argument constructor. It travels through a Parcel
     * as a single byte, 1 or 0.
     */
    public boolean has_more = true;
    public String related_channel_id;

    public NewsLocalNumberTabBean() {
    }

    public static final Creator<NewsLocalNumberTabBean> CREATOR = new Creator<NewsLocalNumberTabBean>() {
        @Override
        public NewsLocalNumberTabBean createFromParcel(Parcel in) {
            return new NewsLocalNumberTabBean(in);
        }

        @Override
        public NewsLocalNumberTabBean[] newArray(int size) {
            return new NewsLocalNumberTabBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is name, sort_number, id, has_more, related_channel_id. The Parcel
        // constructor reads them back in exactly this order.
        dest.writeString(name);
        dest.writeInt(sort_number);
        dest.writeString(id);
        dest.writeByte((byte) (has_more ? 1 : 0));
        dest.writeString(related_channel_id);
    }

    protected NewsLocalNumberTabBean(Parcel in) {
        name = in.readString();
        sort_number = in.readInt();
        id = in.readString();
        // Any non-zero byte restores true.
        has_more = in.readByte() != 0;
        related_channel_id = in.readString();
    }

}
