/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves. The push servers are
 * not reachable from this build, so no client id is ever assigned (getClientid answers null) and no
 * message arrives at the registered intent service; the on/off switch is kept in the app's
 * preferences.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private static final String PREFS = "getui_push";

    private Class<?> pushService;
    private Class<?> intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts the app's PushService; without a reachable server it stays unconnected. */
    public void initialize(Context context, Class userServiceClass) {
        pushService = userServiceClass;
        context.startService(new Intent(context, userServiceClass));
    }

    /** The service told of client id, messages and command results. */
    public void registerPushIntentService(Context context, Class userIntentServiceClass) {
        intentService = userIntentServiceClass;
    }

    /** The id the push server gave this device, or null while none was given. */
    public String getClientid(Context context) {
        return null;
    }

    public void turnOnPush(Context context) {
        prefs(context).edit().putBoolean("on", true).apply();
    }

    public void turnOffPush(Context context) {
        prefs(context).edit().putBoolean("on", false).apply();
    }

    public boolean isPushTurnedOn(Context context) {
        return prefs(context).getBoolean("on", true);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
