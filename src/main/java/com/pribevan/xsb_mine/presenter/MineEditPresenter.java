/*
 * Updates one profile field chosen by type after showing the waiting dialog: 1 sends msg as the
 * new nickname (tag 0), 2 sends it as the referral code (tag 1), and 3 sends it as the back
 * referral code (tag 1).
 */
package com.pribevan.xsb_mine.presenter;

import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.request.InvitationCodeRequest;
import com.pribevan.xsb_mine.request.NicknameRequest;
import com.pribevan.xsb_mine.utils.ServiceHolder;

public class MineEditPresenter extends IBasePresenter<IBaseView> {
    public void editMyInfo(int type, String msg) {
        v.showProgressDialog(v.getMyContext().getString(R.string.xsb_mine_waiting));
        if (type == 1) {
            getHttpData(ServiceHolder.getService().updateNickname(new NicknameRequest(msg)), 0);
        } else if (type == 2) {
            InvitationCodeRequest request = new InvitationCodeRequest(msg);
            getHttpData(ServiceHolder.getService().updateRefCode(request), 1);
        } else if (type == 3) {
            // Here the request is made empty and only back_ref_code is set, while type 2 passes
            // msg to the constructor.
            InvitationCodeRequest request = new InvitationCodeRequest();
            request.back_ref_code = msg;
            getHttpData(ServiceHolder.getService().updateBackRefCode(request), 1);
        }
    }
}
