/*
 * Sets up the push SDK for the app and keeps its settings in a SharedPreferences file named after
 * the package plus "_push". init runs only from an Application in the app's main process: it
 * rebuilds notification channels when the stored version code differs, hands the config to
 * PushIntentService and both notification senders, and registers an activity lifecycle callback.
 * That callback forwards transit messages for every created activity and calls
 * PushManager.initialize only when the activity's canonical name is in the configured set and the
 * "turnOn" flag is not false. turnOff and turnOn write that flag, so they only affect later
 * creations of listed activities.
 */
package com.tormenix.push;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.igexin.sdk.PushManager;
import com.tormenix.notification.CustomNotificationSender;
import com.tormenix.notification.DefaultNotificationSender;
import com.tormenix.notification.NotificationChannelSetting;

import java.util.Set;

/**
 * 推送入口类
 */
@SuppressWarnings("unused")
public class Push {
    /**
     * Extra key read from the transit activity's intent and written unchanged into the
     * re-broadcast intent.
     */
    public static final String TRANSIT_MSG_KEY = "transitMsg";

    /**
     * Called for every created activity; forwardTransitMessage itself filters out all but the
     * transit activity.
     */
    static void dispatchTransit(Activity activity) {
        forwardTransitMessage(activity);
    }

    /**
     * Reads the "applyPermission" flag, which defaults to false until setPermissionApplied writes
     * true.
     */
    private static boolean isPermissionApplied(Context context) {
        String keyPrefix = context.getPackageName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(keyPrefix + "_push", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("applyPermission", false);
    }

    /**
     * 获取clientId
     *
     * @param context 环境
     * @return clientId
     */
    public static String getClientId(Context context) {
        return PushManager.getInstance().getClientid(context);
    }

    /**
     * Finds this process's name by matching its pid against the running processes. It returns
     * "invalid process name" when no ActivityManager is available and an empty string when no
     * entry matches. init compares the result with the application's declared process name.
     */
    private static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        if(mActivityManager == null) {
            return "invalid process name";
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return "";
    }

    /**
     * 初始化推送sdk,如果有多个入口,可以在{@link Application#onCreate()}中调用
     * @param context 初始化环境
     * @param config 推送配置
     */
    public static void init(Context context,PushConfig config) {
        try {
            // The exception is caught by the outer catch at the end of init, so a non-Application
            // context is only printed and init quietly does nothing.
            if (!(context instanceof Application)) {
                throw new IllegalArgumentException("should init in application");
            }
            String processName = getProcessName(context);
            PackageManager packageManager = context.getPackageManager();
            boolean isMainProcess;
            try {
                // The main process is the one whose name equals the application's declared process
                // name. Other processes of the same app return here without any setup.
                isMainProcess = packageManager.getApplicationInfo(context.getPackageName(), 0).processName.equals(processName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return;
            }
            // 只在主进程中初始化
            if (!isMainProcess) {
                return;
            }
            Context appContext = context.getApplicationContext();
            if (!(appContext instanceof Application)) {
                return;
            }
            // This is the same preferences file that turnOn, turnOff and the lifecycle callback
            // use.
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_push", Context.MODE_PRIVATE);
            int savedVersion = sharedPreferences.getInt("appVersion", 0);
            int version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            // Channels are rebuilt on first run or whenever the installed version code differs
            // from the stored one. For example, a stored 3 with an installed 4 sets up
            // config.channels again and stores 4, while a stored 4 with an installed 4 skips this
            // step.
            if (savedVersion == 0 || savedVersion != version) {
                //版本升级,手动初始化一下通知渠道.
                NotificationChannelSetting.setupChannels(context,config.channels);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("appVersion", version);
                editor.apply();
            }
            // Static field read by the lifecycle callback; a later init call replaces it.
            activityNames = config.activityNames;

            // The processor is handed over before the callback is registered, so it is already set
            // when the callback can first initialize the SDK.
            PushIntentService.init(config);
            DefaultNotificationSender.applyPushConfig(config);
            CustomNotificationSender.applyPushConfig(config);
            final Application application = (Application) appContext;
            // Each init call registers another callback, so init is meant to be called once per
            // process.
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    dispatchTransit(activity);
                    // Matching uses the exact canonical class name. A null or empty set means this
                    // callback never initializes the SDK.
                    if (activityNames == null || activityNames.isEmpty() || !activityNames.contains(activity.getClass().getCanonicalName())) {
                        return;
                    }
                    SharedPreferences setting = activity.getSharedPreferences(activity.getPackageName() + "_push", Context.MODE_PRIVATE);
                    // The flag defaults to true, so push stays on until turnOff has written false.
                    if (!setting.getBoolean("turnOn", true)) {
                        return;
                    }
                    // This runs every time a listed activity is created, not just the first time.
                    PushManager.getInstance().initialize(application);
                    Log.e("---------push------->", "初始化推送成功");
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        } catch (Exception e) {
            // Catches every failure in init, including the non-Application check and
            // getPackageInfo errors, so init never throws to its caller.
            e.printStackTrace();
            Log.e("mandy", "崩溃");
        }
    }

    private static void setPermissionApplied(Context context) {
        String keyPrefix = context.getPackageName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(keyPrefix + "_push", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("applyPermission", true);
        editor.apply();
    }

    /**
     * Acts only on the transit activity, with the class name compared case-insensitively. It
     * re-sends the intent's extra as a broadcast restricted to this package and then finishes the
     * activity. A null extra is still broadcast. A null intent returns without finishing the
     * activity.
     */
    private static void forwardTransitMessage(Activity activity) {
        if (!"com.tormenix.activity.TransitActivity".equalsIgnoreCase(activity.getClass().getCanonicalName())) {
            return;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return;
        }
        String transitMsg = intent.getStringExtra(TRANSIT_MSG_KEY);
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction(activity.getString(R.string.custom_transit_action));
        broadcastIntent.setPackage(activity.getPackageName());
        broadcastIntent.putExtra(TRANSIT_MSG_KEY, transitMsg);
        activity.sendBroadcast(broadcastIntent);
        activity.finish();
    }


    /**
     * 暂停接收推送
     * @param context Context
     */
    public static void turnOff(Context context){
        // Only writes the flag; the lifecycle callback reads it before initializing the SDK.
        String keyPrefix = context.getPackageName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(keyPrefix + "_push", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("turnOn", false);
        editor.apply();
    }

    /**
     * 继续接收推送
     * @param context Context
     */
    public static void turnOn(Context context){
        String keyPrefix = context.getPackageName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(keyPrefix + "_push", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("turnOn", true);
        editor.apply();
    }

    /**
     * Shared by init and the lifecycle callback; it stays null until init reaches the point where
     * it is assigned.
     */
    private static Set<String> activityNames;
}
