/*
 * Drives the user's comment list: it pages with PAGE_SIZE_LARGE (20) entries after lastId (tag 0),
 * likes a comment (tag 1) and deletes after confirmation (tag 2). For deletion, type picks the
 * endpoint: 0 removes a comment record, and any other value removes a reply.
 */
package com.pribevan.xsb_mine.presenter;

import android.app.Activity;

import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.i.PhotoPickerConstants;
import com.pribevan.xsb_mine.request.DeleteCommentRequest;
import com.pribevan.xsb_mine.request.MinePageRequest;
import com.pribevan.xsb_mine.request.ZanCommentRequest;
import com.pribevan.xsb_mine.utils.ServiceHolder;

public class MineCommentPresenter extends IBasePresenter<IBaseView> {

    public void getMyCommentList(Long lastId) {
        MinePageRequest request = new MinePageRequest(PhotoPickerConstants.PAGE_SIZE_LARGE, lastId);
        getHttpData(ServiceHolder.getService().getCommentList(request), 0);
    }

    public void zan(String id) {
        ZanCommentRequest zanRequest = new ZanCommentRequest(id);
        getHttpData(ServiceHolder.getService().likeComment(zanRequest), 1);
    }

    public void delete(Activity context, boolean hasCommented, final String commentId, final int type) {
        // When hasCommented is false the method returns at once, so no dialog appears and nothing
        // is sent.
        if (!hasCommented) {
            return;
        }
        XSBDialog.showDialog(context, context.getString(R.string.xsb_mine_comment_delete_confirm), null, context.getString(R.string.xsb_mine_cancel), context.getString(R.string.xsb_mine_confirm))
                .setOnDialogClickListener(new XSBDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(XSBDialog dialog, boolean doAction) {
                        if (doAction) {
                            // Both branches send the id under tag 2, so the result handler can't
                            // tell a comment deletion from a reply deletion by tag alone.
                            if (type == 0) {
                                getHttpData(ServiceHolder.getService().deleteCommentRecord(new DeleteCommentRequest(commentId)), 2);
                            } else {
                                // The reply request is built empty and filled through setId, and
                                // setId's return value is the object that gets sent.
                                getHttpData(ServiceHolder.getService().deleteReply(new DeleteCommentRequest().setId(commentId)), 2);
                            }
                        }
                        dialog.dismiss();
                    }

                });
    }

}
