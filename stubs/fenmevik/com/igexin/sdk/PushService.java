/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves: the service that keeps
 * the push connection (none in this build); the app declares a subclass of it.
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
