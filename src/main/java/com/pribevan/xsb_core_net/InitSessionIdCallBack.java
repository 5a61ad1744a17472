/*
 * Callback for responses carrying an InitSessionResponse envelope; the success, error and cancel
 * handlers are all empty, so any result passed to it is discarded.
 */
package com.pribevan.xsb_core_net;

import com.core.network.callback.ApiCallback;
import com.pribevan.xsb_core_net.basebean.InitSessionResponse;
import com.pribevan.xsb_core_net.basebean.RT;

public class InitSessionIdCallBack implements ApiCallback<RT<InitSessionResponse>> {
    @Override
    public void onSuccess(RT<InitSessionResponse> result) {
    }

    @Override
    public void onError(String error, int errorCode) {
    }

    @Override
    public void onCancel() {

    }
}
