/*
 * Abstract base that supplies a body for each listener callback it overrides, so a subclass can
 * override just the events it handles; onCopyLink is the only one with no platformType to test for
 * null.
 */
package com.pribevan.umeng_tools.share.listener;

import com.pribevan.umeng_tools.common.PlatformType;

import java.util.Arrays;

public abstract class UMengShareSimpleListener implements UMengShareListener {

    @Override
    public void onStart(PlatformType platformType) {
        if (null != platformType) {
            String log = " ====> " + platformType.getName() + " Share: onStart";
        }
    }

    @Override
    public void onResult(PlatformType platformType) {
        if (null != platformType) {
            String log = " ====> " + platformType.getName() + " Share: onResult";
        }
    }

    @Override
    public void onError(PlatformType platformType, String msg) {
        if (null != platformType) {
            String log = " ====> " + platformType.getName() + " Share: onError, msg=" + msg;
        }
    }


    @Override
    public void onCancel(PlatformType platformType) {
        if (null != platformType) {
            String log = " ====> " + platformType.getName() + " Share: onCancel";
        }
    }


    @Override
    public void onPermissionDenied(PlatformType platformType, String... permissions) {
        if (null != platformType) {
            String log = " ====> " + platformType.getName() + " Share: onPermissionDenied, permissions=" + Arrays.toString(permissions);
        }
    }


    /**
     * Parameter names differ from the interface's (isSuccess, account), but Java binds by
     * position, so content receives the account argument.
     */
    @Override
    public void onCopyLink(boolean isSucceed, String content, String msg) {
        String log = " ====> onCopyLink " + (isSucceed ? "success" : "failed") + ", msg=" + msg;
    }

    @Override
    public void onNotSupported(PlatformType platformType, String msg) {
        if (null != platformType) {
            String log = " ====> " + platformType.getName() + " Share: onNotSupported, msg=" + msg;
        }
    }
}
