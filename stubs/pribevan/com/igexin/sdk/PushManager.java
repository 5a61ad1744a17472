/*
 * Stand-in for Getui push (com.getui:gtsdk), which no registry serves: starts the push
 * SDK. Its servers are not reachable here, so it never registers and the device gets no client id
 * (null).
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static PushManager instance;

    private PushManager() {
    }

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    public void initialize(Context context) {
    }

    public String getClientid(Context context) {
        return null;
    }
}
