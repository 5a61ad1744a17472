/*
 * Parcelable holder for a course set as returned by the API, with its cover stored as a nested
 * AvatarBean. Every other value, counts and prices included, is kept as a String, so callers must
 * parse them when needed. writeToParcel and the Parcel constructor must list the fields in the
 * same order, with cover sixth.
 */
package com.torsadex.widgetadapter.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 接口返回数据中的courseSet的实体类。
 */
public class CourseSetBean implements Parcelable {

    public String id;
    public String type;
    public String title;
    public String subtitle;
    public String status;
    public AvatarBean cover;
    public String studentNum;
    public String discountType;
    public String discount;
    public String maxCoursePrice;
    public String minCoursePrice;
    public String defaultCourseId;
    public String productId;
    public String goodsId;
    public String summary;

    public static final Creator<CourseSetBean> CREATOR = new Creator<CourseSetBean>() {
        @Override
        public CourseSetBean createFromParcel(Parcel in) {
            return new CourseSetBean(in);
        }

        @Override
        public CourseSetBean[] newArray(int size) {
            return new CourseSetBean[size];
        }
    };

    public CourseSetBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.status);
        // The cover is written as a nested Parcelable together with its class name, so a null
        // cover is read back as null.
        dest.writeParcelable(this.cover, flags);
        dest.writeString(this.studentNum);
        dest.writeString(this.discountType);
        dest.writeString(this.discount);
        dest.writeString(this.maxCoursePrice);
        dest.writeString(this.minCoursePrice);
        dest.writeString(this.defaultCourseId);
        dest.writeString(this.productId);
        dest.writeString(this.goodsId);
        dest.writeString(this.summary);
    }

    protected CourseSetBean(Parcel in) {
        this.id = in.readString();
        this.type = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.status = in.readString();
        // Passing AvatarBean's class loader lets readParcelable locate AvatarBean.CREATOR to
        // rebuild the cover.
        this.cover = in.readParcelable(AvatarBean.class.getClassLoader());
        this.studentNum = in.readString();
        this.discountType = in.readString();
        this.discount = in.readString();
        this.maxCoursePrice = in.readString();
        this.minCoursePrice = in.readString();
        this.defaultCourseId = in.readString();
        this.productId = in.readString();
        this.goodsId = in.readString();
        this.summary = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
