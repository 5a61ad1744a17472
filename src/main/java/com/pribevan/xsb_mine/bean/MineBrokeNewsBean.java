/*
 * Holds a submitted news item with its address, tags and attachments, and passes the whole tree
 * through an Android Parcel. writeToParcel nests the address and the two lists through their own
 * Parcelable types, and the protected constructor reads every value back in the same order. The
 * write order differs from the declaration order, so any change must follow the method bodies, not
 * the field list.
 */
package com.pribevan.xsb_mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MineBrokeNewsBean implements Parcelable {

    public MineBrokeAddress address;
    public String eventAddress;
    public String relatedName;
    public String clientPassportId;
    public String articleCostStatus;
    public String articleHtmlCon;
    public String clientNickName;
    public String crtime;
    public String clientSource;
    /**
     * A boxed Long, so a missing time stays apart from 0; the parcel carries this difference with
     * a marker byte.
     */
    public Long postTime;
    public String phoneNumber;
    public String postUser;
    public String articleType;
    public String cruser;
    public String articleContent;
    public String id;
    public List<MineBrokeTagBean> tagList;
    public List<MineBrokeAppendixMsgBean> appendixMsg;

    public MineBrokeNewsBean() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the concrete class so the reader can rebuild it with the given
        // class loader; a null address reads back as null.
        dest.writeParcelable(this.address, flags);
        dest.writeString(this.eventAddress);
        // The lists go right after eventAddress, not in declaration order, and the constructor
        // reads them at the same point.
        dest.writeTypedList(this.tagList);
        dest.writeTypedList(this.appendixMsg);
        dest.writeString(this.relatedName);
        dest.writeString(this.clientPassportId);
        dest.writeString(this.articleCostStatus);
        dest.writeString(this.articleHtmlCon);
        dest.writeString(this.clientNickName);
        dest.writeString(this.crtime);
        dest.writeString(this.clientSource);

        // Parcel has no nullable long, so one byte flags presence: null writes 0 and no long,
        // while 5000 writes 1 and then 5000.
        if (postTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(postTime);
        }

        dest.writeString(this.phoneNumber);
        dest.writeString(this.postUser);
        dest.writeString(this.articleType);
        dest.writeString(this.cruser);
        dest.writeString(this.articleContent);
        dest.writeString(this.id);
    }

    protected MineBrokeNewsBean(Parcel in) {
        this.address = in.readParcelable(MineBrokeAddress.class.getClassLoader());
        this.eventAddress = in.readString();
        // createTypedArrayList builds each element with that type's CREATOR; a null list written
        // by writeTypedList reads back as null.
        this.tagList = in.createTypedArrayList(MineBrokeTagBean.CREATOR);
        this.appendixMsg = in.createTypedArrayList(MineBrokeAppendixMsgBean.CREATOR);
        this.relatedName = in.readString();
        this.clientPassportId = in.readString();
        this.articleCostStatus = in.readString();
        this.articleHtmlCon = in.readString();
        this.clientNickName = in.readString();
        this.crtime = in.readString();
        this.clientSource = in.readString();

        // Byte 0 means no long follows; reading a long anyway would shift every later string.
        byte tmpPostTime = in.readByte();
        if (tmpPostTime == 0) {
            postTime = null;
        } else {
            postTime = in.readLong();
        }

        this.phoneNumber = in.readString();
        this.postUser = in.readString();
        this.articleType = in.readString();
        this.cruser = in.readString();
        this.articleContent = in.readString();
        this.id = in.readString();
    }

    public static final Parcelable.Creator<MineBrokeNewsBean> CREATOR = new Parcelable.Creator<MineBrokeNewsBean>() {
        @Override
        public MineBrokeNewsBean createFromParcel(Parcel source) {
            return new MineBrokeNewsBean(source);
        }

        @Override
        public MineBrokeNewsBean[] newArray(int size) {
            return new MineBrokeNewsBean[size];
        }
    };
}
