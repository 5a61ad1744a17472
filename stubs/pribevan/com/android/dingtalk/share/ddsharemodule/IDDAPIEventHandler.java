/*
 * Stand-in for the DingTalk share SDK (a downloaded jar no registry serves): hears the
 * requests and answers the DingTalk app sends back to this app.
 */
package com.android.dingtalk.share.ddsharemodule;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;

public interface IDDAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
