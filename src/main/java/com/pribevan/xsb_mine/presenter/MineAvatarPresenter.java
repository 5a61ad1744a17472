/*
 * Fetches the selectable avatars (tag 0) and sets the chosen one by id (tag 1), each time first
 * showing the waiting progress dialog through the view v, which must be attached before either
 * call.
 */
package com.pribevan.xsb_mine.presenter;

import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.request.AvatarRequest;
import com.pribevan.xsb_mine.utils.ServiceHolder;

public class MineAvatarPresenter extends IBasePresenter<IBaseView> {


    public void getAvatarList() {
        v.showProgressDialog(v.getMyContext().getString(R.string.xsb_mine_waiting));
        getHttpData(ServiceHolder.getService().getAvatarList(), 0);
    }

    public void setAvatar(long id) {
        v.showProgressDialog(v.getMyContext().getString(R.string.xsb_mine_waiting));
        AvatarRequest request = new AvatarRequest(id);
        getHttpData(ServiceHolder.getService().updateAvatar(request), 1);
    }
}
