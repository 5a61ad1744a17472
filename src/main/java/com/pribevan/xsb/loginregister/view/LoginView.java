/*
 * Declares the login screen's view contract, adding phone-number clearing to IBaseView.
 */
package com.pribevan.xsb.loginregister.view;

import com.pribevan.mvp.view.IBaseView;

public interface LoginView extends IBaseView {

    /**
     * 清除输入框电话号码
     */
    void clearPhoneNumber();
}
