/*
 * Stand-in for the DingTalk share SDK (a downloaded jar no registry serves): the link to
 * the DingTalk app.
 */
package com.android.dingtalk.share.ddsharemodule;

import android.content.Intent;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;

public interface IDDShareApi {
    /** Sends a request to the DingTalk app; false when it could not be sent. */
    boolean sendReq(BaseReq req);

    /** Reads an answer of the DingTalk app from an intent; false when the intent holds none. */
    boolean handleIntent(Intent intent, IDDAPIEventHandler handler);
}
