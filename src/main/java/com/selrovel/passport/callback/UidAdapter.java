/*
 * Wraps the uid field of a successful response's data in a UidInfo and passes it to the listener.
 */
package com.selrovel.passport.callback;

import androidx.annotation.NonNull;

import com.selrovel.passport.Entity.UidInfo;
import com.selrovel.passport.listener.ZbGetUidListener;

import org.json.JSONObject;

public class UidAdapter  implements ResponseHandler2 {

    private ZbGetUidListener listener;

    public UidAdapter(@NonNull ZbGetUidListener listener) {
        this.listener = listener;
    }



    @Override
    public void onResponse(JSONObject data) {
        UidInfo uidInfo = new UidInfo();
        // optString turns a numeric uid into its string form and a missing uid into an empty
        // string.
        uidInfo.setUid(data.optString("uid"));
        listener.onSuccess(uidInfo);
    }
}
