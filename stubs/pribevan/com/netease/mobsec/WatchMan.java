/*
 * Stand-in for NetEase mobsec (WatchMan), a vendor SDK no registry serves. Its device check runs
 * against NetEase's service, which is not reachable here: init and every token request answer at
 * once that the service is not available, and no device token is given.
 */
package com.netease.mobsec;

import android.content.Context;

public class WatchMan {
    public static final int CODE_NOT_AVAILABLE = -1;
    private static final String NOT_AVAILABLE = "mobsec service not available";

    private WatchMan() {
    }

    public static void init(Context context, String appId, WatchManConf conf, InitCallback callback) {
        if (callback != null) {
            callback.onResult(CODE_NOT_AVAILABLE, NOT_AVAILABLE);
        }
    }

    public static void getToken(GetTokenCallback callback) {
        if (callback != null) {
            callback.onResult(CODE_NOT_AVAILABLE, NOT_AVAILABLE, "");
        }
    }
}
