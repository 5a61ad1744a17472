/*
 * Exposes the push SDK's client id and its on/off switch through the routed PushService interface,
 * delegating each call to PushManager with the stored context. init must run first, because every
 * other method passes mContext, which stays null until then.
 */
package com.fenmevik.newscomponent.getui.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonservice.push.PushService;
import com.fenmevik.component.commonsdk.core.RouterHub;
import com.igexin.sdk.PushManager;

/**
 * 推送开关与 ClientId (路由 /push/service/push_setting); 开关默认打开
 */
@Route(path = RouterHub.PUSH_SERVICE_SETTING)
public class PushServiceImpl implements PushService {
    private Context mContext;

    @Override
    public void init(Context context) {
        // Keeps the application context so that no activity is held by this long-lived service.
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
    }

    @Override
    public boolean getPushStatus() {
        return PushManager.getInstance().isPushTurnedOn(mContext);
    }
}
