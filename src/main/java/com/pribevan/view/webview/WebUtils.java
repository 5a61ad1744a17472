/*
 * Passes a permission request to PermissionsUtils, placing the fragment before the rationale, and
 * returns its result unchanged.
 */
package com.pribevan.view.webview;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.tormenix.xsb_permissions.PermissionsUtils;

public class WebUtils {
    public static boolean checkPermission(Activity activity, String permissionsRationale, int requestCode, Fragment fragment, String... permissions) {
        return PermissionsUtils.requestPermissions(activity, fragment, permissionsRationale, requestCode, permissions);
    }
}
