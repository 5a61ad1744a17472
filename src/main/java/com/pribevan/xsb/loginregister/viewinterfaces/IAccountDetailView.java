/*
 * Declares the callbacks an account-detail screen receives: account info, list data, third-party
 * bind results, bind and unbind dialog requests, toasts and requests to refresh itself. Each
 * behaviour is left to the implementing view.
 */
package com.pribevan.xsb.loginregister.viewinterfaces;

import com.mandy.recyclerview.adapter.DataSource;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.xsb.loginregister.request.BindThirdRequest;
import com.pribevan.xsb.loginregister.response.BindThirdActResponse;
import com.selrovel.passport.Entity.AccountInfo;

public interface IAccountDetailView extends IBaseView {
    void accountDetailSuccess(AccountInfo accountInfo);

    //更新自己的view
    void update();

    void setRv(DataSource dataSource);

    void bindThirdActSuccess(BindThirdRequest request, BindThirdActResponse response);

    void showBindDialog(String msg);

    void showUnbindDialog(String msg, int type);

    void showToast(String msg);
}
