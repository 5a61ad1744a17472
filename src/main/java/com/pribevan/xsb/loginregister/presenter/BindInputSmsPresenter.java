/*
 * Runs the two bind flows of the SMS page through the passport SDK. For a third-party first login,
 * bindPassportWithPhone registers with the phone and code, then passes the returned auth code and
 * the caller's request code to loginValidate. For a signed-in account, bindPhone changes the
 * phone, updates the cached core account and sends the bind result through LoginManager. Error
 * 100005 instead fetches the linked account details for a merge, with the result on request code
 * 1; other failures go to the activity's generalNetError.
 */
package com.pribevan.xsb.loginregister.presenter;

import android.app.Activity;
import android.os.Bundle;

import com.pribevan.mvp.view.IBaseView;
import com.pribevan.utils.ToastUtils;
import com.pribevan.xsb.loginregister.application.LoginRegisterApplication;
import com.pribevan.xsb.loginregister.request.MultiAccountRequest;
import com.pribevan.xsb.loginregister.utils.LoginManager;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Account;
import com.selrovel.passport.Entity.AuthInfo;
import com.selrovel.passport.ZbPassport;
import com.selrovel.passport.listener.ZbAuthListener;
import com.selrovel.passport.listener.ZbResultListener;

/**
 * 绑定手机号的验证码页: 三方账号首次登录时绑定手机号并注册登录, 已登录账号绑定或更换手机号
 */
public class BindInputSmsPresenter extends LoginBasePresenter<IBaseView> {
    /**
     * 打开绑定流程的页面
     */
    public String from;

    /**
     * 三方账号绑定手机号注册, 成功后用授权码登录, 结果回到 requestCode
     *
     * @param oneClick 是否一键登录
     */
    public void bindPassportWithPhone(boolean oneClick, String phone, String code, String uid, int authType,
                                      String token, int requestCode) {
        if (v != null) v.showProgressDialog("结果处理中...");
        // oneClick becomes "2" and a normal bind becomes "1" as the first argument to the SDK.
        ZbPassport.registerThirdBindPhone(oneClick ? "2" : "1", phone, code, uid, authType, token, new ZbAuthListener() {
            @Override
            public void onSuccess(AuthInfo info) {
                // Nothing is dismissed here; the progress dialog stays up while loginValidate
                // continues with the auth code.
                loginValidate(info.getCode(), requestCode);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                getActivity().generalNetError(errorCode, message, false, true, true);
            }
        });
    }

    /**
     * 已登录账号绑定(或更换)手机号; 手机号已属于其他账号时取两个账号的详情去合并(requestCode 1)
     */
    public void bindPhone(String phone, String code, String accessToken, boolean rebind) {
        if (v != null) v.showProgressDialog("正在绑定...");
        ZbPassport.alterPhoneNumber(phone, code, accessToken, new ZbResultListener() {
            @Override
            public void onSuccess() {
                if (v == null) return;
                v.disMissProgress();
                // The cached account is updated in place, both phone_number and mobile, so the
                // app-wide phone matches the server without a new fetch; if there is no cached
                // account, nothing is stored.
                Account account = XSBCoreApplication.getInstance().getAccount();
                if (account != null) {
                    account.phone_number = phone;
                    account.mobile = phone;
                    XSBCoreApplication.getInstance().setAccount(account);
                }
                ToastUtils.showTopTextToast(v.getMyContext(), rebind ? "手机号更换成功" : "手机号绑定成功");
                Bundle bundle = new Bundle();
                bundle.putBoolean(LoginManager.BIND_RESULT_KEY, true);
                // The view must be an Activity for sendResult, and BIND_RESULT_KEY set to true
                // marks success for the receiver.
                LoginManager.getInstance().sendResult((Activity) v, bundle);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (errorCode == 100005) {
                    // 该手机号已是另一个账号, 去合并
                    MultiAccountRequest request = new MultiAccountRequest();
                    // The same access token identifies the signed-in account whose merge
                    // candidates are fetched.
                    request.auth_token = accessToken;
                    getHttpData(LoginRegisterApplication.getApi().getMultiAccountDetail(request), 1);
                } else {
                    getActivity().generalNetError(errorCode, message, false, true, true);
                }
            }
        });
    }
}
