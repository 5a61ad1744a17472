/*
 * Checks runtime permissions and requests only those not granted yet, from an activity or a
 * fragment. Each request stores its explain text under its request code in a shared static map.
 * The caller must forward results to onRequestPermissionsResult, which takes that text out and
 * shows it once if any permission was refused. The many request methods are aliases that all end
 * in the same checkPermissions call.
 */
package com.tormenix.xsb_permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runtime permissions: check, request (from an activity or a fragment) the ones not granted yet,
 * and on a refusal tell the user why the app needs them (the explain text given with the request).
 */
public class PermissionsUtils {
    /**
     * Explain text per request code, static across all callers. A new request with the same code
     * replaces the old text, and an entry stays until its result is handled.
     */
    private static final Map<Integer, String> explains = new HashMap<>();

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return checkPermission(context, permission);
    }

    /**
     * Keeps the given order and leaves out granted permissions, so the system dialog asks only for
     * the rest.
     */
    private static String[] denied(Context context, String... permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (checkPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                list.add(permission);
            }
        }
        return list.toArray(new String[0]);
    }

    /**
     * @return true when all permissions are granted; otherwise they are requested and false returned
     */
    public static boolean checkPermissions(Activity activity, Fragment fragment, String explain, int requestCode, String... permissions) {
        // One of activity or fragment must be given; the activity's context is used when both are.
        Context context = activity != null ? activity : fragment.requireContext();
        String[] denied = denied(context, permissions);
        // Nothing needs asking, so no explain text is stored and no result callback follows.
        if (denied.length == 0) {
            return true;
        }
        explains.put(requestCode, explain);
        // When both are given the fragment makes the request, so the fragment's own
        // onRequestPermissionsResult receives the answer.
        if (fragment != null) {
            fragment.requestPermissions(denied, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, denied, requestCode);
        }
        return false;
    }

    public static boolean checkPermissions(Activity activity, String explain, int requestCode, String... permissions) {
        return checkPermissions(activity, null, explain, requestCode, permissions);
    }

    /**
     * @return true when all permissions are granted already
     */
    public static boolean requestPermissions(Activity activity, Fragment fragment, String explain, int requestCode, String... permissions) {
        // Same as checkPermissions: returns true only when nothing needed asking.
        return checkPermissions(activity, fragment, explain, requestCode, permissions);
    }

    public static void requestPermissions(Activity activity, String explain, int requestCode, String... permissions) {
        checkPermissions(activity, null, explain, requestCode, permissions);
    }

    public static void requestPermission(Activity activity, String explain, int requestCode, String... permissions) {
        requestPermissions(activity, explain, requestCode, permissions);
    }

    public static void requestActivityPermissions(Activity activity, String explain, int requestCode, String... permissions) {
        requestPermissions(activity, explain, requestCode, permissions);
    }

    public static void requestFromActivity(Activity activity, String explain, int requestCode, String... permissions) {
        requestPermissions(activity, explain, requestCode, permissions);
    }

    public static void requestFragmentPermissions(Fragment fragment, String explain, int requestCode, String... permissions) {
        checkPermissions(null, fragment, explain, requestCode, permissions);
    }

    public static void requestFromFragment(Fragment fragment, String explain, int requestCode, String... permissions) {
        requestFragmentPermissions(fragment, explain, requestCode, permissions);
    }

    /**
     * Tells the user why a refused permission is needed.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // The entry is removed before the checks so each text is used at most once, even when the
        // activity is null.
        String explain = explains.remove(requestCode);
        if (activity == null || TextUtils.isEmpty(explain)) {
            return;
        }
        // An empty grantResults, as from an interrupted request, shows nothing; otherwise the
        // first refusal shows the toast once.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(activity, explain, Toast.LENGTH_LONG).show();
                return;
            }
        }
    }
}
