/*
 * Wraps AutoLogin.loginTmy with the user id, token and URL, and forwards the URL handed back by
 * the login callback to the caller's callback.
 */
package com.welmeria.cloudshop;

import android.content.Context;

import com.dravator.client.auto.AutoLogin;

public class CloudRequest {

    public void request(Context mContext, String userId, String token, String url,CloudRequestCallback callback) {
        AutoLogin.loginTmy(mContext, userId, token, url, loadUrl -> {
            callback.onResult(loadUrl);
            return loadUrl;
        });
    }

    public interface CloudRequestCallback {
        void onResult(String url);
    }

}
