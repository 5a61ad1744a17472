/*
 * Turns the init response into a ClientInfo that carries only signature_key and passes it to the
 * listener. A missing key becomes an empty string.
 */
package com.selrovel.passport.callback;

import androidx.annotation.NonNull;

import com.selrovel.passport.Entity.ClientInfo;
import com.selrovel.passport.listener.ZbInitListener;

import org.json.JSONObject;

public class InitAdapter implements ResponseHandler2 {
    private ZbInitListener listener;

    public InitAdapter(@NonNull ZbInitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(JSONObject data) {
        ClientInfo clientInfo = new ClientInfo();
        clientInfo.setSignature_key(data.optString("signature_key"));
        listener.onSuccess(clientInfo);
    }
}
