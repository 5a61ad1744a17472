/*
 * The comment tab of the live detail screen. It supplies the parent list fragment with a comment
 * adapter and the live-comments task. Paging continues from the last item's sort_number, and the
 * periodic loop hook does nothing here. Tapping a comment, or choosing reply after a long press,
 * opens an input dialog for a reply. A logged-out user is sent to login with request code 4001,
 * and a successful return replays the remembered click.
 */
package com.pribevan.xsb_news.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.core.network.BaseTask;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.application.NewsApplication;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.CommonExtKt;
import com.pribevan.utils.ShareUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.fragment.NewsCommentInputFragment.OnStartRecordingListener;
import com.pribevan.xsb_news.fragment.NewsCommentOperateDialog.OperateListener;
import com.pribevan.xsb_news.presenter.NewsDetailLiveInformationPresenter;
import com.pribevan.xsb_news.request.NewsDetailLiveCommentRequest;
import com.pribevan.xsb_news.request.NewsDetailLiveInformationRequest;
import com.pribevan.xsb_news.response.NewsDetailLiveCommentResponse;
import com.pribevan.xsb_news_common.adapter.NewsCommentAdapter;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsCommentHeaderViewHolder;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsCommentViewHolder;
import com.pribevan.xsb_news_common.bean.NewsCommentBean;
import com.pribevan.xsb_news_common.utils.MediaPlayerUtil;

public class NewsDetailLiveCommentListFragment extends NewsDetailLiveInformationFragment<NewsDetailLiveInformationPresenter> implements OnItemClickListener<NewsCommentBean>, NewsCommentHeaderViewHolder.OnSaySomethingClickListener {

    private NewsCommentAdapter newsCommentAdapter;
    //记录评论的bean
    NewsCommentBean item;
    int position;
    //评论请求属性
    NewsDetailLiveCommentRequest commentRequest;
    //记录onPlayListener，用于传递给评论adapter
    NewsCommentViewHolder.OnPlayListener onPlayListener;
    //评论dialog
    NewsCommentInputFragment inputFragment;

    @Override
    public BaseRecyclerAdapter initAdapter() {
        // The same adapter also supplies the data for isAdapterEmpty and getLastSortNumber.
        newsCommentAdapter = new NewsCommentAdapter(R.layout.news_item_news_comment);
        newsCommentAdapter.setOnPlayListener(onPlayListener);
        newsCommentAdapter.setOnSaySomethingClickListener(this).setOnItemClickListener(this);
        newsCommentAdapter.setShowAvatar(true);
        return newsCommentAdapter;
    }

    @Override
    public BaseTask getTask(NewsDetailLiveInformationRequest request) {
        return NewsApplication.getApi().getLiveComments(request);
    }

    @Override
    boolean isAdapterEmpty() {
        return Utils.isEmpty(newsCommentAdapter.getData());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The code 4001 matches the login jump in onItemClick and clickReply. The reply is
        // replayed only if a comment was remembered and the login actually succeeded.
        if (resultCode == Activity.RESULT_OK && requestCode == 4001) {
            //login
            boolean isLogin = XSBCoreApplication.getInstance().isLogin();
            //记录当前记录的点击评论
            if (item != null && isLogin) {
                //如果已经登录成功，执行回复请求操作
                onItemClick(null, item, position);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //释放音视频的资源
        MediaPlayerUtil.INSTANCE.onDestroy();
    }

    @Override
    public void loopGetData() {
        //do nothing
    }

    @MvpNetResult(isSuccess = false)
    public void getCommentListFail(String msg, int code, LoadType loadType) {
        disMissProgress();
        // After the progress is dismissed, failure handling is left to the parent's
        // getInformationFail.
        super.getInformationFail(msg, code, loadType);
    }

    @MvpNetResult
    public void getCommentListSuccess(NewsDetailLiveCommentResponse newsCommentsResponse, LoadType loadType) {
        disMissProgress();
        // The response is dereferenced without a check, so a success result must carry a non-null
        // response.
        rcv_content.notifyComplete(loadType, newsCommentsResponse.result_list, Utils.hasAtLeastFive(newsCommentsResponse.result_list));

    }

    //上拉加载的时候应该加载的是最后一个位置
    @Override
    public String getLastSortNumber() {
        // With 3 loaded comments this returns the sort_number at index 2. An empty list returns
        // null.
        int size = Utils.size(newsCommentAdapter.getData());
        if (size > 0) {
            return newsCommentAdapter.getData().get(size - 1).sort_number;
        } else return null;
    }

    //点击评论列表item的时候跳转到评论回复dialog
    @Override
    public void onItemClick(View view, NewsCommentBean item, int position) {
        // Both values are stored before the login check so that a redirect to login can be
        // replayed afterwards.
        this.item = item;
        this.position = position;
        if (!XSBCoreApplication.getInstance().isLogin()) {
            JumpUtils.activityJump(this, R.string.loginregister_login_path, 4001);
        } else {
            OnStartRecordingListener startRecordingListener = null;
            // The recording listener is passed only when the host activity implements it.
            // Otherwise the dialog gets null.
            if (getActivity() instanceof OnStartRecordingListener)
                startRecordingListener = (OnStartRecordingListener) getActivity();
            showCommentDialog(item.id, startRecordingListener);
        }
    }

    //显示评论dialog的具体实现
    public void showCommentDialog(String parentCommentId, OnStartRecordingListener onStartRecordingListener) {
        // A new input dialog is built on each call, but all of them share the single
        // commentRequest.
        NewsDetailLiveCommentRequest commentRequest = getCommentRequest(parentCommentId);
        if (commentRequest != null) {
            inputFragment = new NewsCommentInputFragment(getActivity(), false);
            inputFragment.setRecordingListener(onStartRecordingListener);
            inputFragment.setCommentRequest(commentRequest);
            inputFragment.show();
        }
    }

    public NewsDetailLiveCommentRequest getCommentRequest(String parent_commentId) {
        // On the first call the request is built from onair_id and q. Each later call only
        // overwrites parent_comment_id on the same object, so any dialog opened earlier sees the
        // new parent id as well.
        if (commentRequest == null) {
            commentRequest = new NewsDetailLiveCommentRequest(onair_id, q);
        }
        commentRequest.parent_comment_id = parent_commentId;
        return commentRequest;
    }

    //长按评论显示复制、回复和举报选项dialog
    @Override
    public void onLongClick(View view, NewsCommentBean item, int position) {
        // Only comments of type 1 get the operation menu. A long press on other types does
        // nothing.
        switch (item.type) {
            case 1:
                NewsCommentOperateDialog.showDialog(getChildFragmentManager(), false, true, false, new OperateListener() {
                    @Override
                    public void clickReply() {
                        //执行回复
                        NewsDetailLiveCommentListFragment.this.item = item;
                        NewsDetailLiveCommentListFragment.this.position = position;
                        if (!XSBCoreApplication.getInstance().isLogin()) {
                            JumpUtils.activityJump(NewsDetailLiveCommentListFragment.this, R.string.loginregister_login_path, 4001);
                        } else {
                            OnStartRecordingListener startRecordingListener = null;
                            if (getActivity() instanceof OnStartRecordingListener)
                                startRecordingListener = (OnStartRecordingListener) getActivity();
                            showCommentDialog(NewsDetailLiveCommentListFragment.this.item.id, startRecordingListener);
                        }
                    }

                    @Override
                    public void clickReport() {
                        ShareUtils.createReportClickListener(NewsDetailLiveCommentListFragment.this, item.id, 4).onClick(0);
                    }

                    @Override
                    public void clickDelete() {
                    }

                    @Override
                    public void clickCopy() {
                        //Copy to clipboard
                        FragmentActivity activity = getActivity();
                        // getActivity() is null once the fragment is detached, so copying is
                        // skipped in that case.
                        if (activity != null) {
                            CommonExtKt.copyToClipBoard(activity, item.content);
                            ToastUtils.showTopTextToast(activity, getResources().getString(R.string.news_comment_copy_success));
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onClick(View view) {
        //do nothing
    }

    //评论语音播放回调设置，传递给评论adapter
    public void setOnPlayListener(NewsCommentViewHolder.OnPlayListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }

}
