/*
 * Holds a comment link that can be passed through a Parcel. The public url_type and the private
 * urlType are kept equal by setUrlType and by the Parcel constructor. Assigning url_type directly
 * does not update urlType.
 */
package com.pribevan.xsb_news_common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * 评论链接
 */
public class CommentLink implements Parcelable {


    /**
     * url : string
     * url_type : integer
     */

    public String url;
    public int url_type;

    //本地对象
    private int urlType;

    public int getUrlType() {
        return urlType;
    }

    public void setUrlType(int urlType) {
        this.urlType = urlType;
        // Both fields are written, so url_type, which is the one the Parcel carries, matches what
        // getUrlType returns.
        url_type = urlType;
    }

    @NonNull
    @Override
    public String toString() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.url);
        // Only url and url_type are written. The reading constructor rebuilds urlType from
        // url_type.
        dest.writeInt(this.url_type);
    }

    public CommentLink() {
    }

    protected CommentLink(Parcel in) {
        this.url = in.readString();
        this.url_type = in.readInt();
        this.urlType = this.url_type;
    }

    public static final Parcelable.Creator<CommentLink> CREATOR = new Parcelable.Creator<CommentLink>() {
        @Override
        public CommentLink createFromParcel(Parcel source) {
            return new CommentLink(source);
        }

        @Override
        public CommentLink[] newArray(int size) {
            return new CommentLink[size];
        }
    };
}
