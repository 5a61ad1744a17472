/*
 * Drives the account-and-security list. The page first requests an access token (result on request
 * code 1) and then calls getAccountDetail, which keeps the token and the account info that later
 * unbind, bind and navigation calls read. setRv builds the list model as typed items in a fixed
 * order and hands it to the view. A failed lookup clears the account, so the list and the click
 * handlers behave as if no phone is bound.
 */
package com.pribevan.xsb.loginregister.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.mandy.recyclerview.adapter.DataSource;
import com.mandy.recyclerview.bean.MultiTypeItem;
import com.pribevan.mvp.netcallback.NetCallBack;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.umeng_tools.UMengTools;
import com.pribevan.umeng_tools.common.PlatformType;
import com.pribevan.xsb.loginregister.R;
import com.pribevan.xsb.loginregister.activity.AccountDetailActivity;
import com.pribevan.xsb.loginregister.activity.BindPhoneNumberActivity;
import com.pribevan.xsb.loginregister.activity.WithDrawAccountActivity;
import com.pribevan.xsb.loginregister.application.LoginRegisterApplication;
import com.pribevan.xsb.loginregister.constant.Constants;
import com.pribevan.xsb.loginregister.request.BindThirdRequest;
import com.pribevan.xsb.loginregister.response.BindThirdActResponse;
import com.pribevan.xsb.loginregister.viewinterfaces.IAccountDetailView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.selrovel.passport.Entity.AccountInfo;
import com.selrovel.passport.ZbPassport;
import com.selrovel.passport.listener.ZbGetAccountInfoListener;
import com.selrovel.passport.listener.ZbResultListener;

/**
 * 账号与安全: 取 access_token 后从通行证取账号详情, 列出手机号、重置密码、已绑定的三方账号、绑定微信、
 * 关联客户端和注销账号(列表类型 1 手机号, 2 三方账号, 3 重置密码, 4 注销账号, 5 关联客户端, 6 绑定微信)
 */
public class AccountDetailPresenter extends LoginBasePresenter<IAccountDetailView> {
    /**
     * Set by getAccountDetail and reused by unbindThird; null until the detail lookup has been
     * started.
     */
    private String accessToken;
    /**
     * Null before the detail arrives or after a failure, and hasPhone treats null as having no
     * phone.
     */
    private AccountInfo accountInfo;

    /**
     * Row payload for a bound third-party account; hideLine is true only for the last one in the
     * list, so no divider is drawn under it.
     */
    public static class ThirdPartItem {
        public final AccountInfo.ThirdPartiesBean bean;
        public final boolean hideLine;

        public ThirdPartItem(AccountInfo.ThirdPartiesBean bean, boolean hideLine) {
            this.bean = bean;
            this.hideLine = hideLine;
        }

        @Override
        public String toString() {
            return bean.getName();
        }
    }

    /**
     * 结果回到页面的 requestCode 1
     */
    public void getAccessToken() {
        getHttpData(LoginRegisterApplication.getApi().getAccessToken(), 1);
    }

    public void getAccountDetail(String accessToken) {
        this.accessToken = accessToken;
        ZbPassport.getAccountDetail(accessToken, new ZbGetAccountInfoListener() {
            @Override
            public void onSuccess(AccountInfo info) {
                accountInfo = info;
                // The info is stored before the view is notified, so clicks on the refreshed list
                // already see it.
                if (v != null) v.accountDetailSuccess(info);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (v == null) return;
                // When generalNetError does not take the error (returns false), the message is
                // toasted and the list falls back to the no-account layout.
                if (!getActivity().generalNetError(errorCode, message, true, false, false)) {
                    v.showToast(message);
                    setRvTokenFail();
                }
            }
        });
    }

    private boolean hasPhone() {
        return accountInfo != null && !TextUtils.isEmpty(accountInfo.getPhone_number());
    }

    public void setRv(AccountInfo info) {
        if (v == null) return;
        DataSource dataSource = new DataSource.AdapterConfig().build();
        // Example: an account with a phone and one binding of auth_type 1 gives spacer, phone,
        // reset, that binding with hideLine true, spacer, linked apps, spacer, withdraw; the
        // bind-WeChat row is left out because such a binding exists.
        dataSource.add(new MultiTypeItem(R.layout.loginregister_item_empty, "empty", 0));
        String phone = info == null ? null : info.getPhone_number();
        // Without info or a phone number, the phone row shows the not-bound text instead.
        dataSource.add(new MultiTypeItem(R.layout.loginregister_item_account_info, TextUtils.isEmpty(phone) ? "未绑定" : phone, 1));
        dataSource.add(new MultiTypeItem(R.layout.loginregister_item_reset, "reset", 3));
        boolean weChatBound = false;
        if (info != null && info.getThird_parties() != null) {
            int size = info.getThird_parties().size();
            for (int i = 0; i < size; i++) {
                AccountInfo.ThirdPartiesBean bean = info.getThird_parties().get(i);
                // auth_type 1 counts as WeChat, and any such binding suppresses the bind-WeChat
                // row further down.
                weChatBound |= bean.getAuth_type() == 1;
                dataSource.add(new MultiTypeItem(R.layout.loginregister_item_account_info, new ThirdPartItem(bean, i == size - 1), 2));
            }
        }
        // The bind row also requires UMengTools to report WeChat as supported on this device.
        if (!weChatBound && UMengTools.isSupported(v.getMyContext(), PlatformType.WEIXIN, null)) {
            dataSource.add(new MultiTypeItem(R.layout.loginregister_item_account_info, "wechat", 6));
        }
        dataSource.add(new MultiTypeItem(R.layout.loginregister_item_empty, "empty", 0));
        dataSource.add(new MultiTypeItem(R.layout.loginregister_item_account_about_other_app, "app", 5));
        dataSource.add(new MultiTypeItem(R.layout.loginregister_item_empty, "empty", 0));
        dataSource.add(new MultiTypeItem(R.layout.loginregister_item_withdraw, "withdraw", 4));
        v.setRv(dataSource);
    }

    /**
     * 账号详情取不到时, 列表只按未绑定的账号显示
     */
    public void setRvTokenFail() {
        // Clearing the info makes hasPhone false, so later phone and reset clicks take the
        // not-bound path.
        accountInfo = null;
        setRv(null);
    }

    /**
     * 没有手机号时去绑定, 有则去更换
     */
    public void phoneClick() {
        // Null extras open the bind page in plain bind mode; with a phone, the number and a
        // change-number title are passed instead.
        Bundle extras = null;
        if (hasPhone()) {
            extras = new Bundle();
            extras.putString(Constants.PHONE_NUMBER, accountInfo.getPhone_number());
            extras.putString("title", "更换手机号");
        }
        BindPhoneNumberActivity.routeToThisActivity(v.getMyContext(), AccountDetailActivity.class, extras);
    }

    public void resetClick() {
        Bundle bundle = new Bundle();
        // A known phone pre-fills the reset page; otherwise the bundle stays empty.
        if (hasPhone()) bundle.putString(Constants.resetDialogPhoneNum, accountInfo.getPhone_number());
        JumpUtils.activityJump(v.getMyContext(), R.string.loginregister_login_reset_password_path, bundle);
    }

    public void withdrawClick() {
        WithDrawAccountActivity.start(v.getMyContext());
    }

    /**
     * 点了已绑定的三方账号: 没有手机号时要先绑定手机号才能解绑
     */
    public void unbindThird(String name, int authType) {
        if (hasPhone()) {
            v.showUnbindDialog(name, authType);
        } else {
            v.showBindDialog(name);
        }
    }

    public void unbindThird(int authType) {
        // Uses the token saved by getAccountDetail; on success the progress is dismissed and the
        // view's update is called.
        v.showProgressDialog("正在解绑...");
        ZbPassport.unbindThird(authType, accessToken, new ZbResultListener() {
            @Override
            public void onSuccess() {
                if (v == null) return;
                v.disMissProgress();
                v.showToast("解绑成功");
                v.update();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // Unlike the detail lookup, a failure here has no fallback toast beyond what
                // generalNetError does.
                if (v != null) getActivity().generalNetError(errorCode, message, false, true, true);
            }
        });
    }

    /**
     * 绑定三方账号(微信), 结果交给页面的 bindThirdActSuccess
     */
    public void requestBindThirdAct(String authUid, String authToken, int authType) {
        // If no phone is known, an empty string is sent in the phone field.
        final BindThirdRequest request = new BindThirdRequest(hasPhone() ? accountInfo.getPhone_number() : "", authUid, authToken, authType);
        // The callback object has its own annotated success and failure methods, so the result
        // goes straight to the view rather than through the page's request-code handlers.
        CreateTaskFactory.createTask(new NetCallBack() {
            @MvpNetResult
            public void onBindSuccess(BindThirdActResponse response) {
                if (v != null) v.bindThirdActSuccess(request, response);
            }

            @MvpNetResult(isSuccess = false)
            public void onBindFail(String msg, int code) {
                if (v != null) v.showToast(msg);
            }
        }, LoginRegisterApplication.getApi().bindThirdAct(request), 0);
    }
}
