/*
 * Stand-in for Getui push (com.getui:gtsdk), which no registry serves: the service the
 * push SDK runs in. The push service's servers are not reachable here, so it has nothing to do.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
