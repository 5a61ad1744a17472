/*
 * Carries a login result from a login-flow Activity back to whoever asked for it, using
 * LocalBroadcastHelper. A caller stores a callback with setReceiveCallback. When this lifecycle
 * observer sees ON_CREATE from one of four known Activities, it registers that callback under an
 * action chosen for that Activity and remembers the action in currentAction. sendResult then
 * broadcasts on currentAction, and ON_DESTROY of the same Activity clears the state. Only one
 * registration is active at a time.
 */
package com.pribevan.xsb.loginregister.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.RestrictTo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.pribevan.xsb.loginregister.activity.AccountDetailActivity;
import com.pribevan.xsb.loginregister.activity.BindPhoneNumberActivity;
import com.pribevan.xsb.loginregister.activity.LoginMainActivity;

import oa.activities.OALoginActivity;

/**
 * 主要实现Activity登录结果接收；
 * </p>注：使用方法
 * 1.打开登录页面前调用{@link LoginManager#setReceiveCallback(LocalBroadcastHelper.ReceiveCallback)}，登录页面创建时注册广播（方法内部只注册一次，无需重复注册）<br/>
 * 2.登录页面登录成功的地方调用{@link LoginManager#sendResult(Activity, Bundle)}
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class LoginManager implements LifecycleObserver {
    public static final String LOGIN_RESULT_ACTION = "com.pribevan.xsb.login.result";
    private static final String LOGIN_ACTION = "login_action";
    private static final String BIND_ACTION = "bind_action";
    private static final String ACCOUNT_INFO_ACTION = "account_info";
    private static final String OA_ACTION = "oa_action";

    private static final String LOGIN_ACTIVITY_NAME = LoginMainActivity.class.getCanonicalName();
    private static final String BIND_ACTIVITY_NAME = BindPhoneNumberActivity.class.getCanonicalName();
    private static final String ACCOUNT_DETAIL_ACTIVITY_NAME = AccountDetailActivity.class.getCanonicalName();
    private static final String OA_LOGIN_ACTIVITY_NAME = OALoginActivity.class.getCanonicalName();

    /**
     * Holds the action of the one active registration, or null. While it is null, sendResult sends
     * nothing.
     */
    private String currentAction;
    private boolean registered;//registered register标志，避免页面重复注册
    /**
     * Consumed by the next ON_CREATE whether or not registration happens, so each
     * setReceiveCallback applies to at most one Activity creation.
     */
    private LocalBroadcastHelper.ReceiveCallback pendingCallback;

    public static final String BIND_RESULT_KEY = "bind_result";
    public static final String MERGE_RESULT_KEY = "merge_result";
    private static LoginManager instance = new LoginManager();

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        return instance;
    }

    /**
     * Compares case-insensitively against the component's class name. An unrecognised Activity
     * maps to "", which never equals currentAction.
     */
    private String getActionForActivity(Activity activity) {
        if (BIND_ACTIVITY_NAME.equalsIgnoreCase(activity.getComponentName().getClassName()))
            return BIND_ACTION;
        if (LOGIN_ACTIVITY_NAME.equalsIgnoreCase(activity.getComponentName().getClassName()))
            return LOGIN_ACTION;
        if (ACCOUNT_DETAIL_ACTIVITY_NAME.equalsIgnoreCase(activity.getComponentName().getClassName()))
            return ACCOUNT_INFO_ACTION;
        if (OA_LOGIN_ACTIVITY_NAME.equalsIgnoreCase(activity.getComponentName().getClassName()))
            return OA_ACTION;
        return "";
    }

    private String getActionForClass(Class clazz) {
        if (BIND_ACTIVITY_NAME.equalsIgnoreCase(clazz.getCanonicalName()))
            return BIND_ACTION;
        if (LOGIN_ACTIVITY_NAME.equalsIgnoreCase(clazz.getCanonicalName()))
            return LOGIN_ACTION;
        if (ACCOUNT_DETAIL_ACTIVITY_NAME.equalsIgnoreCase(clazz.getCanonicalName()))
            return ACCOUNT_INFO_ACTION;
        if (OA_LOGIN_ACTIVITY_NAME.equalsIgnoreCase(clazz.getCanonicalName()))
            return OA_ACTION;
        return "";
    }

    private void registerForActivity(Activity activity) {
        // If a registration is already active, or no callback was set, the callback is discarded
        // here and does not wait for a later Activity.
        if (registered || pendingCallback == null) {
            pendingCallback = null;
            return;
        }
        // For example, if LoginMainActivity is created after setReceiveCallback, currentAction
        // becomes login_action and the callback is registered for it. Any other Activity matches
        // no branch, so registered stays false.
        if (BIND_ACTIVITY_NAME.equalsIgnoreCase(activity.getComponentName().getClassName())) {
            registered = true;
            currentAction = BIND_ACTION;
            //注册绑定界面广播
            LocalBroadcastHelper.getInstance().register(activity, currentAction, pendingCallback);
        } else if (LOGIN_ACTIVITY_NAME.equalsIgnoreCase(activity.getComponentName().getClassName())) {
            registered = true;
            currentAction = LOGIN_ACTION;
            //注册登录界面广播
            LocalBroadcastHelper.getInstance().register(activity, currentAction, pendingCallback);
        } else if (ACCOUNT_DETAIL_ACTIVITY_NAME.equalsIgnoreCase(activity.getComponentName().getClassName())) {
            registered = true;
            currentAction = ACCOUNT_INFO_ACTION;
            LocalBroadcastHelper.getInstance().register(activity, currentAction, pendingCallback);
        } else if (OA_LOGIN_ACTIVITY_NAME.equalsIgnoreCase(activity.getComponentName().getClassName())) {
            registered = true;
            currentAction = OA_ACTION;
            LocalBroadcastHelper.getInstance().register(activity, currentAction, pendingCallback);
        }
        // Cleared after every attempt, including when the Activity matched none of the four
        // classes.
        pendingCallback = null;
    }

    private void unregisterForActivity(Activity activity) {
        // State resets only when the destroyed Activity owns the active action. Destroying another
        // of the four leaves the current registration in place.
        if (registered && getActionForActivity(activity).equalsIgnoreCase(currentAction)) {
            currentAction = null;
            registered = false;
        }
        // Runs even when the state was not reset, removing any receiver filed under this
        // Activity's class.
        LocalBroadcastHelper.getInstance().unregister(activity);
    }

    /**
     * Must be called before the target Activity reaches ON_CREATE. A callback set later is only
     * used by the next creation of one of the four Activities.
     */
    public void setReceiveCallback(LocalBroadcastHelper.ReceiveCallback callback) {
        this.pendingCallback = callback;
    }

    public void sendResult(Activity activity) {
        sendResult(activity, null);
    }

    public void sendResult(Activity activity, Bundle bundle) {
        // With no active registration the result is dropped without notice.
        if (currentAction == null) return;
        LocalBroadcastHelper.getInstance().send(activity, currentAction, bundle);
    }

    public void unregisterForClass(Context context, Class clazz) {
        // Same reset rule as unregisterForActivity, but matches by the class's canonical name, so
        // it works without an Activity instance.
        if (registered && getActionForClass(clazz).equalsIgnoreCase(currentAction)) {
            currentAction = null;
            registered = false;
        }
        LocalBroadcastHelper.getInstance().unregisterByClass(context, clazz);
    }

    /**
     * Runs only when this object has been added as an observer of an Activity's lifecycle. A
     * non-Activity owner is ignored.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void register(LifecycleOwner ownerActivity) {
        if (!(ownerActivity instanceof Activity)) return;
        registerForActivity((Activity) ownerActivity);
    }

    /**
     * Pairs with register: ON_DESTROY clears the active action if this Activity owns it and
     * removes its receiver.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void unRegister(LifecycleOwner ownerActivity) {
        if (!(ownerActivity instanceof Activity)) return;
        Activity activity = (Activity) ownerActivity;
        unregisterForActivity(activity);
    }
}
