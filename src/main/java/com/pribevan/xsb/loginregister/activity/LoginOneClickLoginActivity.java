/*
 * Screen for one-tap login with the device's number. Both of its buttons lead to the main login
 * screen, and the login button first shows a toast saying that the number could not be read.
 */
package com.pribevan.xsb.loginregister.activity;

import com.pribevan.mvp.BaseVBActivity;
import com.pribevan.utils.ToastUtils;
import com.pribevan.xsb.loginregister.databinding.LoginregisterActivityOneClickLoginBinding;
import com.pribevan.xsb.loginregister.utils.LoginModuleRouter;

/**
 * 本机号码一键登录(优刻得): 取不到本机号码时转到验证码登录
 */
public class LoginOneClickLoginActivity extends BaseVBActivity<LoginregisterActivityOneClickLoginBinding> {

    @Override
    public void initView(LoginregisterActivityOneClickLoginBinding binding) {
        binding.tvLoginOther.setOnClickListener(v -> toLoginMain());
        binding.rtvLogin.setOnClickListener(v -> {
            // 号码认证服务在此不可用(见 cn.ucloud.unvs 的说明), 取号失败
            ToastUtils.showTextToast(this, "一键登录失败: 无法获取本机号码");
            toLoginMain();
        });
    }

    private void toLoginMain() {
        LoginModuleRouter.getInstance().startLoginMain(this);
        // Finishing removes this screen from the back stack, so pressing back on the main login
        // screen does not return here.
        finish();
    }
}
