/*
 * Maps each supported share or login platform to its SDK SHARE_MEDIA value and a display name, and
 * finds a platform again from a SHARE_MEDIA the SDK reports back. The names are fixed once, when
 * the enum class is first initialised. If UMengTools has a context with resources by then, the
 * string resources are read. Otherwise built-in Chinese names are used, and a context set later
 * does not change them.
 */
package com.pribevan.umeng_tools.common;

import androidx.annotation.StringRes;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.pribevan.umeng_tools.R;
import com.pribevan.umeng_tools.UMengTools;

/**
 * 平台类型
 */
public enum PlatformType {
    QQ(SHARE_MEDIA.QQ, R.string.xsb_share_qq),
    QZONE(SHARE_MEDIA.QZONE, R.string.xsb_share_qzone),
    WEIXIN(SHARE_MEDIA.WEIXIN, R.string.xsb_share_weixin),
    WEIXIN_CIRCLE(SHARE_MEDIA.WEIXIN_CIRCLE, R.string.xsb_share_weixin),
    SINA(SHARE_MEDIA.SINA, R.string.xsb_share_sina),
    DINGDING(SHARE_MEDIA.DINGTALK, R.string.xsb_share_dingtalk);

    private SHARE_MEDIA mMedia;
    private String mName;

    /**
     * WEIXIN and WEIXIN_CIRCLE use the same name resource, so both get the same display name
     * whichever branch runs.
     */
    PlatformType(SHARE_MEDIA media, @StringRes int nameRes) {
        mMedia = media;
        if (UMengTools.getContext() != null && UMengTools.getContext().getResources() != null) {
            mName = UMengTools.getContext().getResources().getString(nameRes);
        } else if (nameRes ==R.string.xsb_share_qq){
            mName="QQ";
        }else if (nameRes==R.string.xsb_share_qzone){
            mName="QQ空间";
        }else if (nameRes==R.string.xsb_share_weixin){
            mName="微信";
        }else if (nameRes==R.string.xsb_share_weixin){
            mName="微信";
        }else if (nameRes==R.string.xsb_share_sina){
            mName="新浪微博";
        }else if (nameRes==R.string.xsb_share_dingtalk){
            mName="钉钉";
        }
    }

    /**
     * 根据系统分享平台获取工具包封装平台
     * @param share_media 系统平台
     * @return 工具包封装平台
     */
    public static PlatformType get(SHARE_MEDIA share_media) {
        for (PlatformType platformType : PlatformType.values()) {
            if (platformType.getMedia() == share_media) {
                return platformType;
            }
        }
        // Any SHARE_MEDIA not listed above gives null, and UMAuthListenerWrapper passes that null
        // on to its listener as the platform.
        return null;
    }

    /**
     * 获取系统平台
     * @return 系统平台
     */
    public SHARE_MEDIA getMedia() {
        return mMedia;
    }

    /**
     * 应用名称
     * @return 应用名称
     */
    public String getName() {
        return mName;
    }
}
