/*
 * Loads the texts for the web settings page: the user agreement, the legal notice and the account
 * licence. Each method shows a non-cancelable loading dialog, then sends its request through
 * getHttpData with a tag. The response handling that uses the tag lives in the base presenter or
 * the activity.
 */
package com.pribevan.xsb.settings.presenter;

import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.xsb.settings.R;
import com.pribevan.xsb.settings.activity.SettingWebActivity;
import com.pribevan.xsb.settings.application.SettingsApplication;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

public class SettingsWebPresenter extends IBasePresenter<SettingWebActivity> {


    /**
     *  用户协议请求
     * */
    public void agreement(){
        // With no view or no context, the method does nothing: no dialog is shown and no request
        // is sent.
        if (v!=null&&v.getMyContext()!=null){
            v.showProgressDialog(XSBCoreApplication.getInstance().getString(R.string.xsb_view_loading_string),false);
            // Tag 1 marks the agreement response.
            getHttpData(SettingsApplication.getApi().getAgreement(),1);
        }

    }





    /**
     * 法律声明
     */
    public void copyright(){
        if (v!=null&&v.getMyContext()!=null){
            v.showProgressDialog(XSBCoreApplication.getInstance().getString(R.string.xsb_view_loading_string),false);
            // Tag 2 marks the legal notice response.
            getHttpData(SettingsApplication.getApi().getCopyrightNotice(),2);
        }
    }

    public void getAccountLicense() {
        if (v!=null&&v.getMyContext()!=null){
            v.showProgressDialog(XSBCoreApplication.getInstance().getString(R.string.xsb_view_loading_string),false);
            getHttpData(SettingsApplication.getApi().getAccountLicence(),2);
        }
    }
}
