/*
 * One channel in the channel edit dialog, passed as Parcelable. writeToParcel and the Parcel
 * constructor use the same order: id, name, sort number, then the selected flag as a byte. A new
 * field must be added to both methods at the same position, or later fields read the wrong data.
 */
package com.fenmevik.component.commonservice.newschanneldialog;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 频道编辑框中的一个频道: id, 名称, 排序号, 是否已选
 */
public class Channel implements Parcelable {
    private String channelId;
    private String channelName;
    private int channelSortId;
    private boolean channelSelect;

    /**
     * Creates a channel whose fields are filled afterwards through the setters.
     */
    public Channel() {
    }

    protected Channel(Parcel in) {
        channelId = in.readString();
        channelName = in.readString();
        channelSortId = in.readInt();
        // Non-zero reads back as true, matching the 1 or 0 written in writeToParcel.
        channelSelect = in.readByte() != 0;
    }

    /**
     * Android rebuilds a Channel from a Parcel, or sizes a typed array, through this static
     * CREATOR field.
     */
    public static final Creator<Channel> CREATOR = new Creator<Channel>() {
        @Override
        public Channel createFromParcel(Parcel in) {
            return new Channel(in);
        }

        @Override
        public Channel[] newArray(int size) {
            return new Channel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelId);
        dest.writeString(channelName);
        dest.writeInt(channelSortId);
        // The boolean is stored as a byte because Parcel.writeBoolean exists only from API level
        // 29.
        dest.writeByte((byte) (channelSelect ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // The object holds no file descriptors.
        return 0;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getChannelSortId() {
        return channelSortId;
    }

    public void setChannelSortId(int channelSortId) {
        this.channelSortId = channelSortId;
    }

    public boolean isChannelSelect() {
        return channelSelect;
    }

    public void setChannelSelect(boolean channelSelect) {
        this.channelSelect = channelSelect;
    }
}
