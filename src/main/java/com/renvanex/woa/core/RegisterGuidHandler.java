/*
 * Guid callback used by AccountManager.register. When a guid arrives, it sends a RegisterRequest
 * with that guid, the user name and the password, and it forwards the String success result
 * together with the same user name and password. A guid failure skips the request and goes
 * straight to the listener.
 */
package com.renvanex.woa.core;

import android.content.Context;

import com.renvanex.woa.OnRegisterListener;
import com.renvanex.woa.action.RegisterRequest;
import com.renvanex.woa.action.RequestObserver;
import com.renvanex.woa.data.GuidInfo;

class RegisterGuidHandler implements GuidListener {
    final AccountManager accountManager;
    final OnRegisterListener listener;
    final Context context;
    final String userName;
    final String password;

    RegisterGuidHandler(AccountManager accountManager, OnRegisterListener listener, Context context, String userName, String password) {
        this.accountManager = accountManager;
        this.listener = listener;
        this.context = context;
        this.userName = userName;
        this.password = password;
    }

    @Override
    public void onGuid(GuidInfo data) {
        RegisterRequest request = new RegisterRequest(context);
        request.setParams(data, userName, password);
        request.addObserver(new RequestObserver(request, listener) {
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
            }

            @Override
            public void onSuccess(Object data) {
                listener.onSuccess((String) data, userName, password);
            }
        });
        request.execute();
    }

    @Override
    public void onFailure(int code, String message) {
        listener.onFailure(code, message);
    }
}
