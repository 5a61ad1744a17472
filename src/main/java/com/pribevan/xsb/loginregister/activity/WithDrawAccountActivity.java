/*
 * Screen that sends the account withdrawal request and, when it succeeds, switches the app over to
 * the account and session the server returns. initView fills the description with the app name. A
 * click on the withdraw button sends a logout request through CreateTaskFactory. The outcome comes
 * back through the two methods marked with MvpNetResult. On success the stored account and session
 * are replaced, the related account screens and this one are closed, and a local broadcast is
 * sent.
 */
package com.pribevan.xsb.loginregister.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.AppManager;
import com.pribevan.utils.ToastUtils;
import com.pribevan.xsb.loginregister.R;
import com.pribevan.xsb.loginregister.R2;
import com.pribevan.xsb.loginregister.application.LoginRegisterApplication;
import com.pribevan.xsb.loginregister.request.LogOutRequest;
import com.pribevan.xsb.loginregister.response.LogoutResponse;
import com.pribevan.xsb.loginregister.utils.LoginManager;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Account;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_mine.activity.MineInfoActivity;
import com.pribevan.xsb_statistics.SWUtil;

public class WithDrawAccountActivity extends BaseActivity {

    @BindView(R2.id.tv_desc)
    TextView tvDesc;

    /**
     * Builds an explicit intent with no extras, so the screen takes no arguments.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, WithDrawAccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView(IBasePresenter basePresenter) {
        String name = getResources().getString(R.string.app_name);
        // The localized template receives the app name five times. String.format ignores surplus
        // arguments but throws if the template has more placeholders than that.
        String desc = String.format(getResources().getString(R.string.loginregister_withdraw_desc), name, name, name, name, name);
        tvDesc.setText(desc);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R2.id.tv_withDraw)
    public void onClick(View view) {
        // Each click builds a fresh request with logout set to true. createTask ties the call to
        // this activity, so the MvpNetResult methods below receive the outcome.
        LogOutRequest request = new LogOutRequest();
        request.logout = true;
        CreateTaskFactory.createTask(this, LoginRegisterApplication.getApi().logout(request), 0);
    }

    @MvpNetResult(isSuccess = false)
    public void onLogoutFail(String msg, int code) {
        ToastUtils.showTopTextToast(this, msg);
    }

    /**
     * 注销成功
     */
    @MvpNetResult
    public void onLogoutSuccess(LogoutResponse logoutResponse) {
        // The account and session from the response are stored first, then the push client id is
        // bound again.
        XSBCoreApplication.getInstance().setAccount(logoutResponse.account);
        XSBCoreApplication.getInstance().setSessionId(logoutResponse.session);
        XSBCoreApplication.getInstance().bindPushCliendId();
        ToastUtils.showTextToast(this, "账号注销成功");
        // setResult runs before finish so a caller started for a result sees RESULT_OK. The
        // account detail screen is closed and its LoginManager registration dropped, then the
        // mine-info screen and this one are closed.
        setResult(RESULT_OK);
        AppManager.getAppManager().finishActivity(AccountDetailActivity.class);
        LoginManager.getInstance().unregisterForClass(this, AccountDetailActivity.class);
        AppManager.getAppManager().finishActivity(MineInfoActivity.class);
        finish();
        // finish() only schedules the close, so the method keeps running here. A response with a
        // null account would throw at this line.
        Account account = logoutResponse.account;
        //设置用户id,用户名
        SWUtil.setUserInfo(account.id, account.nick_name);
        // Sends the login-success action as a local broadcast, which reaches only receivers
        // registered in this process.
        Intent intent = new Intent("com.pribevan.xsb.login.success");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }
}
