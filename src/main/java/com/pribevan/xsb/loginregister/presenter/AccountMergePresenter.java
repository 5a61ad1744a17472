/*
 * Sends a merge request for two passport ids. The result, routed to request code 2, is handled by
 * handleLoginSuccess, which copies the returned account and session into the app-wide core
 * application field by field. A missing account or session leaves the stored one as it was. The
 * view is cast to an Activity both to close the login pages and to finish itself.
 */
package com.pribevan.xsb.loginregister.presenter;

import android.app.Activity;
import android.os.Bundle;

import com.pribevan.mvp.view.IBaseView;
import com.pribevan.xsb.loginregister.application.LoginRegisterApplication;
import com.pribevan.xsb.loginregister.request.AccountMergeRequest;
import com.pribevan.xsb.loginregister.response.AccountMergeResponse;
import com.pribevan.xsb.loginregister.utils.LoginManager;
import com.pribevan.xsb.loginregister.utils.LoginModuleRouter;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Account;
import com.pribevan.xsb_core_net.basebean.Session;

/**
 * 合并账号: 选中的账号保留, 另一个并入, 结果回到 requestCode 2
 */
public class AccountMergePresenter extends LoginBasePresenter<IBaseView> {

    public void accountMerge(String selectedPassport, String unSelectedPassport) {
        AccountMergeRequest request = new AccountMergeRequest();
        request.selected_account_id = selectedPassport;
        request.unselected_account_id = unSelectedPassport;
        // The progress dialog is shown before the request, so it covers the whole merge until
        // handleLoginSuccess dismisses it.
        if (v != null) v.showProgressDialog("正在合并...", false);
        getHttpData(LoginRegisterApplication.getApi().mergeAccount(request), 2);
    }

    /**
     * 保存合并后的账号和会话, 关闭登录绑定的页面并带回合并结果
     */
    public void handleLoginSuccess(AccountMergeResponse response) {
        if (v != null) v.disMissProgress();
        if (response != null && response.account != null) {
            Account account = new Account();
            account.id = response.account.id;
            account.phone_number = response.account.phone_number;
            // The phone number is written to both phone_number and mobile, so code reading either
            // field sees the merged number.
            account.mobile = response.account.phone_number;
            account.nick_name = response.account.nick_name;
            account.image_url = response.account.image_url;
            account.total_score = response.account.total_score;
            account.invitation_number = response.account.invitation_number;
            account.ref_code = response.account.ref_code;
            account.ref_user_code = response.account.ref_user_code;
            account.ref_user_uid = response.account.ref_user_uid;
            XSBCoreApplication.getInstance().setAccount(account);
        }
        if (response != null && response.session != null) {
            Session session = new Session();
            session.id = response.session.id;
            session.account_id = response.session.account_id;
            session.device_id = response.session.device_id;
            session.anonymous = response.session.anonymous;
            session.expired = response.session.expired;
            XSBCoreApplication.getInstance().setSessionId(session);
        }
        Bundle bundle = new Bundle();
        // MERGE_RESULT_KEY set to true tells the pages receiving this bundle that a merge took
        // place.
        bundle.putBoolean(LoginManager.MERGE_RESULT_KEY, true);
        // The login activities are finished with the merge bundle first, and then this page
        // finishes itself.
        LoginModuleRouter.getInstance().finishLoginActivities((Activity) v, bundle);
        if (v != null) ((Activity) v).finish();
    }
}
