/*
 * Adds session, request-id, timestamp, tenant, signature, user-agent and optional account and
 * forum headers to outgoing OkHttp requests. intercept calls getRequest, which pulls the current
 * values from XSBCoreApplication, hashes them through signature, builds the user agent from
 * MyDeviceInfo and app settings, and finally hands the builder to the application for extra
 * headers. The tenant id is cached after its first non-null read, while the session and account
 * are read fresh on each request.
 */
package com.pribevan.xsb_core_net.config;

import android.text.TextUtils;
import android.util.Log;

import com.pribevan.xsb_core_net.R;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Account;
import com.pribevan.xsb_core_net.basebean.Session;

import java.io.IOException;
import java.util.Locale;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    private String X_TENANT_ID;
    public final static String SIGNATURE_SALT = "SIGNATURE_SALT_PLACEHOLDER";

    private Request getRequest(Chain chain) {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // Cached lazily; while the application still returns null, the lookup repeats on every
        // request.
        if (X_TENANT_ID == null) {
            X_TENANT_ID = XSBCoreApplication.getInstance().getTENANT_ID();
        }

        Session temp = XSBCoreApplication.getInstance().getSessionId();
        // A missing session or tenant becomes an empty string, so both the headers and the
        // signature input stay non-null.
        String sessionId = temp == null || temp.id == null ? "" : temp.id;
        String tenantId = X_TENANT_ID == null ? "" : X_TENANT_ID;
        String requestId = UUID.randomUUID().toString();
        String timestamp = Long.toString(System.currentTimeMillis());
        String path = request.url() != null ? request.url().encodedPath() : "";
        String signature = signature(path, sessionId, requestId, timestamp, tenantId);

        // header() replaces any existing value with the same name, so these values win over ones
        // already set on the request.
        builder.header("X-SESSION-ID", sessionId);
        builder.header("X-REQUEST-ID", requestId);
        builder.header("X-TIMESTAMP", timestamp);
        builder.header("X-SIGNATURE", signature);
        builder.header("X-TENANT-ID", tenantId);
        builder.header("User-Agent", userAgent());


        // 论坛相关 Header，配置为空时不添加
        String X_FORUM_TENANT_ID = XSBCoreApplication.getInstance().getResources().getString(R.string.X_FORUM_TENANT_ID);
        String X_REAL_IP = XSBCoreApplication.getInstance().getResources().getString(R.string.X_REAL_IP);
        if (!TextUtils.isEmpty(X_FORUM_TENANT_ID)) {
            builder.header("X-FORUM-TENANT-ID", X_FORUM_TENANT_ID);
        }
        if (!TextUtils.isEmpty(X_REAL_IP)) {
            builder.header("X-REAL-IP", X_REAL_IP);
        }
        String FORUM_DEBUG = XSBCoreApplication.getInstance().getString(R.string.FORUM_DEBUG);
        if (!TextUtils.isEmpty(FORUM_DEBUG)) {
            builder.header("FORUM-DEBUG", FORUM_DEBUG);
        }


        // A non-empty test account id is sent regardless of login state; otherwise the header is
        // added only for a logged-in user whose account has an id.
        String xAccountIdTest = XSBCoreApplication.getInstance().getResources().getString(R.string.X_ACCOUNT_ID_TEST);
        if (!TextUtils.isEmpty(xAccountIdTest)) {
            //如果有配置则使用配置的id作为ACCOUNT_ID，优先级高于登录用户id
            builder.header("X-ACCOUNT-ID", xAccountIdTest);
        } else {
            //获取登录用户id 作为ACCOUNT_ID
            boolean isLogin = XSBCoreApplication.getInstance().isLogin();
            Account account = XSBCoreApplication.getInstance().getAccount();
            if (isLogin && account != null && account.id != null) {
                builder.header("X-ACCOUNT-ID", account.id);
            }
        }
        // Runs after every built-in header is set, so headers the application sets here for this
        // path are applied last.
        XSBCoreApplication.getInstance().addHeaderInterceptor(builder, path);

        return builder.build();

    }

    // 签名字段以 && 分隔；path 以 apiVersion 开头时先去掉 apiVersion
    private String signature(String path, String sessionId, String requestId, String timestamp, String TENANT_ID) {
        // Example: with apiVersion "/v1" and path "/v1/user/info", the first field becomes
        // "/user/info"; replace removes every occurrence of the version string, not only the
        // leading one. The six fields are joined with "&&", so an empty session id leaves "&&&&"
        // in the string before it goes to Hashing.sha256. The server must rebuild the same string
        // in the same order for the signature to match.
        String arg = String.format("%s&&%s&&%s&&%s&&%s&&%s",
                (TextUtils.isEmpty(XSBCoreApplication.getInstance().getApiVersion())
                        || !path.startsWith(XSBCoreApplication.getInstance().getApiVersion()))
                        ? path : path.replace(XSBCoreApplication.getInstance().getApiVersion(), ""),
                sessionId, requestId, timestamp, SIGNATURE_SALT, TENANT_ID);
        return Hashing.sha256(arg);
    }

    /**
     * 生成User-Agent，拼接字段顺序 app名字->app版本->设备id->设备名称->平台->系统版本
     */
    private String userAgent() {
        StringBuffer buffer = new StringBuffer();
        if (XSBCoreApplication.getInstance().getAppName() != null) {
            buffer.append(XSBCoreApplication.getInstance().getAppName());
        }
        if (XSBCoreApplication.getInstance().getAppVersion() != null) {
            buffer.append(XSBCoreApplication.getInstance().getAppVersion());
            buffer.append(";");
        }
        buffer.append(MyDeviceInfo.getDeviceId());
        buffer.append(";");
        buffer.append(MyDeviceInfo.getDeviceName());
        buffer.append(";");
        buffer.append("Android");
        buffer.append(";");
        buffer.append(MyDeviceInfo.getOsVersion());
        buffer.append(";");
        // The presence check uses the application's language setting, but the value appended is
        // the language of the device's default locale.
        if (XSBCoreApplication.getInstance().getLanguage() != null) {
            buffer.append(Locale.getDefault().getLanguage());
            buffer.append(";");
        }
        if (!TextUtils.isEmpty(XSBCoreApplication.getInstance().getChannel())) {
            buffer.append(XSBCoreApplication.getInstance().getChannel());
            buffer.append(";");
        }
        String gitBranch = XSBCoreApplication.getInstance().getString(R.string.mainline_git_branch);
        if (!TextUtils.isEmpty(gitBranch)) {
            buffer.append(gitBranch);
        }
        String str = buffer.toString();
        // When the branch resource is empty, the last appended field leaves a trailing ";", so
        // "...;13;" becomes "...;13".
        if (str.endsWith(";")) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request signed;
        try {
            signed = getRequest(chain);
        } catch (Exception e) {
            // IO failures propagate to the caller; any other exception from getRequest gets one
            // retry.
            if (e instanceof IOException) {
                throw e;
            }

            android.util.Log.e("HeaderInterceptor", "------header---->" + e.getMessage());
            try {
                signed = getRequest(chain);
            } catch (Exception e1) {
                // After the second failure, the original request proceeds with none of the added
                // headers.
                android.util.Log.e("HeaderInterceptor", "------headerAgain------>" + e1.getMessage());
                // Both attempts failed with non-IO errors.
                signed = chain.request();
            }
        }
        return chain.proceed(signed);

    }

}
