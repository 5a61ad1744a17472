/*
 * Parcelable navigation target with latitude, longitude and destination name strings.
 * writeToParcel and the Parcel constructor use the same field order: latitude, lontitude, name.
 * Changing one side without the other swaps values.
 */
package com.pribevan.web.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class NaviBean implements Parcelable {

    public String latitude;// 纬度
    public String lontitude;// 经度
    public String name;// 目的地名称

    /**
     * Both coordinates must be non-empty. Example: a bean with only name set is not empty, yet
     * hasCoordinate is false.
     */
    public boolean hasCoordinate() {
        return !TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(lontitude);
    }

    /**
     * True only when all three strings are null or empty.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(latitude) && TextUtils.isEmpty(lontitude) && TextUtils.isEmpty(name);
    }

    public NaviBean() {
    }

    protected NaviBean(Parcel in) {
        latitude = in.readString();
        lontitude = in.readString();
        name = in.readString();
    }

    public static final Creator<NaviBean> CREATOR = new Creator<NaviBean>() {
        @Override
        public NaviBean createFromParcel(Parcel in) {
            return new NaviBean(in);
        }

        @Override
        public NaviBean[] newArray(int size) {
            return new NaviBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(latitude);
        parcel.writeString(lontitude);
        parcel.writeString(name);
    }
}
