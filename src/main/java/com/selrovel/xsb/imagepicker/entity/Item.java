/*
 * Immutable media entry, built from a MediaStore cursor row or restored from a Parcel. The uri is
 * derived from the id under the external Files collection. AlbumPreviewFromUriActivity later
 * queries that uri for the file path and checks duration against SelectionSpec.
 */
package com.selrovel.xsb.imagepicker.entity;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

/**
 * 一个媒体文件: 由 MediaStore 查询结果的当前行生成
 */
public class Item implements Parcelable {
    public final long id;
    public final String mimeType;
    public final Uri uri;
    public final long size;
    /**
     * 视频时长, 毫秒
     */
    public final long duration;

    private Item(long id, String mimeType, long size, long duration) {
        this.id = id;
        this.mimeType = mimeType;
        // Appends the id to the external Files content URI, so id 42 ends in /42.
        this.uri = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id);
        this.size = size;
        this.duration = duration;
    }

    /**
     * 读取当前行的 _id、mime_type、_size、duration; 缺少的列按 0/null
     */
    public static Item valueOf(Cursor cursor) {
        // The cursor must already be on a row; valueOf does not move it.
        return new Item(getLong(cursor, MediaStore.MediaColumns._ID),
                getString(cursor, MediaStore.MediaColumns.MIME_TYPE),
                getLong(cursor, MediaStore.MediaColumns.SIZE),
                getLong(cursor, "duration"));
    }

    private static long getLong(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // A missing column and a NULL cell both give 0, so an entry with no duration reads as 0
        // ms.
        return index < 0 || cursor.isNull(index) ? 0 : cursor.getLong(index);
    }

    private static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }

    protected Item(Parcel source) {
        id = source.readLong();
        mimeType = source.readString();
        // The uri is restored as it was written, not rebuilt from id, and the read order must
        // match writeToParcel.
        uri = source.readParcelable(Uri.class.getClassLoader());
        size = source.readLong();
        duration = source.readLong();
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel source) {
            return new Item(source);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(mimeType);
        dest.writeParcelable(uri, 0);
        dest.writeLong(size);
        dest.writeLong(duration);
    }
}
