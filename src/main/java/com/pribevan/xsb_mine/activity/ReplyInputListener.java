/*
 * Receives the text from the comment input when send is tapped and stores it in the reply request
 * that CommentActionListener built. It then shows a progress dialog and posts the reply, with
 * ReplyCallback handling the result.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;

import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_mine.bean.MineMessageNotifyDetailComment;
import com.pribevan.xsb_mine.request.MessageNotifyCommentRequest;
import com.pribevan.xsb_mine.utils.ServiceHolder;
import com.pribevan.xsb_news.fragment.NewsCommentInputFragment;

class ReplyInputListener implements NewsCommentInputFragment.OnImg_sendClickListener {
    final   MessageNotifyCommentRequest     request;
    final   MineMessageNotifyDetailComment  comment;
    final   View                            view;
    final  CommentActionListener outer;

    ReplyInputListener(CommentActionListener outer, MessageNotifyCommentRequest request, MineMessageNotifyDetailComment comment, View view) {

                                this.outer=outer;
        this.request = request;
        this.comment = comment;
        this.view = view;
    }

    @Override
    public boolean onSendClick(String s) {
        // The same request object is reused, so each send overwrites content while notify_id and
        // preview_id stay as set when reply was tapped.
        request.content=s;
        outer.activity.showProgressDialog("正在提交...", true);
	    CreateTaskFactory.createTask(new ReplyCallback(this), ServiceHolder.getService().loadMessageNotifyComment(request), 0);
        // Returns false right after starting the request; the outcome reaches the input fragment
        // later through ReplyCallback.
        return false;
    }
}
