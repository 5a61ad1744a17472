/*
 * Receives share requests from the news SDK as a JSON string and forwards them to the UMeng share
 * helper. The shareType field picks the platform, and title, text, img and uri fill the share
 * bean.
 */
package com.pribevan.xsb_news.newsAgent;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.stonesun.newssdk.sharesdk.NewsSDKShare;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.umeng_tools.common.PlatformType;

public class Share extends NewsSDKShare {

    @Override
    public void a(String s, Context context) {
        // A null or empty string is ignored, so nothing is shared.
        if (!TextUtils.isEmpty(s)) {
            JSONObject shareMap = JSON.parseObject(s);
            String share_channel = shareMap.getString("shareType");
            String title = shareMap.getString("title");
            String content = shareMap.getString("text");
            String image_path = shareMap.getString("img");
            String url = shareMap.getString("uri");

            // Arguments go in the order title, uri, img, text.
            UMengToolsInit.ShareBean bean = new UMengToolsInit.ShareBean(title, url, image_path, content);
            // Each case casts the context to Activity, so a non-Activity context throws
            // ClassCastException. An unrecognised shareType reaches the empty default and shares
            // nothing.
            switch (share_channel) {
                case "Wechat":      //Wechat    微信
                    UMengToolsInit.sharePlatformType((Activity) context, PlatformType.WEIXIN, bean);
                    break;
                case "WechatMoments": //WechatMoments      微信朋友圈
                    UMengToolsInit.sharePlatformType((Activity) context, PlatformType.WEIXIN_CIRCLE, bean);
                    break;
                case "SinaWeibo":   //SinaWeibo     微博
                    UMengToolsInit.sharePlatformType((Activity) context, PlatformType.SINA, bean);
                    break;
                case "QQ":          // QQ
                    UMengToolsInit.sharePlatformType((Activity) context, PlatformType.QQ, bean);
                    break;
                default:

            }

        }
    }

}
