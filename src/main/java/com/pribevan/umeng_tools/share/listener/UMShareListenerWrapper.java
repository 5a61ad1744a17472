/*
 * Adapts UMeng's UMShareListener to the library's UMengShareListener, converting each SHARE_MEDIA
 * to a PlatformType with PlatformType.get and doing nothing when no listener was given.
 */
package com.pribevan.umeng_tools.share.listener;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.pribevan.umeng_tools.common.PlatformType;

public class UMShareListenerWrapper implements UMShareListener {
    private UMengShareListener mUMengShareListener;

    public UMShareListenerWrapper(UMengShareListener UMengShareListener) {
        mUMengShareListener = UMengShareListener;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        if (mUMengShareListener != null) {
            mUMengShareListener.onStart(PlatformType.get(share_media));
        }
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        if (mUMengShareListener != null) {
            mUMengShareListener.onResult(PlatformType.get(share_media));
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // Only the throwable's message is passed on, so the listener receives a possibly null
        // string rather than the exception.
        if (mUMengShareListener != null) {
            mUMengShareListener.onError(PlatformType.get(share_media), throwable.getMessage());
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        if (mUMengShareListener != null) {
            mUMengShareListener.onCancel(PlatformType.get(share_media));
        }
    }
}
