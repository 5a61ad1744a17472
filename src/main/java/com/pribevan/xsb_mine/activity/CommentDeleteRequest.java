/*
 * Listens to the delete confirmation dialog. On the positive button it asks the server to delete
 * the comment by id, and CommentDeleteCallBack handles the reply.
 */
package com.pribevan.xsb_mine.activity;

import android.text.TextUtils;

import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Account;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_mine.adapter.CommentAdapter2;
import com.pribevan.xsb_mine.bean.MineMessageNotifyDetailComment;
import com.pribevan.xsb_mine.request.MessageNotifyCommentRequest;
import com.pribevan.xsb_mine.utils.ServiceHolder;

//评论删除点击事件回调
class CommentDeleteRequest implements XSBDialog.OnDialogClickListener {
    final   MineMessageNotifyDetailComment comment;
    final   CommentAdapter2                adapter;
    final  CommentActionListener listener;

    CommentDeleteRequest(CommentActionListener outer, MineMessageNotifyDetailComment comment, CommentAdapter2 adapter) {

                               this.listener=outer;
        this.comment = comment;
        this.adapter = adapter;
    }

    @Override
    public void onClick(XSBDialog xsbDialog, boolean isPositive) {
        // The request goes out only when the comment's user_id equals the logged-in account id, so
        // confirming on another user's comment just closes the dialog.
        if (isPositive && TextUtils.equals(comment.user_id, XSBCoreApplication.getInstance().getAccount().id)) {
            CreateTaskFactory.createTask(new CommentDeleteCallBack(this), ServiceHolder.getService().deleteFavNotifyComment(new MessageNotifyCommentRequest(comment.id)), 0);
        }
        // Dismissal runs for both buttons, after any delete task has been created.
        xsbDialog.dismiss();
    }
}
