/*
 * Intercepts DingTalk responses: authorisation replies started by UMengOAuth.login become calls on
 * the static UMengOAuth listener, and every other response goes to the SDK's DingCallBack.
 */
package com.pribevan.umeng_tools.oauth.listener;

import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;
import com.umeng.socialize.media.DingCallBack;
import com.pribevan.umeng_tools.common.PlatformType;
import com.pribevan.umeng_tools.oauth.UMengOAuth;
import com.pribevan.umeng_tools.oauth.bean.UMengOAuthUserInfo;

/**
 * 钉钉授权分享回调
 */
public class DingCallBack2 extends DingCallBack{
    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == 100 && baseResp instanceof SendAuth.Resp) { // 100代表授权，自己处理
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            // Read at reply time, so this is whichever listener was set most recently through
            // UMengOAuth.callback, possibly null.
            UMengOAuthListener listener = UMengOAuth.getListener();
            switch (resp.mErrCode) {
                case 0: // 授权成功
                    if (listener != null) {
                        UMengOAuthUserInfo userInfo = new UMengOAuthUserInfo();
                        // Only the authorisation code from the reply is stored, in the
                        // access-token slot; all other user-info fields stay unset.
                        userInfo.setAccessToken(resp.code);
                        listener.onComplete(PlatformType.DINGDING, userInfo);
                    }
                    break;
                case -2: // 用户取消
                    if (listener != null) {
                        listener.onCancel(PlatformType.DINGDING);
                    }
                    break;
                default:
                    if (listener != null) {
                        listener.onError(PlatformType.DINGDING, resp.mErrStr);
                    }
                    break;
            }
            // Runs after every handled outcome, whether or not a listener was registered.
            finish();
        }
        else {
            super.onResp(baseResp);
        }
    }
}
