/*
 * Stand-in for Umeng share and OAuth (com.umeng.umsdk:share-*), which no registry serves; the activity
 * the DingTalk app answers to (the app's <package>.ddshare.DDShareActivity). It hands the answer the
 * DingTalk app opened it with (see DDShareApiFactory) to onResp, whose own handling finishes the page;
 * opened without an answer, it closes at once.
 */
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;

public class DingCallBack extends Activity implements IDDAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getIntExtra(DDShareApiFactory.EXTRA_TYPE, 0) != SendAuth.TYPE) {
            finish();
            return;
        }
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.mErrCode = getIntent().getIntExtra(DDShareApiFactory.EXTRA_ERR_CODE, 0);
        resp.code = getIntent().getStringExtra(DDShareApiFactory.EXTRA_CODE);
        onResp(resp);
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
