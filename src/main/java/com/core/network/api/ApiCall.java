/*
 * Holds a replaceable OkHttp Call and forwards cancel and state queries to it, tolerating a null
 * call.
 */
package com.core.network.api;

import okhttp3.Call;

public class ApiCall {

    private Call mCall;

    public ApiCall(Call call) {
        this.mCall = call;
    }

    /**
     * 取消请求
     */
    public void cancel() {
        if (mCall != null) {
            mCall.cancel();
        }
    }

    public Call getCall() {
        return mCall;
    }

    /**
     * 是否取消了
     *
     * @return
     */
    public boolean isCanceled() {
        // With no call set this reports true, so callers treat an absent call as already canceled.
        return mCall == null ? true : mCall.isCanceled();
    }

    /**
     * 是否已经执行
     *
     * @return
     */
    public boolean isExecuted() {
        return mCall == null ? false : mCall.isExecuted();
    }

    public void setCall(Call call){
        mCall = call;
    }
}
