/*
 * Stand-in for NetEase Yidun quick login (io.github.yidun:quicklogin), which no registry serves:
 * the result of pre-fetching the phone number.
 */
package com.netease.nis.quicklogin.listener;

import org.json.JSONObject;

public interface QuickLoginPreMobileListener {
    void onGetMobileNumberSuccess(String YDToken, String mobileNumber);

    void onGetMobileNumberError(String YDToken, String msg);

    /** Extra messages of the SDK; false leaves them unhandled. */
    default boolean onExtendMsg(JSONObject extendMsg) {
        return false;
    }
}
