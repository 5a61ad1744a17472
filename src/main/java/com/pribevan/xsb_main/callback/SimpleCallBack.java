package com.pribevan.xsb_main.callback;

import com.core.network.callback.ApiCallback;
import com.pribevan.utils.LogUtils;

/**
 * Callback of a request that only needs its result: errors are logged, a cancel is ignored.
 */
public abstract class SimpleCallBack<T> implements ApiCallback<T> {
    @Override
    public void onError(String msg, int code) {
        LogUtils.logError("request failed: " + code + " " + msg);
    }

    @Override
    public void onCancel() {
    }
}
