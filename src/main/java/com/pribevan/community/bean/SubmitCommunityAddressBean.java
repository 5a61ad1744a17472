/*
 * Carries a postal address (province, city, area, detail) and a default flag through an Android
 * Parcel so it can ride in an Intent or Bundle. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, and CREATOR rebuilds instances through that constructor.
 */
package com.pribevan.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SubmitCommunityAddressBean implements Parcelable {
    public String province;
    public String city;
    public String area;
    public String detail;
    //地址是否默认
    public boolean isDefault;
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.area);
        dest.writeString(this.detail);
        // The flag is stored as one byte, 1 or 0, and read back by testing for nonzero.
        dest.writeByte((byte) (this.isDefault ? 1 : 0));
    }

    public SubmitCommunityAddressBean() {
    }

    /**
     * Reads must match the write order exactly; swapping two reads would put each string into the
     * wrong field.
     */
    protected SubmitCommunityAddressBean(Parcel in) {
        this.province = in.readString();
        this.city = in.readString();
        this.area = in.readString();
        this.detail = in.readString();
        this.isDefault = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SubmitCommunityAddressBean> CREATOR = new Parcelable.Creator<SubmitCommunityAddressBean>() {
        @Override
        public SubmitCommunityAddressBean createFromParcel(Parcel source) {
            return new SubmitCommunityAddressBean(source);
        }

        @Override
        public SubmitCommunityAddressBean[] newArray(int size) {
            return new SubmitCommunityAddressBean[size];
        }
    };
}
