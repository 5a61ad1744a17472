/*
 * Requests feature switches (tag 11), mine-page account details (tag 12) and the first-login
 * invitation switch (tag 10), building on the photo picker presenter.
 */
package com.pribevan.xsb_mine.presenter;

import com.pribevan.xsb_mine.utils.ServiceHolder;

public class MineInvitationPresenter extends PhotoPickerPresenter {
    public void getFunctionSwitchers() {
        getHttpData(ServiceHolder.getService().getFunctionSwitchers(), 11);
    }

    public void getMyAccountDetails() {
        getHttpData(ServiceHolder.getService().getMineFragmentInfo(), 12);
    }

    public void getInvitationSwitch() {
        getHttpData(ServiceHolder.getService().getFirstLoginInvitation(), 10);
    }

}
