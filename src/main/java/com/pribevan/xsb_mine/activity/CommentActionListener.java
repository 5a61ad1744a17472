/*
 * Handles the three actions a comment row on the notification detail screen can raise: delete,
 * reply and like. Each action first requires a logged-in user. Without one, it opens the login
 * route and stops. Delete shows a confirmation dialog whose click goes to CommentDeleteRequest.
 * Reply opens the activity's comment input with a ReplyInputListener. Like starts a network task
 * whose result goes to LikeCallback.
 */
package com.pribevan.xsb_mine.activity;

import android.annotation.SuppressLint;
import android.view.View;

import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.adapter.CommentAdapter2;
import com.pribevan.xsb_mine.bean.MineMessageNotifyDetailComment;
import com.pribevan.xsb_mine.request.MessageNotifyCommentRequest;
import com.pribevan.xsb_mine.utils.ServiceHolder;

//评论区事件监听
class CommentActionListener implements CommentAdapter2.CommentActionListener {
    /**
     * The like and reply helpers reach the activity through this field for toasts, the progress
     * dialog and the input fragment.
     */
    final   MineMessageNotifyDetailActivity activity;

    CommentActionListener(MineMessageNotifyDetailActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCommentAction(CommentAdapter2 CommentAdapter2, View parentView,
                                View itemView, int position, MineMessageNotifyDetailComment commentT, int type) {
        if (!XSBCoreApplication.getInstance().isLogin()) {
            JumpUtils.activityJump(activity, R.string.loginregister_login_path, 1991);
            return;
        }
        // The type value picks the action: 0 deletes, 1 replies and 2 likes; any other value does
        // nothing.
        if (type == 0) {
            //点击删除,提示删除确认
            XSBDialog.showConfirmDialog(activity, "确定删除评论吗?", null, "取消", "确定")
                     .setOnDialogClickListener(new CommentDeleteRequest(this,commentT,CommentAdapter2));
        } else if (type == 1) {
            //点击回复
            MessageNotifyCommentRequest msgNotifyCommentRequest = new MessageNotifyCommentRequest();
            msgNotifyCommentRequest.notify_id = activity.id_2;//通知id
            // preview_id carries the id of the comment being answered, and notify_id the
            // notification the screen shows.
            msgNotifyCommentRequest.preview_id = commentT.id;
            // The returned input fragment is kept on the activity so ReplyCallback can later pass
            // success or failure back to it.
            activity.inputFragment = activity.getShowCommentDialog(new ReplyInputListener(this,msgNotifyCommentRequest,commentT,parentView));
        } else if (type == 2) {
            //是否点赞
            if (commentT.is_liked != 0) return;
            //点赞
            CreateTaskFactory.createTask(new LikeCallback(this,commentT,itemView), ServiceHolder.getService().likeNotify(new MessageNotifyCommentRequest(commentT.id)), 0);
        }
    }
}
