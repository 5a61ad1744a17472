/*
 * Reports whether the system's active network is connected.
 */
package com.fenmevik.component.commonsdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetUtils {
    private NetUtils() {
    }

    /**
     * 是否有可用的网络连接
     */
    public static boolean isConnected(Context context) {
        // Uses the application context, so the service lookup does not depend on the caller's
        // lifetime.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null and so false. Internet reachability itself is not checked.
        return info != null && info.isConnected();
    }
}
