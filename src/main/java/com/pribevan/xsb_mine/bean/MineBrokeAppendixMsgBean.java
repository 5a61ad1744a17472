/*
 * Holds one attachment's ids, path, type codes and address, and can pass through an Android
 * Parcel. writeToParcel and the Parcel constructor form a pair whose orders must match.
 */
package com.pribevan.xsb_mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MineBrokeAppendixMsgBean implements Parcelable {

    public String appendixId;
    public String filePath;
    public String articleId;
    public int type;
    public int fileType;
    public String url;

    public MineBrokeAppendixMsgBean() {

    }

    /**
     * Strings are quoted and ints are not; a null field prints as null.
     */
    @Override
    public String toString() {
        return "MineBrokeAppendixMsgBean{" +
                "appendixId='" + appendixId + '\'' +
                ", filePath='" + filePath + '\'' +
                ", articleId='" + articleId + '\'' +
                ", type=" + type +
                ", fileType=" + fileType +
                ", url='" + url + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes six values in a fixed order: three strings, two ints, then one string. A new
        // field must be added at the same place here and in the reading constructor, or every
        // later value shifts.
        dest.writeString(this.appendixId);
        dest.writeString(this.filePath);
        dest.writeString(this.articleId);
        dest.writeInt(this.type);
        dest.writeInt(this.fileType);
        dest.writeString(this.url);
    }

    /**
     * Reads back in exactly the write order; a mismatch would put wrong values into fields without
     * raising any error.
     */
    protected MineBrokeAppendixMsgBean(Parcel in) {
        this.appendixId = in.readString();
        this.filePath = in.readString();
        this.articleId = in.readString();
        this.type = in.readInt();
        this.fileType = in.readInt();
        this.url = in.readString();
    }

    /**
     * Parcelable needs this public static CREATOR; newArray only allocates the array, so every
     * entry starts as null.
     */
    public static final Parcelable.Creator<MineBrokeAppendixMsgBean> CREATOR = new Parcelable.Creator<MineBrokeAppendixMsgBean>() {
        @Override
        public MineBrokeAppendixMsgBean createFromParcel(Parcel source) {
            return new MineBrokeAppendixMsgBean(source);
        }

        @Override
        public MineBrokeAppendixMsgBean[] newArray(int size) {
            return new MineBrokeAppendixMsgBean[size];
        }
    };
}
