/*
 * Navigation helpers that start screens from a Context or Fragment by URL or string resource, plus
 * readers for values passed back in result intents. Each activityJump overload fills in defaults
 * (no extras, request code -1) or resolves a resource id to its string, then funnels into
 * activityObjectJump, which wraps the caller in a Nav router. The queryIntent pair resolves a
 * route to an explicit Activity intent. getInt and getString look up a key in the extras first and
 * in the data URI's query second.
 */
package com.pribevan.mvp.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cn.torvavel.router.Router;

import com.pribevan.mvp.R;

import java.util.List;

public class JumpUtils {

    /**
     * Does nothing for an empty url or for a caller that is neither a Context nor a Fragment. A
     * url starting with "/" goes to the router's toPath and anything else goes to its to method,
     * both with the given request code.
     */
    public static void activityObjectJump(Object object, String url, Bundle bundle, int requestCode) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Router nav = null;
        if (object instanceof Context) {
            nav = new Nav((Context) object);
        } else if (object instanceof Fragment) {
            nav = new Nav((Fragment) object);
        } else {

            return;
        }
        if (bundle != null) {
            nav.setExtras(bundle);
        }
        if (url.startsWith("/")) {
            nav.toPath(url, requestCode);
        } else {
            nav.to(url, requestCode);
        }

    }

    public static void activityJump(Context context, String url, Bundle bundle, int requestCode) {
        activityObjectJump(context, url, bundle, requestCode);
    }

    public static void activityJump(Context context, String url) {
        activityJump(context, url, null, -1);
    }

    public static void activityJump(Context context, String url, int requestCode) {
        activityJump(context, url, null, requestCode);
    }

    public static void activityJump(Context context, String url, Bundle bundle) {
        activityJump(context, url, bundle, -1);
    }

    public static void activityJump(Context context, int id) {
        activityJump(context, id, -1);
    }

    public static void activityJump(Context context, int id, int requestCode) {
        activityJump(context, id, null, requestCode);
    }

    public static void activityJump(Context context, int id, Bundle bundle) {
        activityJump(context, id, bundle, -1);
    }

    /**
     * Resolves the resource id through the context, then follows the String overload.
     */
    public static void activityJump(Context context, int id, Bundle bundle, int requestCode) {
        activityJump(context, context.getString(id), bundle, requestCode);
    }


    public static void activityJump(Fragment fragment, String url, Bundle bundle, int requestCode) {

        activityObjectJump(fragment, url, bundle, requestCode);
    }

    public static void activityJump(Fragment fragment, String url, Bundle bundle) {
        activityJump(fragment, url, bundle, -1);
    }

    public static void activityJump(Fragment fragment, String url, int requestCode) {
        activityJump(fragment, url, null, requestCode);
    }

    public static void activityJump(Fragment fragment, String url) {
        activityJump(fragment, url, -1);
    }

    public static void activityJump(Fragment fragment, int id) {
        activityJump(fragment, id, -1);
    }

    public static void activityJump(Fragment fragment, int id, int requestCode) {
        activityJump(fragment, id, null, requestCode);
    }

    public static void activityJump(Fragment fragment, int id, Bundle bundle) {
        activityJump(fragment, id, bundle, -1);
    }

    /**
     * The fragment must be attached, since its Context is used to resolve the resource id.
     */
    public static void activityJump(Fragment fragment, int id, Bundle bundle, int requestCode) {
        activityJump(fragment, fragment.getContext().getString(id), bundle, requestCode);
    }


    /**
     * 通过url判断具有该跳转链接的 Activity 并给 Intent 设置 Class
     *
     * @param context {@link Context}
     * @param intent  {@link Intent}
     * @return {@link Intent}
     */
    public static Intent queryIntent(Context context, Intent intent) {
        //查询拥有此 Action 的Activities
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_ALL);
        try {
            if (resolveInfos == null || resolveInfos.size() == 0) {
                // When nothing matches, this returns null directly and logs nothing, unlike the
                // ClassUtils version, which prints a stack trace.
                return null;
            } else {
                // Starts with the first match and switches to the first Activity in this app's own
                // package. The given intent is then made explicit in place and returned.
                ActivityInfo activityInfo = resolveInfos.get(0).activityInfo;
                //设置优先跳转本 App 的 Activity
                for (int i = 0; i < resolveInfos.size(); i++) {
                    if (resolveInfos.get(i).activityInfo.packageName.equals(context.getPackageName())) {
                        activityInfo = resolveInfos.get(i).activityInfo;
                        break;
                    }
                }
                intent.setClassName(activityInfo.packageName, activityInfo.name);
                return intent;
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Intent queryIntent(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setAction(context.getString(R.string.xsb_action));
        intent.setData(Uri.parse(context.getString(R.string.default_scheme) + "://"
                + context.getString(R.string.default_host) + url));
        //查询拥有此 Action 的Activities
        return queryIntent(context, intent);
    }


    /**
     * Returns -1 when the intent is null, the key is missing, or the value cannot be read as an
     * int.
     */
    public static int getInt(String key, Intent data) {
        if (data == null) {
            return -1;
        }
        Bundle bundle = data.getExtras();
        if (bundle != null && bundle.containsKey(key)) {
            // Bundle.getInt falls back to -1 when the stored value is not an int.
            return bundle.getInt(key, -1);
        }

        Uri uri = data.getData();
        if (uri == null) {
            return -1;
        }
        // Opaque URIs such as mailto: have no query part, and Uri.getQueryParameter throws on
        // them, so they are answered with -1 first.
        if (uri.isOpaque()) {
            return -1;
        }
        String value = uri.getQueryParameter(key);
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.valueOf(value);
            } catch (Exception ignored) {

            }
        }
        return -1;
    }

    public static String getString(String key, Intent data) {
        if (data == null) {
            return null;
        }
        Bundle bundle = data.getExtras();
        if (bundle != null && bundle.containsKey(key)) {
            return bundle.getString(key);
        }
        // A null key that is not in the extras returns the whole data URI string.
        if (key == null) {
            return data.getDataString();
        }
        Uri uri = data.getData();
        if (uri == null) {
            return null;
        }
        // Checked before getQueryParameter, which throws on opaque URIs.
        if (uri.isOpaque()) {
            return null;
        }
        return uri.getQueryParameter(key);
    }

    /**
     * Returns null when both values are empty. Otherwise only the non-empty ones are stored, under
     * web_title and web_share.
     */
    public static Bundle getToWebBundle(String title, String share) {
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(share)) {
            return null;
        }

        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(title)) {
            bundle.putString("web_title", title);
        }

        if (!TextUtils.isEmpty(share)) {
            bundle.putString("web_share", share);
        }
        return bundle;
    }
}
