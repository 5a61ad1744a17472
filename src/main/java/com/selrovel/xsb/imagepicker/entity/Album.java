/*
 * Parcelable value for one album, so it can travel in Intent extras. AlbumPreviewFromUriActivity
 * reads it from extra_album, and FolderAdapter shows its name and count.
 */
package com.selrovel.xsb.imagepicker.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 相册(文件夹): id、封面路径、名称、条目数
 */
public class Album implements Parcelable {
    private final String mId;
    private final String mCoverPath;
    private final String mDisplayName;
    private long mCount;

    public Album(String id, String coverPath, String displayName, long count) {
        mId = id;
        mCoverPath = coverPath;
        mDisplayName = displayName;
        mCount = count;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: id, cover path, name,
     * count. Changing one order without the other mixes up the fields.
     */
    protected Album(Parcel source) {
        mId = source.readString();
        mCoverPath = source.readString();
        mDisplayName = source.readString();
        mCount = source.readLong();
    }

    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel source) {
            return new Album(source);
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };

    public String getId() {
        return mId;
    }

    public String getCoverPath() {
        return mCoverPath;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public long getCount() {
        return mCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor above.
        dest.writeString(mId);
        dest.writeString(mCoverPath);
        dest.writeString(mDisplayName);
        dest.writeLong(mCount);
    }
}
