/*
 * Shows the user agreement in a web view. initView asks the presenter for it, and the result comes
 * back through the two methods annotated with request code 1, one for success and one for failure.
 * Text that starts with "http" is loaded as a URL, and anything else is loaded as inline HTML.
 */
package com.pribevan.xsb.loginregister.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pribevan.mvp.BaseVBPActivity;
import com.pribevan.utils.ToastUtils;
import com.pribevan.xsb.loginregister.databinding.LoginregisterActivityWebviewBinding;
import com.pribevan.xsb.loginregister.presenter.UserProtocolPresenter;
import com.pribevan.xsb.loginregister.response.AgreementResponse;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;

/**
 * 用户协议页: 协议为链接时打开链接, 否则按 html 显示
 */
public class UserProtocolActivity extends BaseVBPActivity<LoginregisterActivityWebviewBinding, UserProtocolPresenter> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserProtocolActivity.class));
    }

    @Override
    public void initView(LoginregisterActivityWebviewBinding binding, UserProtocolPresenter presenter) {
        presenter.agreement();
    }

    @MvpNetResult(netRequestCode = 1)
    public void onAgreementSuccess(AgreementResponse response) {
        disMissProgress();
        String agreement = response == null ? null : response.user_agreement;
        // A null response or an empty agreement leaves the page blank, with only the progress
        // dialog dismissed.
        if (TextUtils.isEmpty(agreement)) return;
        if (agreement.startsWith("http")) {
            mViewBinding.webview.loadUrl(agreement);
        } else {
            // With a null base URL, relative links inside the HTML have no base to resolve
            // against.
            mViewBinding.webview.loadDataWithBaseURL(null, agreement, "text/html", "UTF-8", null);
        }
    }

    @MvpNetResult(netRequestCode = 1, isSuccess = false)
    public void onAgreementFail(String msg, int code) {
        // Failure also dismisses the progress dialog before toasting the server message.
        disMissProgress();
        ToastUtils.showTopTextToast(this, msg);
    }
}
