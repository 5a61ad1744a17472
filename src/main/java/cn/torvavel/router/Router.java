package cn.torvavel.router;

import android.app.Activity;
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

import java.util.List;

/**
 * Opens a screen by url: the url is matched against the intent filters (the app's view action
 * "xsb_action", scheme, host, path) that the manifest gives the activities, the app's own activity
 * first. A path ("/a/b") is completed with the
 * app's default scheme and host, read from its string resources "default_scheme" and "default_host".
 */
public class Router {
    private final Context context;
    private final Fragment fragment;
    private Bundle extras;

    public Router(Context context) {
        this.context = context;
        this.fragment = null;
    }

    public Router(Fragment fragment) {
        this.context = fragment.getContext();
        this.fragment = fragment;
    }

    public static Router with(Context context) {
        return new Router(context);
    }

    public static Router with(Fragment fragment) {
        return new Router(fragment);
    }

    public Router setExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }

    public boolean toPath(String path) {
        return toPath(path, -1);
    }

    /**
     * @param path in-app path such as "/main/MainActivity", query allowed
     */
    public boolean toPath(String path, int requestCode) {
        if (TextUtils.isEmpty(path) || context == null) {
            return false;
        }
        return to(resString("default_scheme") + "://" + resString("default_host") + path, requestCode);
    }

    public boolean to(String url) {
        return to(url, -1);
    }

    /**
     * @return false when no activity takes the url (the caller then handles it itself)
     */
    public boolean to(String url, int requestCode) {
        if (TextUtils.isEmpty(url) || context == null) {
            return false;
        }
        if (url.trim().startsWith("/")) {
            return toPath(url.trim(), requestCode);
        }
        // the app's own view action ("xsb_action"), which its routed screens' intent filters name
        Intent intent = new Intent(resString("xsb_action"), Uri.parse(url.trim()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!resolve(intent)) {
            return false;
        }
        if (onIntercept(context, fragment, intent, requestCode)) {
            return true;
        }
        if (onInterceptStartActivity(context, fragment, intent, requestCode)) {
            return true;
        }
        try {
            startActivity(context, fragment, intent, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Sets the class of the matching activity on the intent; the app's own activity wins.
     */
    protected boolean resolve(Intent intent) {
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (list == null || list.isEmpty()) {
            return false;
        }
        ActivityInfo info = list.get(0).activityInfo;
        for (ResolveInfo resolveInfo : list) {
            if (TextUtils.equals(resolveInfo.activityInfo.packageName, context.getPackageName())) {
                info = resolveInfo.activityInfo;
                break;
            }
        }
        intent.setClassName(info.packageName, info.name);
        return true;
    }

    /**
     * @return true when the jump was handled here and must not start the activity
     */
    protected boolean onIntercept(Context context, Fragment fragment, Intent intent, int requestCode) {
        return false;
    }

    /**
     * Last chance to change the intent (flags) before it is started; true stops the start.
     */
    protected boolean onInterceptStartActivity(Context context, Fragment fragment, Intent intent, int requestCode) {
        return false;
    }

    protected void startActivity(Context context, Fragment fragment, Intent intent, int requestCode) throws Exception {
        if (fragment != null) {
            if (requestCode >= 0) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                fragment.startActivity(intent);
            }
        } else if (context instanceof Activity) {
            if (requestCode >= 0) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private String resString(String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        if (id == 0) {
            throw new ActivityNotFoundException("string resource " + name + " is missing");
        }
        return context.getString(id);
    }
}
