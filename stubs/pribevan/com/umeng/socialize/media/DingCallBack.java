/*
 * Stand-in for Umeng share and OAuth (com.umeng.umsdk:share-*), which no registry serves; the activity
 * the DingTalk app answers to. The DingTalk app is not installed here, so no answer arrives: the
 * page closes at once, and an answer handed to it only closes it.
 */
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;

public class DingCallBack extends Activity implements IDDAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        finish();
    }
}
