/*
 * Parcelable target of a link, holding an id, a title, a course set id and a displayed title as
 * strings. LinkBean fills it from a JSON object, or restores it as a nested Parcelable.
 */
package com.torsadex.widgetadapter.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 链接 的target
 */
public class LinkTargetBean implements android.os.Parcelable {

    public String id;
    public String title;
    public String courseSetId;
    public String displayedTitle;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.courseSetId);
        dest.writeString(this.displayedTitle);
    }

    /**
     * Reads the four strings in the order writeToParcel writes them. Both methods must change
     * together.
     */
    protected LinkTargetBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.courseSetId = in.readString();
        this.displayedTitle = in.readString();
    }

    public static final Parcelable.Creator<LinkTargetBean> CREATOR = new Parcelable.Creator<LinkTargetBean>() {
        @Override
        public LinkTargetBean createFromParcel(Parcel source) {
            return new LinkTargetBean(source);
        }

        @Override
        public LinkTargetBean[] newArray(int size) {
            return new LinkTargetBean[size];
        }
    };

    public LinkTargetBean() {
    }
}
