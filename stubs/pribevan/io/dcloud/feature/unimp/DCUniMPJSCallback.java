/*
 * Stand-in for the DCloud uni-MP SDK (uni mini-programs), a vendor SDK no registry serves: the
 * answer to an event of a running mini-program. Only a running mini-program makes one, and none
 * can run here, so an answer has no one to go to.
 */
package io.dcloud.feature.unimp;

import android.os.Parcel;
import android.os.Parcelable;

public class DCUniMPJSCallback implements Parcelable {
    public static final Creator<DCUniMPJSCallback> CREATOR = new Creator<DCUniMPJSCallback>() {
        @Override
        public DCUniMPJSCallback createFromParcel(Parcel in) {
            return new DCUniMPJSCallback();
        }

        @Override
        public DCUniMPJSCallback[] newArray(int size) {
            return new DCUniMPJSCallback[size];
        }
    };

    public void invoke(Object data) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
