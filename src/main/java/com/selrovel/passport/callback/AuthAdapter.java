/*
 * Turns the data object of a successful response into an AuthInfo and hands it to the listener.
 * The fields are read from the nested authorization_code object.
 */
package com.selrovel.passport.callback;

import androidx.annotation.NonNull;

import com.selrovel.passport.Entity.AuthInfo;
import com.selrovel.passport.listener.ZbAuthListener;

import org.json.JSONObject;

public class AuthAdapter implements ResponseHandler2 {

    private ZbAuthListener listener;

    public AuthAdapter(@NonNull ZbAuthListener listener) {
        this.listener = listener;
    }



    @Override
    public void onResponse(JSONObject data) {

        // optJSONObject gives null when authorization_code is missing or is not an object.
        JSONObject object = data.optJSONObject("authorization_code");
        AuthInfo authInfo = new AuthInfo();

        // When the nested object is absent, an empty AuthInfo is still delivered through onSuccess
        // rather than reported as a failure.
        if(null!=object){

            authInfo.setGrant_type(object.optString("grant_type"));
            authInfo.setCode(object.optString("code"));
            authInfo.setRedirect_uri(object.optString("redirect_uri"));
            // optInt yields 0 when client_id is absent or cannot be read as a number.
            authInfo.setClient_id(object.optInt("client_id"));
        }

        listener.onSuccess(authInfo);

    }
}
