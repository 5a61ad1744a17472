/*
 * Stand-in for the DingTalk share SDK (a downloaded jar no registry serves): makes the link
 * to the DingTalk app. It acts as a device where DingTalk is installed and the user agrees: a login
 * request is answered, as DingTalk does, by opening the app's <package>.ddshare.DDShareActivity with
 * the answer (see DingCallBack): an auth code for the DingTalk account of this device, which the
 * passport stand-in's get_dingding_uid turns into that account's uid.
 */
package com.android.dingtalk.share.ddsharemodule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DDShareApiFactory {
    public static final String EXTRA_TYPE = "ddshare_type";
    public static final String EXTRA_ERR_CODE = "ddshare_err_code";
    public static final String EXTRA_CODE = "ddshare_code";

    private DDShareApiFactory() {
    }

    public static IDDShareApi createDDShareApi(Context context, String appId, boolean checkSignature) {
        return new IDDShareApi() {
            @Override
            public boolean sendReq(BaseReq req) {
                String pkg = context.getPackageName();
                Intent answer = new Intent().setClassName(pkg, pkg + ".ddshare.DDShareActivity");
                answer.putExtra(EXTRA_TYPE, req.getType());
                answer.putExtra(EXTRA_ERR_CODE, 0);
                if (req instanceof SendAuth.Req) {
                    String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) + "/" + Build.FINGERPRINT;
                    String uid = "DINGTALK-" + UUID.nameUUIDFromBytes(("DINGTALK/" + device).getBytes(StandardCharsets.UTF_8));
                    String code = uid + ":" + UUID.randomUUID();
                    answer.putExtra(EXTRA_CODE, Base64.encodeToString(code.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
                }
                if (!(context instanceof Activity)) answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(answer);
                return true;
            }
        };
    }
}
