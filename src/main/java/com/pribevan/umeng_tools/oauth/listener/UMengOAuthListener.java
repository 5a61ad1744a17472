package com.pribevan.umeng_tools.oauth.listener;

import com.pribevan.umeng_tools.common.PlatformType;
import com.pribevan.umeng_tools.common.UMengBaseListener;
import com.pribevan.umeng_tools.oauth.bean.UMengOAuthUserInfo;

/**
 * 授权登录回调
 */
public interface UMengOAuthListener extends UMengBaseListener {
    /**
     * 授权登录成功回调
     * @param userInfo 授权用户信息
     */
    void onComplete(PlatformType platformType, UMengOAuthUserInfo userInfo);
}
