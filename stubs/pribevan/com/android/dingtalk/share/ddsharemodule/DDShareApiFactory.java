/*
 * Stand-in for the DingTalk share SDK (a downloaded jar no registry serves): makes the link
 * to the DingTalk app. The DingTalk app is not installed here, so no request can be sent to it and
 * no answer comes back from it.
 */
package com.android.dingtalk.share.ddsharemodule;

import android.content.Context;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;

public class DDShareApiFactory {
    private DDShareApiFactory() {
    }

    public static IDDShareApi createDDShareApi(Context context, String appId, boolean checkSignature) {
        return new IDDShareApi() {
            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }
        };
    }
}
