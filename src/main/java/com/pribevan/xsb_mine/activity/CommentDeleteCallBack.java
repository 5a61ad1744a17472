/*
 * Handles the server's reply to a comment deletion. On failure it shows the error text as a top
 * toast over the activity reached through the request's listener. On success it removes the
 * comment from the adapter's data and notifies the changed rows, also keeping the activity's
 * mine_comments in step and dropping the leading "我的留言" title row once that list is empty.
 */
package com.pribevan.xsb_mine.activity;

import com.pribevan.mvp.netcallback.NetCallBack;
import com.pribevan.utils.ToastUtils;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_mine.adapter.CommentReplyAdapter;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

/**
 * 删除评论的网络回调
 */
class CommentDeleteCallBack extends NetCallBack {
    /**
     * Supplies the adapter, the deleted comment and, through its listener, the activity whose
     * mine_comments list is edited here.
     */
    final CommentDeleteRequest request;

    CommentDeleteCallBack(CommentDeleteRequest commentDeleteRequest) {
        this.request = commentDeleteRequest;
    }

    @MvpNetResult(isSuccess = false)
    public void onFail(String text, int code) {
        ToastUtils.showTopTextToast(request.listener.activity, text);
    }

    @MvpNetResult
    public void onSuccess(BaseResponse base) {
        if (!(request.adapter instanceof CommentReplyAdapter)) {
            // Taken before the removal, because indexOf returns -1 once the comment is gone; it is
            // later turned into the adapter position to notify.
            int comment_idx = request.adapter.getData().indexOf(request.comment);
            request.adapter.getData().remove(request.comment);
            //是我的留言
            if (request.comment.isInMine && !NewsCommonUtils.isListEmpty(request.listener.activity.mine_comments)) {
                request.listener.activity.mine_comments.remove(request.comment);
                if (NewsCommonUtils.isListEmpty(request.listener.activity.mine_comments)) {
                    //移除的我的留言是最后一个，需要把头部我的留言去掉
                    request.adapter.getData().remove(0);
                    request.adapter.notifyItemRemoved(2);
                    // Example: data [我的留言, c, 精选留言, …] with c at index 1; after both removals
                    // comment_idx drops to 0, so the later notify targets position 2.
                    comment_idx--;
                }
            }
            if (NewsCommonUtils.isListEmpty(request.adapter.getData())) {
                //移除一个尾部也没，没有其他数据
                request.adapter.notifyDataSetChanged();
            } else {
                try {
                    // Adapter position = data index + 2, because of the list's leading rows. If
                    // the title was removed above, the index was shifted down by one; the catch
                    // falls back to a full refresh.
                    request.adapter.notifyItemRemoved(comment_idx + 2);
                } catch (Exception e) {
                    request.adapter.notifyDataSetChanged();
                }
            }
        } else {//回复列表点击
            // Reply lists get no position arithmetic: the item is removed and the whole list is
            // redrawn.
            request.adapter.getData().remove(request.comment);
            request.adapter.notifyDataSetChanged();
        }

    }
}
