/*
 * A singleton that sends a login-success broadcast within the app through LocalBroadcastManager,
 * carrying the login type as an extra.
 */
package com.pribevan.xsb.loginregister.utils;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pribevan.xsb.loginregister.constant.Constants;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

/**
 * 登录状态通知: 登录成功后发出应用内的登录广播, 监听登录状态的页面据此刷新
 */
public class LoginWatcher {
    public static final String LOGIN_SUCCESS_ACTION = "com.pribevan.xsb.login.success";
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final LoginWatcher instance = new LoginWatcher();

    private LoginWatcher() {
    }

    public static LoginWatcher getInstance() {
        return instance;
    }

    /**
     * @param loginType 登录方式, 随广播带出
     */
    public void notifyLogin(int loginType) {
        Intent intent = new Intent(LOGIN_SUCCESS_ACTION);
        intent.putExtra(Constants.loginRegisterLoginType, loginType);
        // The broadcast goes through the core application's instance, so sending it does not
        // depend on any page still being alive.
        LocalBroadcastManager.getInstance(XSBCoreApplication.getInstance()).sendBroadcast(intent);
    }
}
