/*
 * Maps the data object of a successful phone-check response to a CheckPhoneInfo that carries one
 * exist flag, then passes it to the listener.
 */
package com.selrovel.passport.callback;

import androidx.annotation.NonNull;

import com.selrovel.passport.Entity.CheckPhoneInfo;
import com.selrovel.passport.listener.ZbCheckPhoneListener;

import org.json.JSONObject;

public class CheckPhoneAdapter implements ResponseHandler2 {

    private ZbCheckPhoneListener listener;

    public CheckPhoneAdapter(@NonNull ZbCheckPhoneListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(JSONObject data) {
        CheckPhoneInfo checkPhoneInfo = new CheckPhoneInfo();
        // optBoolean returns false when exist is missing, so an absent field reads as "does not
        // exist".
        boolean exist = data.optBoolean("exist");
        checkPhoneInfo.setExist(exist);
        listener.onSuccess(checkPhoneInfo);
    }
}
