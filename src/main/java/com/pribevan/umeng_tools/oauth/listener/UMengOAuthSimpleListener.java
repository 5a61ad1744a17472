/*
 * Gives UMengOAuthListener a default for every callback, so subclasses override only the callbacks
 * they need. Each default builds a log line from the platform name and its arguments.
 */
package com.pribevan.umeng_tools.oauth.listener;

import com.pribevan.umeng_tools.common.PlatformType;
import com.pribevan.umeng_tools.oauth.bean.UMengOAuthUserInfo;

import java.util.Arrays;

/**
 * 授权登录回调简单实现
 * <p>各回调方法默认不做处理，按需重写
 */
public abstract class UMengOAuthSimpleListener implements UMengOAuthListener {
    @Override
    public void onStart(PlatformType platformType) {
        // platformType.getName() is called without a guard, so these defaults expect a non-null
        // platform; UMAuthListenerWrapper can pass null for media outside PlatformType.
        String log = " ====> " + platformType.getName() + " OAuth: onStart";
    }

    @Override
    public void onComplete(PlatformType platformType, UMengOAuthUserInfo userInfo) {
        // userInfo is null when the map-to-bean conversion fails; subclasses should override this.
        String log = " ====> " + platformType.getName() + " OAuth: onComplete, userInfo=" + userInfo;
    }

    @Override
    public void onError(PlatformType platformType, String msg) {
        String log = " ====> " + platformType.getName() + " OAuth: onError, msg=" + msg;
    }

    @Override
    public void onCancel(PlatformType platformType) {
        String log = " ====> " + platformType.getName() + " OAuth: onCancel";
    }

    @Override
    public void onNotSupported(PlatformType platformType, String msg) {
        String log = " ====> " + platformType.getName() + " OAuth: onNotSupported, msg=" + msg;
    }

    @Override
    public void onPermissionDenied(PlatformType platformType, String... permissions) {
        // Arrays.toString yields "null" for a null array, so this default works even when
        // permissions is null.
        String log = " ====> " + platformType.getName() + " OAuth: onPermissionDenied, permissions=" + Arrays.toString(permissions);
    }
}
