/*
 * Holds the session identifiers and flags issued by the server, as a Parcelable. HeaderInterceptor
 * reads its id for the X-SESSION-ID header and the signature. Reads and writes must keep the same
 * field order.
 */
package com.pribevan.xsb_core_net.basebean;

import android.os.Parcel;
import android.os.Parcelable;

public class Session implements Parcelable {
    public String id;
    public String account_id;
    public String device_id;
    public boolean anonymous;
    public boolean expired;

    public Session() {
    }

    protected Session(Parcel in) {
        id = in.readString();
        account_id = in.readString();
        device_id = in.readString();
        // Each boolean is one byte, 1 for true and 0 for false, so it must be read with readByte
        // in the same slot.
        anonymous = in.readByte() != 0;
        expired = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(account_id);
        dest.writeString(device_id);
        dest.writeByte((byte) (anonymous ? 1 : 0));
        dest.writeByte((byte) (expired ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Session> CREATOR = new Creator<Session>() {
        @Override
        public Session createFromParcel(Parcel in) {
            return new Session(in);
        }

        @Override
        public Session[] newArray(int size) {
            return new Session[size];
        }
    };
}
