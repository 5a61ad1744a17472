/*
 * Handles the result of posting a reply to a comment. Both outcomes close the progress dialog and
 * pass the result to the activity's input fragment. On success, the returned comment is appended
 * to the parent comment's children, and the reply list inside that row's view is refreshed.
 */
package com.pribevan.xsb_mine.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.mvp.netcallback.NetCallBack;
import com.pribevan.utils.LogUtils;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.adapter.CommentReplyAdapter;
import com.pribevan.xsb_mine.bean.MineMessageNotifyDetailComment;
import com.pribevan.xsb_mine.response.MessageNotifyCommentResponse;

import java.util.ArrayList;

//子回复
class ReplyCallback extends NetCallBack {
    final   ReplyInputListener inputListener;

    ReplyCallback(ReplyInputListener inputListener) {
        this.inputListener = inputListener;
    }


    @MvpNetResult(isSuccess = false)
    public void onCommentFail(String msg, int code) {
        inputListener.outer.activity.disMissProgress();
        inputListener.outer.activity.inputFragment.onCommentFail(msg, code);
        LogUtils.printLog("----------onCommentFail----------->" + msg);

    }

    @MvpNetResult
    public void onCommentSuccess(MessageNotifyCommentResponse response) {
        inputListener.outer.activity.disMissProgress();
        //插入回复,并提示回复成功
        inputListener.outer.activity.inputFragment.onCommentSuccess(response);
        // A success with no comment still closes the progress dialog and notifies the input
        // fragment, but changes no list.
        if (response.comment==null)return;
        LogUtils.printLog("----------onCommentSuccess----------->" + response.comment);
        MineMessageNotifyDetailComment comment = inputListener.comment;
        // The new reply takes the isInMine flag of the comment it answers.
        response.comment.isInMine = comment.isInMine;
        // The reply list is looked up in the row view captured when reply was tapped, so only that
        // row is updated.
        RecyclerView recyclerView = (RecyclerView) inputListener.view.findViewById(R.id.rlv_replay);
        // children is created on the first reply. The data list grows either way, but the adapter
        // is refreshed only when it is a CommentReplyAdapter.
        if (comment.children == null)
            comment.children = new ArrayList<>();
        comment.children.add(response.comment);
        if (recyclerView.getAdapter() instanceof CommentReplyAdapter)
            ((CommentReplyAdapter) recyclerView.getAdapter()).setData(comment.children);
    }
}
