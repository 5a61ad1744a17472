package com.pribevan.umeng_tools.share.listener;

import com.pribevan.umeng_tools.common.PlatformType;
import com.pribevan.umeng_tools.common.UMengBaseListener;

/**
 * Share callbacks added on top of the base listener: success and the copy-link result.
 */
public interface UMengShareListener extends UMengBaseListener {

    /**
     * 分享成功
     *
     * @param platformType 平台
     */
    void onResult(PlatformType platformType);


    /**
     * 复制链接
     *
     * @param isSuccess true: 成功; false: 失败
     * @param msg       错误信息
     */
    void onCopyLink(boolean isSuccess, String account, String msg);
}
