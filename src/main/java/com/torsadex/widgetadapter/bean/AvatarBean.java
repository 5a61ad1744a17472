/*
 * Parcelable holder of three image addresses for the small, middle and large sizes. The getCover
 * methods of other beans choose among them by type 0, 1 or any other value.
 */
package com.torsadex.widgetadapter.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * avatar的实体类。
 */
public class AvatarBean implements Parcelable {

    public String small;
    public String middle;
    public String large;

    public static final Creator<AvatarBean> CREATOR = new Creator<AvatarBean>() {
        @Override
        public AvatarBean createFromParcel(Parcel in) {
            return new AvatarBean(in);
        }

        @Override
        public AvatarBean[] newArray(int size) {
            return new AvatarBean[size];
        }
    };

    public AvatarBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.small);
        dest.writeString(this.middle);
        dest.writeString(this.large);
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them. Changing one order
     * without the other would shift every field.
     */
    protected AvatarBean(Parcel in) {
        this.small = in.readString();
        this.middle = in.readString();
        this.large = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
