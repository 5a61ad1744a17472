/*
 * Presenter for a news comment list: it fetches comments, submits a new comment, deletes your own
 * comment after a confirm dialog, and passes likes on to NewsDetailPresenter. Fetches and submits
 * go through getHttpData under task flag 1. Deletes go through CreateTaskFactory under flag 6. The
 * static helpers fill a comment screen's header views and build a NewsDetailBean from the same
 * Intent extras, so the header title and doc_title both come from the "STRING_KEY" extra.
 */
package com.pribevan.xsb_news.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.core.network.BaseTask;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.application.NewsApplication;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.utils.Utils;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_core_net.basebean.RT;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.bean.NewsDetailBean;
import com.pribevan.xsb_news.request.DelNewsCommentRequest;
import com.pribevan.xsb_news.request.GetNewsCommentRequest;
import com.pribevan.xsb_news.response.CommentResponse;
import com.pribevan.xsb_news_common.bean.NewsCommentBean;

/**
 * 评论相关逻辑处理类
 */
public class NewsCommentPresenter extends IBasePresenter<IBaseView> {

    /**
     * 获取评论列表
     */
    public void getCommentList(GetNewsCommentRequest request, LoadType loadType, int actionType) {
        // The blocking progress dialog appears only when loadType is LOAD, so other load types
        // fetch without it.
        if (loadType == LoadType.LOAD) {
            v.showProgressDialog("正在加载");
        }
        // actionType 1 (a circle post) selects the forum comment list and any other value the news
        // list; both report under task flag 1.
        getHttpData(actionType == 1 ? NewsApplication.getApi().getCommunityVideoComments(request)
                : NewsApplication.getApi().getCommentList(request), 1);
    }

    /**
     * 提交评论
     */
    public void submitNewsComment(BaseTask<RT<CommentResponse>> taskBeanCall) {
        // The caller builds the submit task. Its result comes back under the same flag 1 as the
        // list fetch.
        getHttpData(taskBeanCall, 1);
    }

    public static void onLongClick(Activity activity, final IBaseView view, final NewsCommentBean commentBean) {
        // Only comments marked own can be deleted, so long-pressing anyone else's comment returns
        // without showing a dialog.
        if (!commentBean.own) return;
        XSBDialog.showDialog(activity, "确定删除评论吗?", null, "取消", "确定").setOnDialogClickListener(new XSBDialog.OnDialogClickListener() {
            @Override
            public void onClick(XSBDialog dialog, boolean rightBtnClicked) {
                // Only the right-hand "确定" button starts the delete. The comment bean goes to the
                // task with flag 6 so the result can be matched to the comment.
                if (rightBtnClicked)
                    CreateTaskFactory.createTask(view, commentBean,
                            NewsApplication.getApi().deleteNewsComment(
                                    new DelNewsCommentRequest(commentBean.id)), 6);
                // The dialog is dismissed for either button, whether or not a delete was started.
                dialog.dismiss();
            }
        });
    }

    /**
     * Delegates to NewsDetailPresenter's static commentZan, handing it the clicked action view.
     */
    public boolean commentZan(IBaseView iView, NewsCommentBean commentModel, View tvAction, BaseTask<RT<BaseResponse>> baseTask) {
        return NewsDetailPresenter.commentZan(iView, commentModel, tvAction, baseTask);
    }

    /**
     * Same delegation as the overload above, but hands over the list adapter instead of a single
     * view.
     */
    public boolean commentZan(IBaseView iView, NewsCommentBean commentModel, BaseRecyclerAdapter adapter, BaseTask<RT<BaseResponse>> baseTask) {
        return NewsDetailPresenter.commentZan(iView, commentModel, adapter, baseTask);
    }

    /**
     * 初始化评论相关信息
     */
    public static Bundle initNewsTitleAndCommentNun(Intent intent, TextView tvNewsPublish, TextView tv_news_detail_header_title, TextView tv_news_detail_header_comment_num) {
        // Intent.getExtras() is null when the intent carries no extras, so callers may receive
        // null.
        final Bundle bundle = intent.getExtras();
        if (tvNewsPublish != null) {
            String hint = tvNewsPublish.getResources().getString(R.string.news_comment_news_tittle_tag);
            // The publish tag is hidden when its string resource is empty and shown otherwise, and
            // its text is set either way.
            Utils.setVisibilityIfChanged(tvNewsPublish, TextUtils.isEmpty(hint) ? View.GONE : View.VISIBLE).setText(hint);
        }
        if (tv_news_detail_header_title != null)
            tv_news_detail_header_title.setText(JumpUtils.getString("STRING_KEY", intent));
        if (tv_news_detail_header_comment_num != null) {
            // The header count always starts as "0" formatted into the resource template. It is
            // not read from the intent.
            tv_news_detail_header_comment_num.setText(String.format(tv_news_detail_header_comment_num.getContext().getString(R.string.news_news_detail_comment_header), "0"));
        }

        return bundle;
    }

    public static NewsDetailBean getNewsDetailBean(Intent intent) {
        final NewsDetailBean newsDetailBean = new NewsDetailBean();
        newsDetailBean.id = JumpUtils.getString("id", intent);
        newsDetailBean.mlf_id = JumpUtils.getString("mlf_id", intent);
        newsDetailBean.channel_id = JumpUtils.getString("channel_id", intent);
        newsDetailBean.channel_name = JumpUtils.getString("channel_name", intent);
        // The title uses the same "STRING_KEY" extra that initNewsTitleAndCommentNun writes into
        // the header title.
        newsDetailBean.doc_title = JumpUtils.getString("STRING_KEY", intent);
        newsDetailBean.url = JumpUtils.getString("url", intent);
        return newsDetailBean;
    }
}
