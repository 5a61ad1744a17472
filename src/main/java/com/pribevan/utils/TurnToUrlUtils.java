/*
 * Decides whether a URL should be handed to another app and, when it should, launches it with an
 * ACTION_VIEW intent. The URL's scheme is prefix-matched against three sources in turn: a resource
 * string array, a tenant-specific resource array, and a list the application object may hold under
 * the xsb_view_startThirdApp tag.
 */
package com.pribevan.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.pribevan.view.R;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

import java.util.Arrays;
import java.util.List;

/**
 * 跳转第三方应用
 */

public class TurnToUrlUtils {

    /**
     * 启动第三方应用
     *
     * @return 白名单内的协议（已尝试启动）或非http协议时返回true，否则返回false
     */
    public static boolean startThirdApp(String url, Context context) {
        LogUtils.log("-----------startThirdApp------>" + url);
        if (TextUtils.isEmpty(url)) return false;
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (!TextUtils.isEmpty(scheme)) {
            List<String> schemeArray = Arrays.asList(context.getResources().getStringArray(R.array.webViewOpenWhiteName));
            List<String> tenantSelfSchemeArray = Arrays.asList(context.getResources().getStringArray(R.array.webViewOpenWhiteName_TenantSelf));
            // The tag may be absent or of another type. Only a List is consulted; its entries are
            // compared through toString, and null entries are skipped.
            Object newsOpenSchemes = XSBCoreApplication.getInstance().getTag(R.id.xsb_view_startThirdApp, false);
            boolean open = false;
            // startsWith makes each entry a case-sensitive prefix, so an entry weixin also accepts
            // the scheme weixinpay.
            for (String s : schemeArray) {
                if (scheme.startsWith(s)) {
                    open = true;
                    break;
                }
            }
            if (!open) {
                for (String s : tenantSelfSchemeArray) {
                    if (scheme.startsWith(s)) {
                        open = true;
                        break;
                    }
                }
            }
            if (!open && newsOpenSchemes instanceof List) {
                for (Object object : (List<?>) newsOpenSchemes) {
                    if (object != null && scheme.startsWith(object.toString())) {
                        open = true;
                        break;
                    }
                }
            }
            LogUtils.log("-----------startThirdApp------>" + schemeArray + "---tenantSelfSchemeArray-->" + tenantSelfSchemeArray + "--->" + open);
            if (open) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                    LogUtils.log("------startActivity----->");
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A whitelisted scheme returns true even when startActivity throws, e.g. when no
                // app can handle the intent.
                return true;
            } else {
                // For unlisted schemes, http and https return false. Any other scheme, such as
                // tel, returns true without launching anything.
                return !scheme.startsWith("http");
            }
        }
        return false;
    }
}
