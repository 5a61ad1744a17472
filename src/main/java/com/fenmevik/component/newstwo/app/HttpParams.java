/*
 * Builds signed request paths. Each public method first adds a userId parameter and splits off the
 * original query. It then appends fixed client fields, the channel, the device ID and loginName,
 * hashes that string with the salt, and re-attaches the original query after the hash. The user ID
 * is static state that every call reads, so setUserID must run first; otherwise string
 * concatenation sends the text "null".
 */
package com.fenmevik.component.newstwo.app;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.encrypt.MD5Util;

public class HttpParams {
    private static String mUserID;

    private static final String WD_SALT = "YOUR_WD_SALT";

    public static void setUserID(String userID) {
        mUserID = userID;
    }

    public static String getVerifyPath(Context context, String path) {
        // For example, path "news/list?page=2" with user 42 gives the base "/news/list" and info
        // "page=2&userId=42", which is re-added after signing.
        String uid =addUserId(path);
        StringBuilder sb = new StringBuilder(uid);
        sb.insert(0, "/");
        String info = null;
        // The query is split off only when one exists. When the path contains "/publish", the base
        // starts there and anything before it is dropped.
        if (uid.contains("?")) {
            info = sb.substring(sb.indexOf("?") + 1, sb.length());
            String path_ = uid.contains("/publish") ?
                    sb.substring(sb.indexOf("/publish"), sb.indexOf("?")) :
                    sb.substring(0, sb.indexOf("?"));
            sb.delete(0, sb.length()).append(path_);
        }
        makeVerify(context,"", sb, info);
        return sb.toString();
    }

    public static String getPublishVerifyPathWithLogin(Context context, String path, String loginName) {
        String uid = addUserId(path);
        StringBuilder sb = new StringBuilder(uid);
        sb.insert(0, "/");
        String info = null;
        if (uid.contains("?")) {
            info = sb.substring(sb.indexOf("?") + 1, sb.length());
            String path_ = uid.contains("/publish") ?
                    sb.substring(sb.indexOf("/publish"), sb.indexOf("?")) :
                    sb.substring(0, sb.indexOf("?"));
            sb.delete(0, sb.length()).append(path_);
        }
        makeVerify(context, loginName,sb, info);
        return sb.toString();
    }

    public static String getVerifyPath(Context context, String path, String loginName) {
        String uid = addUserId(path);
        StringBuilder sb = new StringBuilder(uid);
        sb.insert(0, "/");
        String info = null;
        if (uid.contains("?")) {
            info = sb.substring(sb.indexOf("?") + 1, sb.length());
            // When the path starts with an absolute URL, meaning "http" appears in the first five
            // characters, only the part after "/clt" is kept as the base.
            String path_ = uid.substring(0, 5).contains("http") ?
                    sb.substring(sb.indexOf("/clt") + 4, sb.indexOf("?")) :
                    sb.substring(0, sb.indexOf("?"));
            sb.delete(0, sb.length()).append(path_);
        }
        makeVerify(context, loginName,sb, info);
        return sb.toString();
    }


    @NonNull
    private static String addUserId(String path) {
        // A path that already holds the text "userId" is returned as is, so the ID is not added a
        // second time.
        if (path.contains("userId"))
            return path;
        else
            return path.contains("?") ?
                    path + "&userId=" + mUserID :
                    path + "?userId=" + mUserID;
    }

    private static void makeVerify(Context context, String loginName, StringBuilder sb, String info) {
        // The base usually has no query left by this point, so "?" opens the signed parameters.
        if (sb.indexOf("?") > 0) {
            sb.append("&");
        } else {
            sb.append("?");
        }
        sb.append("WD_CP_ID=" + "000000");
        sb.append("&WD_VERSION=" + "7.3.0");
        sb.append("&WD_CHANNEL=" + AppUtil.getAppMetaData(context, "ALNONIA_Channel"));
        sb.append("&WD_UA=");
        sb.append("&WD_UUID=" + AppUtil.getDeviceID(context));
        sb.append("&loginName=" + loginName);
        sb.append("&salt=" + getSalt());
        // The hash covers the leading slash, the base, the client fields and the salt, but not the
        // original query, which is appended afterwards.
        String encrypt = MD5Util.encodeByMD5(sb.toString());
        sb.append("&encrypt=" + encrypt);
        if (!TextUtils.isEmpty(info)) {
            sb.append("&" + info);
        }
        // Drops the slash inserted earlier, so the result is relative, e.g.
        // "news/list?WD_CP_ID=000000&...&encrypt=<hash>&page=2&userId=42".
        sb.deleteCharAt(0);
        // the salt only feeds the signature and is stripped from the final path
        int saltIndex = sb.indexOf("&salt=");
        sb.delete(saltIndex,saltIndex + ("&salt=" + getSalt()).length());
    }

    public static String getSalt() {
        return WD_SALT;
    }
}
