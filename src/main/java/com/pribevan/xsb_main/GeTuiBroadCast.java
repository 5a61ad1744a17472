/*
 * Parses a transit push message's JSON into a PushBean, fills a nickname placeholder in the title,
 * maps the url to the xsbxihu scheme and starts a view activity for it; any exception is caught
 * and logged.
 */
package com.pribevan.xsb_main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.tormenix.receiver.TransitBroadCastReceiver;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Account;
import com.pribevan.xsb_main.bean.PushBean;

public class GeTuiBroadCast extends TransitBroadCastReceiver {

    @Override
    protected void onTransitMessage(Context context, String message) {
        super.onTransitMessage(context, message);
        try {
            PushBean bean = JSON.parseObject(message, PushBean.class);
            // With no account or an empty nickname, the placeholder gets fixed default text
            // instead.
            if (bean.title != null && bean.title.contains("%nickname%")) {
                Account account = XSBCoreApplication.getInstance().getAccount();
                String nickname = account == null ? "" : account.nick_name;
                bean.title = bean.title.replace("%nickname%", TextUtils.isEmpty(nickname) ? "读者朋友" : nickname);
            }
            // Rewrite the web scheme to the app's own scheme so the link opens inside the app
            if (!TextUtils.isEmpty(bean.url)) {
                if (bean.url.startsWith("https")) {
                    bean.url = bean.url.replaceFirst("https", "xsbxihu");
                } else if (bean.url.startsWith("http")) {
                    bean.url = bean.url.replaceFirst("http", "xsbxihu");
                } else {
                    bean.url = "xsbxihu://" + bean.url;
                }
            } else {
                bean.url = "xsbxihu://";
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.url));
            // Required to start an activity from a receiver context rather than an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Parse failures or no activity matching the link end up here.
            e.printStackTrace();
            Log.e("onReceiveMessageData", "推送接受异常-GeTuiBroadCast->");
        }
    }
}
