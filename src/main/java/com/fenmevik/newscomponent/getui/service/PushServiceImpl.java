package com.fenmevik.newscomponent.getui.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonservice.push.PushService;
import com.fenmevik.component.commonsdk.core.RouterHub;
import com.igexin.sdk.PushManager;

/**
 * 推送开关与 ClientId (路由 /push/service/push_setting); 开关状态保存在本地, 默认打开
 */
@Route(path = RouterHub.PUSH_SERVICE_SETTING)
public class PushServiceImpl implements PushService {
    private static final String SP_NAME = "push_setting";
    private static final String KEY_PUSH_ON = "push_on";
    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    public String getPushClientId() {
        return PushManager.getInstance().getClientid(mContext);
    }

    @Override
    public void switchPushService(boolean isPushOn) {
        if (isPushOn) {
            PushManager.getInstance().turnOnPush(mContext);
        } else {
            PushManager.getInstance().turnOffPush(mContext);
        }
        sp().edit().putBoolean(KEY_PUSH_ON, isPushOn).apply();
    }

    @Override
    public boolean getPushStatus() {
        return sp().getBoolean(KEY_PUSH_ON, true);
    }

    private SharedPreferences sp() {
        return mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
