/*
 * Shows and manages the comment list for the item whose id comes from the "id" argument, hosted in
 * NewsVoiceAlbumActivity. initView builds a header that shows the comment count, wires the adapter
 * and list, and starts the first LOAD. Pull, load-more and the loading view's retry all go through
 * loadData with the shared commentRequest; onFlash clears its start cursor and loadMore sets it
 * from the last comment. The @MvpNetResult methods update the count, the list and the empty or
 * error page. A tap replies, onClick likes and a long press opens a menu; if the user isn't logged
 * in, reply and like open login first and resume in onActivityResult by request code.
 */
package com.pribevan.xsb_news.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.pribevan.application.NewsApplication;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.CommonExtKt;
import com.pribevan.utils.ShareUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.R2;
import com.pribevan.xsb_news.activity.NewsVoiceAlbumActivity;
import com.pribevan.xsb_news.presenter.NewsCommentPresenter;
import com.pribevan.xsb_news.presenter.NewsDetailPresenter;
import com.pribevan.xsb_news.request.GetNewsCommentRequest;
import com.pribevan.xsb_news.request.GetNewsCommentZanRequest;
import com.pribevan.xsb_news.response.NewsCommentResponse;
import com.pribevan.xsb_news_common.adapter.NewsCommentAdapter;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsCommentHeaderViewHolder;
import com.pribevan.xsb_news_common.bean.NewsCommentBean;

public class NewsVoiceAlbumCommentFragment extends BaseFragment implements XRecyclerView.XRecyclerViewListener, OnItemClickListener<NewsCommentBean>, NewsCommentHeaderViewHolder.OnSaySomethingClickListener {

    @BindView(R2.id.loadingView)
    LoadingView loadingView;
    @BindView(R2.id.xrc_content)
    XRecyclerView xrc_content;
    NewsCommentAdapter adapter;
    GetNewsCommentRequest commentRequest;//评论列表参数
    String articleId;//新闻id
    View headerView;//评论列表 header
    /**
     * This is the comment a reply targets. It is kept so onActivityResult can resume the reply
     * after a login started with code 4001.
     */
    NewsCommentBean commentItem;//选中的评论
    TextView rtv_commentCount;
    /**
     * Raw count as last set, which deletes can push below 0; setCommentCount never displays less
     * than 0.
     */
    long comment_count;
    public static final int TO_REPLY_COMMENT_CODE = 20212;
    /**
     * The view and comment from the last like tap are kept so a like interrupted by login (code
     * 10090) can be retried on the same comment.
     */
    View zanViewOnClickTem;
    NewsCommentBean beanForLike;
    /**
     * Taken from the "enableImage" argument, defaulting to false, and passed to every jumpComment
     * call.
     */
    private boolean enableImage = false;

    /**
     * A null bundle gives a null id, and that id still goes into the request.
     */
    public String getId(Bundle bundle) {
        return bundle != null ? bundle.getString("id") : null;
    }

    @Override
    public void initView(View view, IBasePresenter presenter) {
        // Inflated with the list as parent but not attached; addHeaderView adds it. Only the count
        // line is used, and the card part is hidden.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.news_header_news_comment, xrc_content, false);
        CardView cv_card = headerView.findViewById(R.id.cv_card);
        Utils.setVisibilityIfChanged(cv_card, View.GONE);
        rtv_commentCount = headerView.findViewById(R.id.rtv_commentCount);
        rtv_commentCount.setTextSize(12);
        rtv_commentCount.setTextColor(getResources().getColor(R.color.c_636363));
        xrc_content.addHeaderView(headerView);
        adapter = new NewsCommentAdapter(R.layout.news_item_news_comment);
        adapter.setOnSaySomethingClickListener(this);
        adapter.setOnItemClickListener(this);
        xrc_content.setTag(this);
        xrc_content.setAdapter(adapter);
        xrc_content.setXRecyclerViewListener(this);
        loadingView.setListener(new LoadingView.ReloadListener() {
            @Override
            public boolean reLoad(View v) {//错误页面或空页面点击
                loadData(LoadType.LOAD);
                return false;
            }
        });
        Bundle bundle = getArguments();
        if (bundle != null) {
            enableImage = bundle.getBoolean("enableImage", false);
        }
        articleId = getId(getArguments());
        // The id must be read before the request is built, and the request must exist before the
        // first loadData.
        commentRequest = new GetNewsCommentRequest(articleId);
        loadData(LoadType.LOAD);
        adjustLoadingMargin();
    }

    /**
     * Puts the loading view below the header's count line. On the first layout pass it sets the
     * top margin to the count's bottom plus 25dp; for example, a bottom of 120 px at density 3.0
     * gives 120 + 75 = 195 px. The listener then removes itself. The loading view's layout params
     * must be MarginLayoutParams.
     */
    private void adjustLoadingMargin() {
        rtv_commentCount.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {//得到rtv_commentCount的位置之后
                    @SuppressWarnings("deprecation")
                    @Override
                    public void onGlobalLayout() {
                        int pos = rtv_commentCount.getBottom();
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) loadingView.getLayoutParams();
                        layoutParams.topMargin = pos + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics());
                        loadingView.setLayoutParams(layoutParams);
                        rtv_commentCount.getViewTreeObserver().removeOnGlobalLayoutListener(this); // 移除监听，只需调整一次
                    }
                });
    }

    /**
     * The count drops first, then the comment is removed by an equals lookup; if it isn't found,
     * only the count changes. When the list becomes empty, the empty-comments page is shown.
     */
    @MvpNetResult(netRequestCode = 6)//评论删除成功
    public void commentDelSuccess(BaseResponse responseForCommentDel, NewsCommentBean commentItem) {
        setCommentCount(--comment_count);
        int indexOf = adapter.getData().indexOf(commentItem);
        if (indexOf != -1) {
            adapter.getData().remove(indexOf);
            adapter.notifyDataSetChanged();
        }
        if (Utils.isEmpty(adapter.getData()))
            Utils.setLoadingPage(loadingView, getResources().getString(R.string.xsb_mine_comment_empty),
                    -2, true);
        ToastUtils.showTextToast(getNewsVoiceAlbumActivity(), "删除成功");
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 6)//评论删除失败
    public void commentDelFail(String errorMsg, int errorType, NewsCommentBean commentItem) {
        ToastUtils.showTopTextToast(getNewsVoiceAlbumActivity(), errorMsg);
    }

    /**
     * loadData never touches commentRequest.start, so onFlash and loadMore set the cursor before
     * calling it. Only LOAD shows the full loading view.
     */
    public void loadData(LoadType loadType) {
        if (loadType == LoadType.LOAD) loadingView.startLoading();
        CreateTaskFactory.createTask(this, loadType, NewsApplication.getApi().getCommentList(commentRequest), 0);
    }

    @MvpNetResult
    public void getDataSuccess(NewsCommentResponse response, LoadType loadType) {
        loadingView.stopLoading();
        // Only an empty first page or refresh shows the empty page. An empty MORE page just goes
        // to notifyComplete.
        if ((loadType == LoadType.LOAD || loadType == LoadType.FLASH)
                && Utils.isEmpty(response.comment_list))
            Utils.setLoadingPage(loadingView, getResources().getString(R.string.xsb_mine_comment_empty),
                    -2, true);
        // The server's comment_count replaces the local count on every successful load, including
        // load-more.
        setCommentCount(response.comment_count);
        xrc_content.notifyComplete(loadType, response.comment_list, Utils.isLargeCollection(response.comment_list));
    }

    @MvpNetResult(isSuccess = false)
    public void getDataFail(String errorMsg, int errorType, LoadType loadType) {
        // LOAD has no pull or load-more state to stop; the error page appears only for LOAD.
        if (loadType != LoadType.LOAD)
            xrc_content.stopFlashOrLoad(loadType, getString(R.string.news_load_more_error));
        else
            Utils.setLoadingPage(loadingView, errorMsg, errorType, false);
    }

    @Override
    public void loadMore() {
        // With no comments loaded, start keeps whatever value it already had.
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0)
            commentRequest.start = adapter.getData().get(Utils.size(adapter.getData()) - 1).sort_number;
        loadData(LoadType.MORE);
    }

    @Override
    public void onFlash() {
        commentRequest.start = null;
        loadData(LoadType.FLASH);
    }

    @Override
    public void onClick(View clickView) {
        // The view and its tagged comment are saved before the login check, so the like can resume
        // after login.
        zanViewOnClickTem = clickView;
        beanForLike = (NewsCommentBean) clickView.getTag(R.id.xsb_view_tag_item);
        if (!XSBCoreApplication.getInstance().isLogin()) {
            JumpUtils.activityJump(this, R.string.loginregister_login_path, 10090);
            return;
        }
        doLike(clickView);
    }

    private void doLike(View clickView) {
        // Does nothing when the tapped view carried no comment under xsb_view_tag_item.
        if (beanForLike != null)
            NewsDetailPresenter.commentZan(this, beanForLike, clickView,
                    NewsApplication.getApi().commentZan(new GetNewsCommentZanRequest(beanForLike.id)));
    }


    @Override
    public void onItemClick(View view, NewsCommentBean itemBean, int index) {
        if (ClickTracker.isDoubleClick())
            return;
        // Taps are ignored while the activity's ll_content reports isInterceptTouchEvent.
        if (!getNewsVoiceAlbumActivity().ll_content.isInterceptTouchEvent) {
            commentItem = itemBean;
            if (!XSBCoreApplication.getInstance().isLogin()) {
                JumpUtils.activityJump(this, R.string.loginregister_login_path, 4001);
                return;
            }
            NewsDetailPresenter.jumpComment(this, commentItem, articleId, TO_REPLY_COMMENT_CODE, enableImage);
        }
    }

    NewsVoiceAlbumActivity getNewsVoiceAlbumActivity() {
        return (NewsVoiceAlbumActivity) getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resumes only if the user is now logged in: 4001 replies to the saved commentItem, and
        // 10090 retries the like on the saved view. Any other code is ignored here.
        if (XSBCoreApplication.getInstance().isLogin()) {
            switch (requestCode) {
                case 4001:
                    jumpToComment(commentItem, TO_REPLY_COMMENT_CODE);
                    break;
                case 10090:
                    doLike(zanViewOnClickTem);
                    break;
            }
        }
    }

    public void jumpToComment(NewsCommentBean itemBean, int fromcode) {
        NewsDetailPresenter.jumpComment(this, itemBean, articleId, fromcode, enableImage);
    }

    @Override
    public void onLongClick(View view, NewsCommentBean bean, int position) {
        NewsCommentOperateDialog.showDialog(getChildFragmentManager(), bean.own, bean.type == 1, new NewsCommentOperateDialog.OperateListener() {
            @Override
            public void clickCopy() {//复制
                CommonExtKt.copyToClipBoard(getActivity(), bean.content);
                ToastUtils.showTopTextToast(getActivity(), getResources().getString(R.string.news_comment_copy_success));
            }

            @Override
            public void clickReply() {
                // Reply from the menu also uses 4001, started from this fragment; commentItem is set
                // before the login check, so onActivityResult replies to this comment.
                commentItem = bean;
                if (!Utils.checkLoginFragment(NewsVoiceAlbumCommentFragment.this, 4001)) {
                    return;
                }
                NewsDetailPresenter.jumpComment(NewsVoiceAlbumCommentFragment.this, commentItem, articleId, NewsVoiceAlbumCommentFragment.TO_REPLY_COMMENT_CODE, enableImage);
            }

            @Override
            public void clickReport() {
                ShareUtils.createReportClickListener(NewsVoiceAlbumCommentFragment.this, bean.id, 4).onClick(0);
            }

            @Override
            public void clickDelete() {
                NewsCommentPresenter.onLongClick(getActivity(), NewsVoiceAlbumCommentFragment.this, bean);
            }
        });
    }

    /**
     * Stores the raw count but displays no less than 0. The bold span runs from index 2 to length
     * minus 2, which covers just the number. For example, "共 12 条" has length 6, so indices 2 and
     * 3, the "12", are bold.
     */
    public void setCommentCount(long count) {
        this.comment_count = count;
        if (count < 0)
            count = 0;
        String commentC = Utils.formatLongNumber(count);
        SpannableString spannableString = new SpannableString("共 " + commentC + " 条");
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 2, spannableString.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        rtv_commentCount.setText(spannableString);
    }
}
