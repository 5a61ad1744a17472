/*
 * Adapts UMShareAPI's UMAuthListener callbacks to UMengOAuthListener. It converts each SHARE_MEDIA
 * to a PlatformType and the raw result map to a UMengOAuthUserInfo. With a null listener every
 * callback does nothing.
 */
package com.pribevan.umeng_tools.oauth.listener;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.pribevan.umeng_tools.common.PlatformType;
import com.pribevan.umeng_tools.oauth.bean.UMengOAuthUserInfo;
import com.pribevan.umeng_tools.utils.BeanMapUtil;

import java.util.Map;

/**
 * OAuth UMAuthListener到 UMengOAuthListener 的数据转换
 */
public class UMAuthListenerWrapper implements UMAuthListener{
    private UMengOAuthListener mUMengOAuthListener;

    /**
     * 构造方法
     * @param listener 平台转换回调
     */
    public UMAuthListenerWrapper(UMengOAuthListener listener) {
        mUMengOAuthListener = listener;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        if (mUMengOAuthListener != null) {
            // PlatformType.get returns null for media outside that enum, so listeners can receive
            // a null platform here and in every other callback.
            mUMengOAuthListener.onStart(PlatformType.get(share_media));
        }
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        if (mUMengOAuthListener != null) {
            // If mapping fails, the exception is printed and onError fires instead of onComplete.
            UMengOAuthUserInfo userInfo = null;
            try {
                userInfo = (UMengOAuthUserInfo) BeanMapUtil.mapToBean(map, UMengOAuthUserInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
                mUMengOAuthListener.onError(PlatformType.get(share_media), e.getMessage());
                return;
            }
            mUMengOAuthListener.onComplete(PlatformType.get(share_media), userInfo);
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        if (mUMengOAuthListener != null) {
            // The error text is whatever Throwable.getMessage returns, which is null for
            // exceptions built without a message.
            mUMengOAuthListener.onError(PlatformType.get(share_media), throwable.getMessage());
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        if (mUMengOAuthListener != null) {
            mUMengOAuthListener.onCancel(PlatformType.get(share_media));
        }
    }
}
