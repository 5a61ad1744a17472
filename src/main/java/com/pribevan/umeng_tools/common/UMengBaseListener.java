package com.pribevan.umeng_tools.common;

/**
 * 友盟相关基础回调接口
 */

public interface UMengBaseListener {
    /**
     * 开始请求分享或授权
     */
    void onStart(PlatformType platformType);

    /**
     * 请求分享或授权失败回调
     * @param msg 失败原因
     */
    void onError(PlatformType platformType, String msg);

    /**
     * 请求分享或授权被取消回调
     */
    void onCancel(PlatformType platformType);

    /**
     * 请求的平台不支持
     * <li/>(指需要安装相应应用的第三方平台)
     * @param msg 不支持的原因
     */
    void onNotSupported(PlatformType platformType, String msg);

    /**
     * 权限被拒绝
     * @param permissions 被拒绝的权限
     */
    void onPermissionDenied(PlatformType platformType, String... permissions);
}
