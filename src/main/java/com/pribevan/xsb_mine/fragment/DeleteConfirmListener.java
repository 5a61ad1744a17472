/*
 * Handles the answer to the delete-confirmation dialog. It always dismisses the dialog, and only
 * on confirm it logs a tracking event and asks the presenter to delete the notice held by the
 * OperateListener.
 */
package com.pribevan.xsb_mine.fragment;

import com.pribevan.view.dialog.XSBDialog;

class DeleteConfirmListener implements XSBDialog.OnDialogClickListener {
    final OperateListener listener;

    DeleteConfirmListener(OperateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(XSBDialog dialog, boolean isConfirm) {
        dialog.dismiss();
        if (isConfirm) {
            listener.presenter.swMaiMaEvent("“消息中心”→长按点击删除（Android）", "AppTabClick", "A0032", "消息中心页", "长按删除");
            listener.presenter.deleteMessage(listener.wrapper.account_notice_dto.id);
        }
    }
}
