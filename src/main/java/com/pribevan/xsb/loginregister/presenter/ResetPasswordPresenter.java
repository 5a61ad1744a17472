/*
 * Starts a password reset from a phone number. checkPhoneNumber from the base presenter reports
 * through QueryListener whether the number is registered. A registered number gets sendCaptcha at
 * once. An unregistered one gets the other-account dialog, whose confirm path queries again
 * through checkNumberAgain, while its other path only closes the dialog.
 */
package com.pribevan.xsb.loginregister.presenter;

import com.pribevan.mvp.utils.AppManager;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.xsb.loginregister.utils.LoginRegisterDataTracer;

public class ResetPasswordPresenter extends LoginBasePresenter<IBaseView> {

    public void sendCaptOrRegister(final String phone) {
        checkPhoneNumber(phone, new QueryListener() {
            @Override
            public void onRegistered() {
                sendCaptcha(phone, true);
            }

            @Override
            public void onNotRegistered() {
                // The local copy lets the dialog fall back to AppManager's current activity as its
                // context when the view is null.
                IBaseView v = ResetPasswordPresenter.this.v;
                XSBDialog.create(v == null ? AppManager.getAppManager().currentActivity() : v.getMyContext(), "该手机号尚未注册\n是否已有其他账号？", "", "其他账号登录", "现在注册")
                         .setOnDialogClickListener(new XSBDialog.OnDialogClickListener() {
                             @Override
                             public void onClick(final XSBDialog dialog, boolean confirm) {
                                 if (confirm) {
                                     LoginRegisterDataTracer.trackOtherAccountLogin(6);
                                     // Checks again rather than acting on the first answer; this
                                     // second query decides between sendCaptcha and sendSms.
                                     checkNumberAgain(phone);
                                     if (dialog.isShowing()) {
                                         dialog.dismiss();
                                     }
                                 } else {
                                     LoginRegisterDataTracer.trackRegisterNow(6);
                                     if (dialog.isShowing()) {
                                         dialog.dismiss();
                                     }
                                 }
                             }
                         })
                         .show();
            }
        });
    }

    final void checkNumberAgain(final String phone) {
        checkPhoneNumber(phone, new QueryListener() {
            @Override
            public void onRegistered() {
                sendCaptcha(phone, true);
            }

            @Override
            public void onNotRegistered() {
                // If the number is still unregistered, this sends through sendSms instead of
                // sendCaptcha, with the same (false, false) flags as showPhoneExistDialog.
                sendSms(phone, false, false);
            }
        });
    }


}
