/*
 * Dialog form of a comment reply, built on NewsReplyNewsDetailDialog. It changes the success toast
 * and message text and sets up the input with a reply hint. The overridden network callbacks only
 * delegate to the parent; their annotations attach them to request code 1, with isSuccess = false
 * marking the failure path.
 */
package com.pribevan.xsb_news.activity;

import android.os.Handler;
import android.os.Looper;

import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.EmojiUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_news.response.CommentResponse;
import com.pribevan.xsb_news.response.MsgResponse;

public class NewsReplyCommentDialog extends NewsReplyNewsDetailDialog {


    @Override
    public void showCommentSuccessToast() {
        ToastUtils.showTextToast(getContext(), "回复成功");
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    @Override
    public void commentFail(String error_msg, int code) {
        super.commentFail(error_msg, code);
    }

    @MvpNetResult(netRequestCode = 1)
    @Override
    public void commentSuccess(CommentResponse response) {
        super.commentSuccess(response);
    }

    @Override
    public void initView() {
        // The comment type comes from the dialog's argument intent and is set before the input
        // limits and input are set up.
        commentType = JumpUtils.getInt("TYPE_KEY", getArgumentIntent());
        updateInputLimits();
        setupInput(true);
        String name = JumpUtils.getString("userName", getArgumentIntent());
        // A missing userName leaves only the prefix and colon in the hint.
        et_content.setHint("回复" + (name == null ? "" : name) + ":");
        initEmoji();
        // show the keyboard shortly after the dialog's views are set up
        new Handler(Looper.getMainLooper()).postDelayed(() -> EmojiUtils.Companion.showKeyboard(et_content), 210);
    }

    @MvpNetResult(netRequestCode = 1)
    @Override
    public void liveCommentSuccess(MsgResponse response) {
        super.liveCommentSuccess(response);
    }

    @Override
    protected String getSuccessMessage() {
        // The same text as the success toast above.
        return "回复成功";
    }

}
