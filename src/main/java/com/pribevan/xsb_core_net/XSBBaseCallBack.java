/*
 * Base callback that turns an RT envelope into success or error calls for subclasses. onSuccess
 * compares the envelope code with CreateTaskFactory.successCode. A matching result is cached under
 * the key set by setIsCache, and any other result goes through onError. There the application may
 * intercept the error, and a one-shot listener may take it instead of error().
 */
package com.pribevan.xsb_core_net;

import com.core.network.callback.ApiCallback;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.RT;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;

public abstract class XSBBaseCallBack<T> implements ApiCallback<RT<T>> {

    /**
     * Stays null unless setIsCache is called, and a null key makes putToCache do nothing.
     */
    private String cacheKey;
    private XSBBaseCallBack.OnErrorListener onErrorListener;

    public XSBBaseCallBack<T> setIsCache(String cacheKey) {
        this.cacheKey = cacheKey;
        return this;
    }

    public void setOnErrorListener(XSBBaseCallBack.OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    @Override
    public void onError(String message, int errorCode) {
        if (errorCode == 10086) {
            message = XSBCoreApplication.getInstance().getString(R.string.xsb_core_net_toCrowded);
        }
        // The listener gets the error only when the application did not intercept it, and is then
        // cleared. Later errors and intercepted ones reach error() instead.
        boolean intercept = XSBCoreApplication.getInstance().errorCodeIntercept(message, errorCode);
        if (onErrorListener != null && !intercept) {
            onErrorListener.onError(errorCode, message);
            onErrorListener = null;
        } else {
            error(message, errorCode);
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSuccess(RT<T> response) {
        if (response == null) {
            // A null envelope is reported with a string resource id serving as both the message
            // source and the error code.
            onError(XSBCoreApplication.getInstance().getString(XSBNetErrorCode.NET_api_result_error), XSBNetErrorCode.NET_api_result_error);
        } else {
            if (response.code == CreateTaskFactory.successCode) {
                Utils.putToCache(cacheKey, response);
                success(response.data, false);
            } else {
                String message = response.message;
                if (response.code == 10086) {
                    message = XSBCoreApplication.getInstance().getString(R.string.xsb_core_net_toCrowded);
                }
                onError(message, response.code);
            }
        }
    }


    public abstract void error(String message, int errorCode);

    public abstract void success(T data, boolean outDate);

    public abstract static class OnErrorListener {
        public abstract void onError(int tagId, String error);
    }
}
