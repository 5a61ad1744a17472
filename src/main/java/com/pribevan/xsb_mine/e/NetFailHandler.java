/*
 * On a failed network result, shows the message as a top text toast over the current activity, and
 * does nothing when no activity is current.
 */
package com.pribevan.xsb_mine.e;

import android.app.Activity;

import com.pribevan.mvp.utils.AppManager;
import com.pribevan.utils.ToastUtils;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;

public class NetFailHandler {
    @MvpNetResult(isSuccess = false)
    public void onFail(String message, int code) {
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity != null) {
            ToastUtils.showTopTextToast(activity, message);
        }
    }
}
