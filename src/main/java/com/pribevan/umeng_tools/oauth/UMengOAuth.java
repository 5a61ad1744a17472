/*
 * Starts third-party login and clears stored authorisation for the platforms in PlatformType. A
 * caller builds an instance from an Activity, picks the platform with to, sets the listener with
 * callback and then calls login. to must come before login, because login reads the chosen
 * platform. The listener sits in a static field that every instance shares, because DingTalk
 * replies arrive in DingCallBack2, which reads it back through getListener.
 */
package com.pribevan.umeng_tools.oauth;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.pribevan.umeng_tools.UMengTools;
import com.pribevan.umeng_tools.common.PlatformType;
import com.pribevan.umeng_tools.oauth.listener.UMAuthListenerWrapper;
import com.pribevan.umeng_tools.oauth.listener.UMengOAuthListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 友盟 OAuth 管理类
 */
public class UMengOAuth {
    /**
     * The constructor makes sure this is an Activity, because login casts it for
     * UMShareAPI.getPlatformInfo.
     */
    private Context mContext;
    private PlatformType mPlatformType;

    /**
     * Setting a listener on any instance replaces it for all of them, and it stays referenced
     * until it is replaced by another value or null.
     */
    private static UMengOAuthListener mUMengOAuthListener;

    /**
     * 构造方法
     * @param context 必须传递一个 Activity 的 Context 对象
     */
    public UMengOAuth(@NonNull Context context) {
        if (context == null){
            throw new IllegalArgumentException("context is null");
        }
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("context must be an activity");
        }
        mContext = context;
    }

    /**
     * 清除用户授权
     * <p>
     * 未指定平台时清除 QQ、微信、新浪微博、钉钉 的授权
     * @param platformTypes 需要清除授权的目标平台
     * <li/>例如 清除 QQ 和微信 的授权
     * <li/>clearOAuth(context, PlatformType.QQ, PlatformType.WEIXIN);
     */
    public static void clearOAuth(@NonNull Context context, PlatformType... platformTypes) {
        if (context == null){
            throw new IllegalArgumentException("context is null");
        }
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("context must be an activity");
        }
        Activity activity = (Activity) context;
        List<SHARE_MEDIA> temp = new ArrayList<>();
        // A null or empty argument falls back to four default platforms; QZONE and WEIXIN_CIRCLE
        // are not among them.
        if (platformTypes != null && platformTypes.length > 0) {
            for (PlatformType platformType: platformTypes) {
                temp.add(platformType.getMedia());
            }
        } else {
            temp.add(PlatformType.QQ.getMedia());
            temp.add(PlatformType.WEIXIN.getMedia());
            temp.add(PlatformType.SINA.getMedia());
            temp.add(PlatformType.DINGDING.getMedia());
        }
        for (SHARE_MEDIA shareMedia : temp) {
            // No listener is given, so this method reports no outcome for any deletion.
            UMShareAPI.get(context).deleteOauth(activity, shareMedia, null);
        }
    }

    /**
     * 获取 {@link UMengOAuthListener} 回调
     * @return {@link UMengOAuthListener} 回调
     */
    public static UMengOAuthListener getListener() {
        return mUMengOAuthListener;
    }

    /**
     * 设置 {@link UMengOAuthListener} 回调
     * @param listener {@link UMengOAuthListener} 回调
     * @return {@link UMengOAuth} 实例
     */
    public UMengOAuth callback(@Nullable UMengOAuthListener listener) {
        mUMengOAuthListener = listener;
        return this;
    }

    /**
     * 开始登录
     */
    public void login() {
        if (!UMengTools.isSupported(mContext, mPlatformType, mUMengOAuthListener)) {
            return;
        }
        // DingTalk bypasses UMShareAPI: a sns_login request goes straight to the DingTalk SDK with
        // the app id registered in PlatformConfig, and DingCallBack2 handles the reply.
        if (mPlatformType == PlatformType.DINGDING) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "sns_login";
            DDShareApiFactory.createDDShareApi(mContext,
                    ((PlatformConfig.APPIDPlatform) PlatformConfig.getPlatform(SHARE_MEDIA.DINGTALK)).appId, true)
                    .sendReq(req);
        } else {
            // The wrapper captures the listener that is current at this call, so a later callback
            // on any instance does not redirect this request. The DingTalk path differs, because
            // it reads the static listener only when the reply arrives.
            UMShareAPI.get(mContext).getPlatformInfo((Activity) mContext, mPlatformType.getMedia(), new UMAuthListenerWrapper(mUMengOAuthListener));
        }
    }

    /**
     * 设置目标平台
     * <p>
     * 例如要使用微信授权登录功能，调用该方法时传递参数{@link PlatformType#WEIXIN}
     * @param platformType 目标平台
     * @return {@link UMengOAuth} 实例
     */
    public UMengOAuth to(@NonNull PlatformType platformType) {
        if (platformType == null){
            throw new IllegalArgumentException("platformType is null");
        }
        mPlatformType = platformType;
        return this;
    }
}
