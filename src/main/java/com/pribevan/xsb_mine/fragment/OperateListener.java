/*
 * Carries the fragment, the presenter and the long-pressed item into the operation dialog's
 * actions. Copy puts the notice text on the clipboard. Delete opens a confirmation dialog whose
 * DeleteConfirmListener reads this object's presenter and wrapper.
 */
package com.pribevan.xsb_mine.fragment;

import android.app.Activity;

import com.pribevan.mvp.utils.AppManager;
import com.pribevan.utils.CommonExtKt;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.MessageWrapper;
import com.pribevan.xsb_mine.presenter.MineMessagePresenter;
import com.pribevan.xsb_mine.widget.OperateDialog;

class OperateListener implements OperateDialog.ActionListener {
    final MineMessageSystemNoticeFragment fragment;
    final  MineMessagePresenter presenter;
    final MessageWrapper wrapper;

    OperateListener(MineMessageSystemNoticeFragment fragment, MineMessagePresenter presenter, MessageWrapper wrapper) {
        this.fragment=fragment;
        this.presenter = presenter;
        this.wrapper = wrapper;
    }

    @Override
    public void onCopy() {
        // Falls back to the app's current activity when the fragment has none, so the copy and
        // toast still get a context.
        Activity activity = fragment.getActivity() == null ? AppManager.getAppManager().currentActivity() : fragment.getActivity();
        // Copies from the fragment's current selection rather than wrapper; showOperateDialog sets
        // both to the same item.
        CommonExtKt.copyToClipBoard(activity, fragment.mMessageData.account_notice_dto.content);
        ToastUtils.showTopTextToast(activity, "复制成功");
    }

    @Override
    public void onDelete() {
        XSBDialog.create(fragment.getActivity(), fragment.getString(R.string.xsb_mine_message_notice_delete),
                null, fragment.getString(R.string.xsb_mine_cancel),
                fragment.getString(R.string.xsb_mine_delete)).setOnDialogClickListener(new DeleteConfirmListener(this)).show();
    }
}
