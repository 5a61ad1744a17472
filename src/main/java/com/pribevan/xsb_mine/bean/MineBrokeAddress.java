/*
 * Carries an address text and an inner holder for lat/lng strings, and passes across Android
 * Parcels through CREATOR.
 */
package com.pribevan.xsb_mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MineBrokeAddress implements Parcelable {
    /**
     * A non-static inner class, so creating a Value in code needs an enclosing MineBrokeAddress.
     */
    public class Value {
        public String lat;
        public String lng;
    }

    public Value value;
    public String detail;

    public MineBrokeAddress() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // detail is the only value written, and the Parcel constructor reads it back from the same
        // slot.
        dest.writeString(this.detail);
    }

    protected MineBrokeAddress(Parcel in) {
        this.detail = in.readString();
    }

    public static final Parcelable.Creator<MineBrokeAddress> CREATOR = new Parcelable.Creator<MineBrokeAddress>() {
        @Override
        public MineBrokeAddress createFromParcel(Parcel source) {
            return new MineBrokeAddress(source);
        }

        @Override
        public MineBrokeAddress[] newArray(int size) {
            return new MineBrokeAddress[size];
        }
    };
}
