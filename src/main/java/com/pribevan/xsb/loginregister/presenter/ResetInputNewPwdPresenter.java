/*
 * Submits the new password in the reset flow. It logs a tab-click event, checks the length
 * locally, and then calls ZbPassport.resetPassword; on success it closes the reset pages through
 * AppManager.
 */
package com.pribevan.xsb.loginregister.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.pribevan.mvp.utils.AppManager;
import com.pribevan.utils.ToastUtils;
import com.pribevan.xsb.loginregister.activity.ResetInputNewPwdActivity;
import com.pribevan.xsb.loginregister.activity.ResetInputSmsActivity;
import com.pribevan.xsb.loginregister.activity.ResetPasswordActivity;
import com.pribevan.xsb.loginregister.view.LoginView;
import com.pribevan.xsb_statistics.SWBuilder;
import com.pribevan.xsb_statistics.SWUtil;
import com.selrovel.passport.ZbPassport;
import com.selrovel.passport.listener.ZbResultListener;

public class ResetInputNewPwdPresenter extends LoginBasePresenter<LoginView> {

    public void resetPwd(String phone, String smsCode, String password) {
        // The statistics event is sent before validation, so it is recorded even when the password
        // is then rejected.
        SWUtil.onEvent(SWBuilder.create("示例通行证→在设置新密码页面，重置密码", "A0001", "AppTabClick", "重置密码页").put("clickTabName", "重置密码"));
        // Accepts 6 to 15 characters inclusive: 5 is rejected, 6 and 15 pass, and 16 is rejected.
        // phone and smsCode are not checked here.
        if (TextUtils.isEmpty(password) || password.length() < 6 || password.length() > 15) {
            ToastUtils.showTextToast((Context) v, "密码须为6-15位");
            return;
        }
        ZbPassport.resetPassword(phone, smsCode, password, new ZbResultListener() {
            @Override
            public void onFailure(int errorCode, String message) {
                // The generic retry toast appears only when generalNetError returns false.
                if (!getActivity().generalNetError(errorCode, message, false, true, false)) {
                    ToastUtils.showTextToast((Context) v, "密码重置失败，请重试");
                }
            }

            @Override
            public void onSuccess() {
                ToastUtils.showTextToast(((Context) v), "密码重置成功");
                // Closes every page of the reset flow by class, including this one.
                AppManager.getAppManager().finishActivity(ResetPasswordActivity.class);
                AppManager.getAppManager().finishActivity(ResetInputSmsActivity.class);
                AppManager.getAppManager().finishActivity(ResetInputNewPwdActivity.class);
            }
        });
    }
}
