/*
 * Verifies the SMS code for a password reset with ZbPassport.checkCaptcha. If the code is
 * accepted, it opens the new-password route and passes the phone and code in a bundle.
 */
package com.pribevan.xsb.loginregister.presenter;

import android.os.Bundle;

import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.utils.ToastUtils;
import com.pribevan.xsb.loginregister.R;
import com.pribevan.xsb.loginregister.constant.Constants;
import com.selrovel.passport.ZbPassport;
import com.selrovel.passport.listener.ZbResultListener;

public class ResetInputSmsPresenter extends LoginBasePresenter<IBaseView> {
    public void confirmSms(final String phone, final String sms) {
        ZbPassport.checkCaptcha(phone, sms, new ZbResultListener() {
            @Override
            public void onFailure(int errorCode, String message) {
                // 200002 gets its own wrong-code toast; every other code goes to the activity's
                // general error handler.
                if (errorCode == 200002) {
                    ToastUtils.showTextToast(getActivity(), "验证码错误");
                } else
                    getActivity().generalNetError(errorCode, message, false, true, true);
            }

            @Override
            public void onSuccess() {
                // The bundle is created once and reused, so each success overwrites SMS_PHONE and
                // SMS_CODE.
                if (bundle == null) bundle = new Bundle();
                bundle.putString(Constants.SMS_PHONE, phone);
                bundle.putString(Constants.SMS_CODE, sms);
                JumpUtils.activityJump(v.getMyContext(), R.string.loginregister_login_reset_input_new_pwd_path, bundle);
            }
        });
    }

    private Bundle bundle;
}
