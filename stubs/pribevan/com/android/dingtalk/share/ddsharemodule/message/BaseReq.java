/*
 * Stand-in for the DingTalk share SDK (a downloaded jar no registry serves): a request sent
 * to the DingTalk app.
 */
package com.android.dingtalk.share.ddsharemodule.message;

public abstract class BaseReq {
    public abstract int getType();
}
