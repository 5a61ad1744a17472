/*
 * Stand-in for the DingTalk share SDK (a downloaded jar no registry serves): the DingTalk
 * app's answer to a request (error code 0 is success, -2 cancelled).
 */
package com.android.dingtalk.share.ddsharemodule.message;

public abstract class BaseResp {
    public int mErrCode;
    public String mErrStr;

    public abstract int getType();
}
