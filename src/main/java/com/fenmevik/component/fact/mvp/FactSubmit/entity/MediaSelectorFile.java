/*
 * Holds one picked media file, with its path, name, timestamp, video flag and duration, and lets
 * it be carried in a Parcel. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so both methods must change together. Equality depends only on the
 * path, compared without regard to case.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 媒体文件（图片或视频）
 */
public class MediaSelectorFile implements Parcelable {
    public long dateTime;
    public String path;
    public String name;
    public boolean isVideo;

    public long duration;

    public MediaSelectorFile(String path) {
        this.path = path;
    }

    public MediaSelectorFile(String path, String name, long dateTime) {
        this.path = path;
        this.name = name;
        this.dateTime = dateTime;
    }

    protected MediaSelectorFile(Parcel in) {
        path = in.readString();
        name = in.readString();
        // The flag travels as one byte: writeToParcel writes 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        isVideo = in.readByte() != 0;
        dateTime = in.readLong();
        duration = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeByte((byte) (isVideo ? 1 : 0));
        dest.writeLong(dateTime);
        dest.writeLong(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public boolean equals(Object obj) {
        try {
            MediaSelectorFile file = (MediaSelectorFile) obj;
            // Only the path is compared, ignoring case, so "/a/B.jpg" equals "/A/b.jpg" even when
            // name, dateTime or isVideo differ.
            return path.equalsIgnoreCase(file.path);
        } catch (ClassCastException cce) {
            cce.printStackTrace();
        }
        // Reached when obj is not a MediaSelectorFile. Object's identity check then returns false
        // for any different object.
        return super.equals(obj);
    }

    /**
     * An overload that takes a path string directly and applies the same case-insensitive rule.
     * Collections such as List.contains call equals(Object), not this overload.
     */
    public boolean equals(String path) {
        try {
            return this.path.equalsIgnoreCase(path);
        } catch (ClassCastException cce) {
            cce.printStackTrace();
        }
        return super.equals(path);
    }
    /**
     * Android's Parcelable requires this static CREATOR field. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of the given size filled with nulls.
     */
    public static final Creator<MediaSelectorFile> CREATOR = new Creator<MediaSelectorFile>() {
        @Override
        public MediaSelectorFile createFromParcel(Parcel in) {
            return new MediaSelectorFile(in);
        }

        @Override
        public MediaSelectorFile[] newArray(int size) {
            return new MediaSelectorFile[size];
        }
    };
}
