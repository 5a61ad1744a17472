/*
 * Receives a notification id and a wrapped Intent, launches that Intent only when it resolves to
 * an activity of this app, then cancels the notification after a second and collapses the status
 * bar through reflection on the hidden status bar service.
 */
package com.tormenix.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import java.lang.reflect.Method;

public class CustomNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        Log.e("xsb_log", "onReceive");
        int requestCode = intent.getIntExtra("requestCode",-1);
        Intent pendingIntent = intent.getParcelableExtra("intent");
        // A null wrapped Intent skips resolution; the launch needs a requestCode other than -1, a
        // wrapped Intent and a target in this package.
        ComponentName target = pendingIntent == null ? null : resolveOwnActivity(context, pendingIntent);
        if(requestCode!=-1&&pendingIntent!=null&&target!=null){
            // Pinning the resolved component makes the launch explicit; the URI grant flags are
            // cleared so the wrapped Intent passes on no URI permissions, and NEW_TASK is required
            // when starting an activity from a receiver's non-Activity Context.
            pendingIntent.setComponent(target);
            pendingIntent.setFlags(pendingIntent.getFlags()
                    & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
            pendingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(pendingIntent);

            // The Handler binds to the thread running onReceive, the main thread by default; after
            // 1000 ms it cancels the notification whose id equals requestCode.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    if(notificationManager!=null)
                    notificationManager.cancel(requestCode);
                }
            }, 1000);

            collapseStatusBar(context);
        }
    }
    /**
     * Returns null when nothing resolves or the match belongs to another package.
     */
    private ComponentName resolveOwnActivity(Context context, Intent intent) {
        ComponentName component = intent.resolveActivity(context.getPackageManager());
        if (component != null && context.getPackageName().equals(component.getPackageName())) {
            return component;
        }
        return null;
    }

    // 收起状态栏
    private void collapseStatusBar(Context context) {
        try {
            // 获取状态栏控制
            Object statusBarManager = context.getSystemService("statusbar");
            if (statusBarManager == null) return;
            // 根据SDK版本选择方法
            Method collapseMethod;
            // JELLY_BEAN is API 16, so up to 16 uses collapse and newer releases use
            // collapsePanels; any reflection failure only logs.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                // Android 4.1及以下
                collapseMethod = statusBarManager.getClass().getMethod("collapse");
            } else {
                // Android 4.2及以上
                collapseMethod = statusBarManager.getClass().getMethod("collapsePanels");
            }
            // 执行收起操作
            collapseMethod.invoke(statusBarManager);

        }catch (Exception e){
            e.printStackTrace();
            Log.e("xsb_log", "崩溃");
        }

    }
}
