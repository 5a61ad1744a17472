/*
 * Second half of the login flow: AccountManager.runRequest registers it on the first AuthRequest,
 * and when that succeeds its String result is sent with the user name and password in a new
 * AuthRequest with parameter 1. If the first entry of the result array is null, the request's
 * recorded error is reported. Otherwise the credentials are saved for autoLogin, the first two
 * entries become the SDK's TokenInfo and all three entries go to the listener.
 */
package com.renvanex.woa.core;

import android.content.Context;

import com.renvanex.woa.OnLoginListener;
import com.renvanex.woa.TokenInfo;
import com.renvanex.woa.WoaSdk;
import com.renvanex.woa.action.AuthRequest;
import com.renvanex.woa.action.RequestObserver;
import com.renvanex.woa.data.CredentialStore;
import com.renvanex.woa.data.CredentialStore.Credentials;

class LoginGuidHandler extends RequestObserver {

    final AccountManager accountManager;
    final Context context;
    final String userName;
    final String password;
    final OnLoginListener listener;

    LoginGuidHandler(AccountManager accountManager, Context context, String userName, String password,
            OnLoginListener listener) {
        // No request exists yet; runRequest attaches it through setRequest.
        super(null, listener);
        this.accountManager = accountManager;
        this.context = context;
        this.userName = userName;
        this.password = password;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String message) {
        listener.onFailure(code, message);
    }

    @Override
    public void onSuccess(Object data) {
        AuthRequest request = new AuthRequest(context);
        request.setParams(1, (String) data, userName, password);
        request.addObserver(new RequestObserver(request, listener) {
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
            }

            @Override
            public void onSuccess(Object data) {
                String[] result = (String[]) data;
                // A response can arrive on the success path without a first value, so the error
                // code and message stored on the request are reported instead.
                if (result[0] == null) {
                    int code = request.getErrorCode();
                    String message = request.getErrorMessage();

                    listener.onFailure(code, message);
                } else {
                    // 保存登录凭证
                    CredentialStore.saveCredentials(context, new Credentials(userName, password));
                    
                    // 设置tokenInfo
                    WoaSdk.setTokenInfo(new TokenInfo(result[0], result[1]));

                    // The credentials and TokenInfo are already stored when the listener runs, so
                    // its onSuccess can rely on them.
                    listener.onSuccess(result[0], result[1], result[2]);
                }
            }
        });
        request.execute();
    }
}
