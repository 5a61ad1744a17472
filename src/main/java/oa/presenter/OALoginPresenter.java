/*
 * Login presenter for OALoginActivity. OALogin checks the phone number and the password in order
 * and shows a toast for the first failure; if all checks pass, it shows a progress dialog and
 * hands off to the inherited loginValidate. onNewIntent closes the activity when a later intent
 * carries a login outcome.
 */
package oa.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.pribevan.utils.ToastUtils;
import com.pribevan.xsb.loginregister.constant.Constants;
import com.pribevan.xsb.loginregister.presenter.LoginBasePresenter;
import com.pribevan.xsb.loginregister.utils.LoginWatcher;
import com.pribevan.xsb.loginregister.utils.ValidateUtil;

import oa.activities.OALoginActivity;

public class OALoginPresenter extends LoginBasePresenter<OALoginActivity> {

    public void OALogin(String phoneNum, String pwd) {
        // The checks stop at the first failure, so an empty phone number shows only the phone
        // prompt even when the password is also empty.
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showTopTextToast(v, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showTopTextToast(v, "请输入密码");
            return;
        }
        if (!ValidateUtil.isPhoneNumber(phoneNum)) {
            ToastUtils.showTopTextToast(v, "手机号格式错误");
            return;
        }
        v.showProgressDialog("正在登录...", false);
        loginValidate("", 0, 4, phoneNum, pwd);
    }

    public void onNewIntent(Intent intent) {
        boolean loginShutDown = intent.getBooleanExtra(Constants.shutDown, false);
        boolean loginClose = intent.getBooleanExtra(Constants.loginRegisterClose, false);
        // The login type defaults to 2 when the intent has none, and it is used only when
        // LoginWatcher is told of a successful login.
        int loginType = intent.getIntExtra(Constants.loginRegisterLoginType, 2);
        // The shut-down flag wins when both flags are set; when neither is set, the activity stays
        // open.
        if (loginShutDown) {//登录成功弹出关闭
            v.setResult(Activity.RESULT_OK);
            LoginWatcher.getInstance().notifyLogin(loginType);
            v.finish();
        } else if (loginClose) {//用户中断登录关闭
            v.setResult(Activity.RESULT_CANCELED);
            v.finish();
        }


    }
}
