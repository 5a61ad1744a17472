/*
 * Stand-in for the DingTalk share SDK (a downloaded jar no registry serves): the link to
 * the DingTalk app.
 */
package com.android.dingtalk.share.ddsharemodule;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;

public interface IDDShareApi {
    /** Sends a request to the DingTalk app; false when it could not be sent. */
    boolean sendReq(BaseReq req);
}
