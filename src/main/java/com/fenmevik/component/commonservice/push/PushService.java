/*
 * ARouter provider contract that reads the push client id, switches push on or off, and reports
 * its state.
 */
package com.fenmevik.component.commonservice.push;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface PushService extends IProvider {
    // 获取推送帐号的ClientId
    String getPushClientId();
    //设置推送开关
    void switchPushService(boolean isPushOn);
    //获取推送开关状态
    boolean getPushStatus();

}
