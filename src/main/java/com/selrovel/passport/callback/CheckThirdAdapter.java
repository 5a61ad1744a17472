/*
 * Does the same mapping as the phone check for a third-party check: it reads exist into a
 * CheckPhoneInfo and reports it to a ZbCheckThirdListener.
 */
package com.selrovel.passport.callback;

import androidx.annotation.NonNull;

import com.selrovel.passport.Entity.CheckPhoneInfo;
import com.selrovel.passport.listener.ZbCheckThirdListener;

import org.json.JSONObject;

public class CheckThirdAdapter implements ResponseHandler2 {


    private ZbCheckThirdListener listener;

    public CheckThirdAdapter(@NonNull ZbCheckThirdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(JSONObject data) {
        CheckPhoneInfo checkThirdInfo = new CheckPhoneInfo();
        // A missing exist field yields false.
        boolean exist = data.optBoolean("exist");
        checkThirdInfo.setExist(exist);
        listener.onSuccess(checkThirdInfo);
    }
}
