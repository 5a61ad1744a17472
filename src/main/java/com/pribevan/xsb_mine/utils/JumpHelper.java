/*
 * Thin static wrappers that pass route strings, optional bundles and request codes unchanged to
 * JumpUtils. Both Context and Fragment callers are covered, so the Fragment versions start from
 * the fragment itself.
 */
package com.pribevan.xsb_mine.utils;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pribevan.mvp.utils.JumpUtils;

public class JumpHelper {

    public static void startActivity(Context context, String url) {
        JumpUtils.activityJump(context, url);
    }

    public static void startActivityForResult(Context context, String url, int requestCode) {
        JumpUtils.activityJump(context, url, requestCode);
    }

    public static void startActivity(Context context, String url, Bundle bundle) {
        JumpUtils.activityJump(context, url, bundle);
    }

    public static void startActivityForResult(Context context, String url, Bundle bundle, int requestCode) {
        JumpUtils.activityJump(context, url, bundle, requestCode);
    }


    public static void startWebActivity(Context context, String url, String shareUrl, boolean shareBtn) {
        // Builds the web page bundle from shareUrl, passing null as the second argument when
        // shareBtn is true and "1" when it is false.
        JumpUtils.activityJump(context, url, JumpUtils.getToWebBundle(shareUrl,
                shareBtn ? null : "1"));
    }

    public static void startActivity(Fragment fragment, String url) {
        JumpUtils.activityJump(fragment, url);
    }

    public static void startActivityForResult(Fragment fragment, String url, int requestCode) {
        JumpUtils.activityJump(fragment, url, requestCode);
    }

    public static void startActivity(Fragment fragment, String url, Bundle bundle) {
        JumpUtils.activityJump(fragment, url, bundle);
    }

    public static void startActivityForResult(Fragment fragment, String url, Bundle bundle, int requestCode) {
        JumpUtils.activityJump(fragment, url, bundle, requestCode);
    }
}
