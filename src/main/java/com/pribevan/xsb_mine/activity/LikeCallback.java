/*
 * Handles the result of a like request. On failure it shows the server message as a toast on the
 * activity. On success it marks the comment liked and updates the like view's count and selected
 * state.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;

import com.pribevan.mvp.netcallback.NetCallBack;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_mine.bean.MineMessageNotifyDetailComment;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

//喜欢点击回调
class LikeCallback extends NetCallBack {
    final   MineMessageNotifyDetailComment comment;
    final   View                           likeView;
    final  CommentActionListener outer;

    LikeCallback(CommentActionListener commentActionListener, MineMessageNotifyDetailComment comment, View likeView) {
        this.outer=commentActionListener;


        this.comment = comment;
        this.likeView = likeView;
    }


    @MvpNetResult(isSuccess = false)
    public void onFail(String msg, int code) {
        ToastUtils.showTopTextToast(outer.activity, msg);
    }

    @MvpNetResult
    public void onSuccess(BaseResponse response) {
        // is_liked is set before the view check, so the guard in CommentActionListener ignores
        // later taps even when the view is not an ImgTextLayout.
        comment.is_liked = 1;
        if (likeView instanceof ImgTextLayout) {
            ImgTextLayout rtv_like = ((ImgTextLayout) likeView);
            // The count only rises when the view can show it. For example, like_num 4 becomes 5
            // and the formatted 5 is shown; a count still at or below zero shows the default like
            // label instead.
            comment.like_num += 1;
            rtv_like.setChoose(true).setText(comment.like_num <= 0 ? rtv_like.getContext().getString(R.string.news_comment_zan_text) : NewsCommonUtils.parserLongNum(comment.like_num));
        }

    }
}
