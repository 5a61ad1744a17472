/*
 * Fetches feature switches (tag 2) and the account details for the mine page (tag 1) through the
 * base getHttpData.
 */
package com.pribevan.xsb_mine.presenter;

import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.xsb_mine.utils.ServiceHolder;

public class MineInfoPresenter extends IBasePresenter<IBaseView> {


    public void getFunctionSwitchers() {
        getHttpData(ServiceHolder.getService().getFunctionSwitchers(), 2);
    }

    public void getMyAccountDetails() {
        getHttpData(ServiceHolder.getService().getMineFragmentInfo(), 1);
    }


}
