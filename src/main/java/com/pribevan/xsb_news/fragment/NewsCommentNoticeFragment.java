/*
 * A dialog that lists the live room's notices. onCreate inflates the views, shows a spinner and
 * starts one notice request built from liveId and newsId. Because onCreate reads those ids, setIds
 * must be called before the dialog is first shown. The annotated success and fail methods receive
 * the result through CreateTaskFactory. On success the grouped notice data is flattened into one
 * list, or an empty-state text is shown instead. Tapping a notice opens a reply input dialog that
 * carries that notice's comment id, and detaching from the window cancels the pending call.
 */
package com.pribevan.xsb_news.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.pribevan.application.NewsApplication;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.adapter.NewsCommentNoticeAdapter;
import com.pribevan.xsb_news.request.NewsDetailLiveCommentRequest;
import com.pribevan.xsb_news.request.NewsDetailLiveRequest;
import com.pribevan.xsb_news.response.NewsDetailLiveNoticeBean;
import com.pribevan.xsb_news.response.NewsDetailLiveNoticeData;
import com.pribevan.xsb_news.response.NewsDetailLiveNoticeResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播室公告
 */
public class NewsCommentNoticeFragment extends AppCompatDialog implements OnItemClickListener<NewsDetailLiveNoticeBean> {
    /**
     * These views are looked up in onCreate and stay null until then, so the network callbacks
     * assume onCreate has already run.
     */
    LoadingView loadingView;
    XRecyclerView noticeRecycler;
    TextView emptyNoticeView;
    /**
     * Both ids are read in onCreate and showReplyInputDialog, so they must be set through setIds
     * before show().
     */
    public String liveId;
    public String newsId;

    public NewsCommentNoticeFragment(@NonNull Context context) {
        super(context, R.style.dialog_notice);
    }

    @MvpNetResult
    public void getNewsDetailLiveNoticeSuccess(NewsDetailLiveNoticeResponse newsDetailLiveNoticeResponse) {
        // The list is filled only while the dialog is visible, but the spinner is stopped in every
        // case.
        if(isShowing())
        {
            showNoticeList(newsDetailLiveNoticeResponse);
        }
        loadingView.stopLoading();
    }

    public void onNoticeResponse(NewsDetailLiveNoticeResponse newsDetailLiveNoticeResponse) {

    }

    @MvpNetResult(isSuccess = false)
    public void getNewsDetailLiveNoticeFail(String msg, int code) {
        // Only the spinner is stopped here, so the list and the empty text keep whatever
        // visibility they already had.
        loadingView.stopLoading();
    }

    public void showNoticeList(NewsDetailLiveNoticeResponse newsDetailLiveNoticeResponse) {
        // The grouped response is flattened. For example, groups holding 2, 0 and 3 notices give
        // temp 5 items, and the empty group is skipped. If every group is empty, this branch still
        // runs and shows the recycler with zero items.
        if(newsDetailLiveNoticeResponse!=null&&newsDetailLiveNoticeResponse.result_list!=null&&!Utils.isEmpty(newsDetailLiveNoticeResponse.result_list)) {
            List<NewsDetailLiveNoticeBean> temp = new ArrayList<>();
            for (int i = 0, j = newsDetailLiveNoticeResponse.result_list.size(); i < j; i++) {
                NewsDetailLiveNoticeData newsDetailLiveNoticeData = newsDetailLiveNoticeResponse.result_list.get(i);
                if (!Utils.isEmpty(newsDetailLiveNoticeData.list)) {
                    temp.addAll(newsDetailLiveNoticeData.list);
                }
            }
            Utils.setVisibilityIfChanged(emptyNoticeView, View.GONE);
            Utils.setVisibilityIfChanged(noticeRecycler, View.VISIBLE);
            // A new adapter is built on each call and replaces any adapter set earlier.
            NewsCommentNoticeAdapter newsCommentNoticeAdapter = new NewsCommentNoticeAdapter(R.layout.news_item_news_live_detail_notice_comment);
            newsCommentNoticeAdapter.setOnItemClickListener(this);
            noticeRecycler.setAdapter(newsCommentNoticeAdapter);
            // The third argument is false, which fits the load-more setting disabled in onCreate.
            noticeRecycler.notifyComplete(LoadType.LOAD, temp, false);
        }else {
            Utils.setVisibilityIfChanged(emptyNoticeView, View.VISIBLE);
            Utils.setVisibilityIfChanged(noticeRecycler, View.GONE);
        }
    }

    @Override
    public void onItemClick(View view, NewsDetailLiveNoticeBean item, int position) {
        // The notice's comment_id becomes the parent_comment_id of the reply.
        showReplyInputDialog(item.comment_id);
    }

    public void setIds(String liveId, String newsId) {
        this.liveId = liveId;
        this.newsId = newsId;
    }

    public void showReplyInputDialog(String commentId){
        NewsDetailLiveCommentRequest request = new NewsDetailLiveCommentRequest(newsId, liveId);
        request.parent_comment_id = commentId;
        Activity activity = null;
        // The dialog's context wraps the context given to the constructor, and only one level of
        // wrapping is removed here. If the base context is not an Activity, no reply dialog
        // appears.
        if (getContext() instanceof ContextWrapper && ((ContextWrapper) getContext()).getBaseContext() instanceof Activity)
            activity = (Activity) ((ContextWrapper) getContext()).getBaseContext();
        if(activity!=null){
            NewsCommentInputFragment newsCommentNoticeReply=new NewsCommentInputFragment(activity,false);
            newsCommentNoticeReply.setCommentRequest(request);
            newsCommentNoticeReply.show();
        }
    }

    public void initWindow(Window window) {
        if(window!=null){
            // The window is centred, fills the screen width and wraps its content height. A null
            // window is ignored.
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_fragment_news_notice);
        // This runs after setContentView, so the window settings apply to the inflated layout.
        initWindow(getWindow());
        loadingView = (LoadingView) findViewById(R.id.loadingView);
        noticeRecycler = (XRecyclerView) findViewById(R.id.rcv_noticeContent);
        emptyNoticeView = (TextView) findViewById(R.id.rtv_noNotice);
        if (noticeRecycler != null) {
            // Pull-refresh and load-more are turned off, so the list comes from the single request
            // made below.
            noticeRecycler.setIsHuiTan(false).setFlashEnable(false).setLoadMoreEnable(false);
        }
        ImageView close = (ImageView) findViewById(R.id.img_close);
        if (close != null) close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsCommentNoticeFragment.this.dismiss();
            }
        });
        // The constructor takes liveId, and newsId goes into the request's id field.
        NewsDetailLiveRequest newsDetailLiveRequest = new NewsDetailLiveRequest(liveId);
        newsDetailLiveRequest.id=newsId;
        loadingView.startLoading();
        CreateTaskFactory.createTask(this,NewsApplication.getApi().getNewsDetailLiveNotice(newsDetailLiveRequest),0);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the call stops a late response from reaching this dialog after it has left the
        // window.
        CreateTaskFactory.removeApiCall(this);
        loadingView.stopLoading();
    }
}
