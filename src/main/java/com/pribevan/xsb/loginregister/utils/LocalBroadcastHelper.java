/*
 * Passes in-app broadcasts through LocalBroadcastManager and keeps at most one receiver per
 * Activity class, keyed by canonical class name. register wraps a ReceiveCallback in a
 * RegisterReceiver, files it under the Activity's class name and registers it for one action. send
 * builds an Intent for an action and delivers it to every receiver registered for that action.
 * unregister and unregisterByClass remove the map entry and unregister it from the manager.
 */
package com.pribevan.xsb.loginregister.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.RestrictTo;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用内部LocalBroadcastManager工具类
 * 1.广播注册放在Activity生命周期onCreate中，由{@link LocalBroadcastHelper#register(Context, String, ReceiveCallback)}实现<br/>
 * 2.注册广播时Context参数需传入Activity Context<br/>
 * 3.注销广播放在Activity生命周期onDestroy中，由{@link LocalBroadcastHelper#unregister(Context)}实现<br/>
 * 4.注意：注册广播和注销广播均放在Activity生命周期onCreate和onDestroy中完成，切忌删除一个方法，否则引起内存泄漏<br/>
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class LocalBroadcastHelper {
    /**
     * key为广播的Activity类名
     */
    private Map<String, BroadcastReceiver> receivers;
    /**
     * Created on the first getInstance call. The method is synchronized, so concurrent first calls
     * still produce a single instance.
     */
    private static LocalBroadcastHelper instance;

    private LocalBroadcastHelper() {
        receivers = new HashMap<>();
    }

    public static synchronized LocalBroadcastHelper getInstance() {
        if (instance == null)
            instance = new LocalBroadcastHelper();
        return instance;
    }

    /**
     * 注册广播<br/>
     * 1.广播的Key以发送广播的Activity类名为基准进行拼接，故对应Activity需要传入Activity Context<br/>
     *
     * @param context  必须是Activity Context
     * @param action   广播事件
     * @param callback 回调
     */
    public void register(Context context, String action, ReceiveCallback callback) {
        // A non-Activity context is ignored without notice: nothing is stored or registered, and
        // the callback never fires.
        if (!(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        IntentFilter filter = new IntentFilter();
        // Each receiver listens for exactly one action. To listen for two actions from the same
        // Activity class, the second registration replaces the first.
        filter.addAction(action);
        RegisterReceiver receiver = new RegisterReceiver(callback);
        // One receiver per Activity class: registering the same class again replaces the map
        // entry and unregisters the old receiver from the manager.
        BroadcastReceiver old = receivers.put(activity.getClass().getCanonicalName(), receiver);
        if (old != null)
            LocalBroadcastManager.getInstance(context.getApplicationContext()).unregisterReceiver(old);
        // Both register and send use the application context, so they reach the same manager
        // instance and broadcasts find these receivers.
        LocalBroadcastManager.getInstance(context.getApplicationContext()).registerReceiver(receiver, filter);
    }

    /**
     * 发送广播
     * 广播中的信息通过Intent和Action传递实现
     *
     * @param context 上下文
     * @param action  事件名称
     * @param bundle  携带数据
     */
    public void send(Context context, String action, Bundle bundle) {
        Intent intent = new Intent(action);
        // With a null bundle the Intent carries no "data" extra, so a receiver reading
        // getBundleExtra("data") gets null.
        if (bundle != null)
            intent.putExtra("data", bundle);
        // The Intent is delivered to every receiver registered for this action, whichever Activity
        // class registered it.
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * 注册广播接收器(Activity)
     * 该方式使用BroadcastReceiver的Intent返回数据
     */
    public class RegisterReceiver extends BroadcastReceiver {
        private ReceiveCallback callback;

        private RegisterReceiver(ReceiveCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The callback gets the Intent unchanged, so the payload sits under the "data" extra
            // that send sets.
            callback.onReceive2(context, intent);
        }
    }

    public interface ReceiveCallback {
        void onReceive2(Context context, Intent intent);
    }

    /**
     * 通过Activity Context，取消广播
     *
     * @param context
     */
    public void unregister(Context context) {
        if (!(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        // The lookup uses the activity's runtime class, the same key register stored, so an
        // Activity can only remove the receiver registered under its own class.
        BroadcastReceiver receiver = receivers.remove(activity.getClass().getCanonicalName());
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    /**
     * 通过类，取消广播
     *
     * @param context 上下文
     * @param clazz
     */
    public void unregisterByClass(Context context, Class clazz) {
        // Keyed by the canonical name of clazz, so this removes a receiver registered by an
        // Activity of exactly that class. It can be called from any context, not only the Activity
        // itself.
        BroadcastReceiver receiver = receivers.remove(clazz.getCanonicalName());
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

}
