/*
 * Starts and closes the login screens and reports their outcome through LoginManager. initPassport
 * runs the passport library's app initialisation, or reports success at once when a cookie is
 * already configured. startLogin picks the login Activity from a resource flag and application
 * tags, then starts it for a result. The finish and send methods build a result Bundle and hand it
 * to LoginManager.sendResult, so they only deliver a result while a registration is active there.
 * finishLoginActivities closes the login-related Activities through AppManager.
 */
package com.pribevan.xsb.loginregister.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.pribevan.mvp.utils.AppManager;
import com.pribevan.utils.LogUtils;
import com.pribevan.xsb.loginregister.R;
import com.pribevan.xsb.loginregister.activity.BindPhoneNumberActivity;
import com.pribevan.xsb.loginregister.activity.GeneralNetProcessorActivity;
import com.pribevan.xsb.loginregister.activity.LoginInputSmsActivity;
import com.pribevan.xsb.loginregister.activity.LoginMainActivity;
import com.pribevan.xsb.loginregister.activity.LoginOneClickLoginActivity;
import com.pribevan.xsb.loginregister.activity.LoginPasswordActivity;
import com.pribevan.xsb.loginregister.activity.NeteaseBindPhoneActivity;
import com.pribevan.xsb.loginregister.activity.NeteaseLoginActivity;
import com.pribevan.xsb.loginregister.activity.RegisterActivity;
import com.pribevan.xsb.loginregister.activity.ResetInputNewPwdActivity;
import com.pribevan.xsb.loginregister.activity.ResetInputSmsActivity;
import com.pribevan.xsb.loginregister.activity.ResetPasswordActivity;
import com.pribevan.xsb.loginregister.constant.Constants;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.selrovel.passport.Entity.ClientInfo;
import com.selrovel.passport.ZbPassport;
import com.selrovel.passport.listener.ZbInitListener;

import oa.activities.OALoginActivity;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class LoginModuleRouter {
    private static LoginModuleRouter instance = new LoginModuleRouter();
    /**
     * The request code startLogin uses, so the caller's onActivityResult sees 10 for a login
     * screen.
     */
    public static final int REQUEST_CODE = 10;

    private LoginModuleRouter() {
    }

    public static LoginModuleRouter getInstance() {
        return instance;
    }


        /*
        sso中init_app，验证成功后将signature_key拷贝给参数
         */

    /**
     * passport init_app
     *
     * @param callback
     */
    public static void initPassport(final PassportInitAppListener callback) {
        // A configuration with a non-empty cookie counts as already initialised, so initApp is
        // skipped and success is reported straight away.
        if (ZbPassport.getZbConfig() != null && !TextUtils.isEmpty(ZbPassport.getZbConfig().getCookie())) {
            callback.onSuccess();
        } else {
            try {
                ZbPassport.initApp(new ZbInitListener() {
                    @Override
                    public void onFailure(int i, String s) {
                        if (callback != null) {
                            callback.onFailure(i, s);
                        }

                        LogUtils.m("--------zbPassportInitApp----onFailure--------->" + s);
                    }

                    @Override
                    public void onSuccess(ClientInfo clientInfo) {
                        // On success the signature key from the returned ClientInfo is copied into
                        // the current config. If either the ClientInfo or the config is null, the
                        // callback still gets onSuccess.
                        if (clientInfo != null && ZbPassport.getZbConfig() != null) {
                            ZbPassport.getZbConfig().setSignatureKey(clientInfo.getSignature_key());
                        }
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                });
            } catch (Exception e) {
                // An exception thrown while starting initApp is reported as failure code 0 with
                // the exception message.
                callback.onFailure(0, e.getMessage());
            }
        }
    }

    public interface PassportInitAppListener {
        void onSuccess();

        void onFailure(int i, String s);
    }

    /**
     * isNetLogin为true时关掉手机绑定页面即可，否则关掉手机绑定页面以及所有登陆相关页面
     *
     * @param activity
     * @param isNetLogin
     */
    public void handleBindPhoneResult(Activity activity, boolean isNetLogin) {
        // Only acts on a BindPhoneNumberActivity; any other Activity is ignored.
        if (!(activity instanceof BindPhoneNumberActivity)) return;
        BindPhoneNumberActivity activity1 = (BindPhoneNumberActivity) activity;
        // true closes only the bind page. false runs finishLoginActivities, which closes the login
        // pages listed there and sends a result with shutDown set.
        if (isNetLogin){
            activity1.finish();
        }else {
            finishLoginActivities(activity,null);
        }
    }

    /**
     * 退出绑定手机号页: onlyBindPage 为 true(更换手机号、三方账号注册中)时只关闭绑定页, 由页面自己关闭;
     * 否则(登录后补绑手机号)关闭所有登录相关页面并发出结果
     *
     * @param activity     绑定手机号页
     * @param onlyBindPage 是否只关闭绑定页
     */
    public void cancelLogin(BindPhoneNumberActivity activity, boolean onlyBindPage) {
        // When onlyBindPage is true nothing happens here and the bind page closes itself.
        if (!onlyBindPage) {
            finishLoginActivities(activity, null);
        }
    }

    /**
     * 发送登录成功
     *
     * @param activity
     */
    public void sendLoginSuccess(Activity activity) {
        // The loginRegisterClose flag reaches the receiver inside the Bundle stored under the
        // Intent's "data" extra.
        Bundle bundle = new Bundle();
        bundle.putBoolean(Constants.loginRegisterClose, true);
        LoginManager.getInstance().sendResult(activity, bundle);
    }

    /**
     * 打开登录主页面
     * @param activity
     */
    public void startLoginMain(Activity activity){
        // Started with startActivity, not for a result, with both shutDown and loginRegisterClose
        // set to false.
        Intent intent = new Intent(activity, LoginMainActivity.class);
        intent.putExtra(Constants.shutDown, false);
        intent.putExtra(Constants.loginRegisterClose, false);
        activity.startActivity(intent);
    }


    /**
     * 发送未登录成功
     * @param activity
     */
    public void sendResult(Activity activity){
        Bundle bundle = new Bundle();
        // An empty Bundle means loginRegisterClose is absent, which is how this result differs
        // from sendLoginSuccess.
        LoginManager.getInstance().sendResult(activity, bundle);
    }


    @SuppressLint("WrongConstant")
    public void startLogin(Activity activity,boolean isOA) {
        Class<? extends Activity> LoginActivity = null;
        int loginStyle = 0;

        // The OA screen needs both the resource flag and isOA. With isOA true but the flag false,
        // the normal login path below is taken.
        if (activity.getResources().getBoolean(R.bool.loginregister_isOALogin)&&isOA){
            LoginActivity = OALoginActivity.class;

        }else {
            LoginActivity = LoginMainActivity.class;
            // LoginMainActivity is the default. An Integer tag selects a one-click variant only if
            // the matching provider tag is a String.
            Object object = XSBCoreApplication.getInstance().getTag(R.id.one_click_login,false);
            if (object instanceof Integer) {
                // The Integer is turned into an int through its string form; a value of 2 selects
                // the NeteaseLoginActivity branch.
                loginStyle = Integer.valueOf(object+"");
                if (loginStyle==2){//一键登录网易
                    object = XSBCoreApplication.getInstance().getTag(R.id.one_click_login_netease_android,false);
                    if (object instanceof String) {
                        LoginActivity = NeteaseLoginActivity.class;
                    }
                }else {//一键登录优刻得
                    object = XSBCoreApplication.getInstance().getTag(R.id.one_click_login_ucloud_android,false);
                    // For example, a style of 1 with a String tag selects
                    // LoginOneClickLoginActivity, while a style of 3 stays on LoginMainActivity.
                    if (loginStyle == 1&&object instanceof String) {
                        LoginActivity = LoginOneClickLoginActivity.class;
                    }
                }
            }
        }
        Intent intent = new Intent();
        // The showDialog extra is set only when isOA is false, even if the normal screen was
        // chosen because the OA flag is off.
        if (!isOA) {
            intent.putExtra("showDialog",1);
        }
        intent.setClass(activity, LoginActivity);
        // Starting for a result delivers the outcome both to onActivityResult and through any
        // LoginManager broadcast.
        activity.startActivityForResult(intent,REQUEST_CODE );
    }


    /**
     * 页面finish
     * @param activity
     * @param bundle
     */
    public void finishLoginActivities(Activity activity,@Nullable  Bundle bundle){
        // A non-null bundle passed in is changed in place: shutDown is set to true in the caller's
        // object.
        if (bundle==null)bundle = new Bundle();
        bundle.putBoolean(Constants.shutDown, true);
        // Each call asks AppManager to close the tracked instances of one login-related class.
        AppManager.getAppManager().finishActivity(GeneralNetProcessorActivity.class);
        AppManager.getAppManager().finishActivity(LoginInputSmsActivity.class);
        AppManager.getAppManager().finishActivity(LoginMainActivity.class);
        AppManager.getAppManager().finishActivity(LoginOneClickLoginActivity.class);
        AppManager.getAppManager().finishActivity(LoginPasswordActivity.class);
        AppManager.getAppManager().finishActivity(NeteaseBindPhoneActivity.class);
        AppManager.getAppManager().finishActivity(NeteaseLoginActivity.class);
        AppManager.getAppManager().finishActivity(RegisterActivity.class);
        AppManager.getAppManager().finishActivity(ResetInputNewPwdActivity.class);
        AppManager.getAppManager().finishActivity(ResetInputSmsActivity.class);
        AppManager.getAppManager().finishActivity(ResetInputSmsActivity.class);
        AppManager.getAppManager().finishActivity(ResetPasswordActivity.class);
        // Sent only if LoginManager has an active action, after the screens have been told to
        // finish.
        LoginManager.getInstance().sendResult(activity, bundle);
    }


}
