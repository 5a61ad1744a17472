/*
 * Asks the API for the user agreement after showing a loading dialog on the attached view, then
 * hands the call and the number 1 to the inherited getHttpData.
 */
package com.pribevan.xsb.loginregister.presenter;

import android.content.Context;

import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.xsb.loginregister.R;
import com.pribevan.xsb.loginregister.application.LoginRegisterApplication;

/**
 * 用户协议Presenter
 */
public class UserProtocolPresenter extends IBasePresenter {

    public void agreement() {
        // Returns early when no view is attached.
        if (v == null) {
            return;
        }
        // Casts the view to Context to read the string, so the attached view must also be a
        // Context.
        v.showProgressDialog((((Context) v)).getString(R.string.xsb_view_loading_string), false);
        getHttpData(LoginRegisterApplication.getApi().getAgreement(), 1);
    }
}
