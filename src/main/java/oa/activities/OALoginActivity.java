/*
 * Runs the staff login screen: the layout is inflated through view binding, the login button sends
 * the phone number and password to OALoginPresenter, and the result returns through the
 * @MvpNetResult handlers. A login finishing elsewhere reaches presenter.onNewIntent either through
 * a new intent to this activity or through the local broadcast callback, which rebuilds an intent
 * from the broadcast's data bundle.
 */
package oa.activities;

import android.content.Intent;
import android.os.Bundle;

import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.xsb.loginregister.R;
import com.pribevan.xsb.loginregister.activity.GeneralNetProcessorActivity;
import com.pribevan.xsb.loginregister.constant.Constants;
import com.pribevan.xsb.loginregister.databinding.LoginregisterActivityOaLoginBinding;
import com.pribevan.xsb.loginregister.response.LoginResponse;
import com.pribevan.xsb.loginregister.utils.ClickTracker;
import com.pribevan.xsb.loginregister.utils.LocalBroadcastHelper;
import com.pribevan.xsb.loginregister.utils.LoginModuleRouter;
import com.pribevan.xsb.loginregister.utils.LoginUtilsKt;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;

import oa.presenter.OALoginPresenter;

/**
 * 员工(OA)登录: 手机号 + 密码; 登录结果经登录模块的广播回到本页(presenter.onNewIntent)
 */
public class OALoginActivity extends GeneralNetProcessorActivity<OALoginPresenter> {
    private LoginregisterActivityOaLoginBinding binding;

    @Override
    public void layoutAnnInitBind() {
        // The binding is created here, before initView reads any of its views.
        binding = LoginregisterActivityOaLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView(OALoginPresenter presenter) {
        // The base class is set up first, before listeners are added.
        super.initView(presenter);
        binding.tvTitle.setText("员工登录");
        binding.btnLogin.setOnClickListener(v -> {
            // Taps that ClickTracker judges rapid are ignored.
            if (ClickTracker.isRapidClick()) return;
            // The name field is read with getNoSpaceText; the password is read as typed, spaces
            // included.
            presenter.OALogin(binding.etName.getNoSpaceText(), binding.etPwd.getText().toString());
        });
        // Leaves staff login for the login module's main login page.
        binding.tvOtherLogin.setOnClickListener(v -> LoginModuleRouter.getInstance().startLoginMain(this));
        binding.tvForgetPwd.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The typed phone number is passed to the reset-password page under
            // Constants.resetDialogPhoneNum.
            bundle.putString(Constants.resetDialogPhoneNum, binding.etName.getNoSpaceText());
            JumpUtils.activityJump(this, R.string.loginregister_login_reset_password_path, bundle);
        });
    }

    @Override
    protected LocalBroadcastHelper.ReceiveCallback createCallBack() {
        return (context, intent) -> {
            // A broadcast with no intent or no data bundle still reaches the presenter, as an
            // empty Intent.
            Bundle data = intent == null ? null : intent.getBundleExtra("data");
            Intent result = new Intent();
            if (data != null) result.putExtras(data);
            presenter.onNewIntent(result);
        };
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        presenter.onNewIntent(intent);
    }

    @MvpNetResult
    public void onLoginSuccess(LoginResponse response) {
        LoginUtilsKt.handleLoginSuccess(this, response, 4);
    }

    @MvpNetResult(isSuccess = false)
    public void onLoginFail(String msg, int code) {
        disMissProgress();
        // The progress dialog is closed first; generalNetError gets the first chance at the code,
        // and only when it returns false is the message shown as a toast.
        if (!generalNetError(code, msg, false, false, false)) {
            ToastUtils.showTopTextToast(this, msg);
        }
    }
}
