/*
 * Shows the comment list for either a community post (TYPE_KEY 1) or a news article (any other
 * value), with a header card, a hot/latest selector for news, paging, replies, likes and a
 * long-press menu. initView builds the header and one GetNewsCommentRequest that is reused for
 * every load. loadData hands that request to the presenter, and results come back through the
 * @MvpNetResult methods keyed by request code 1 (list) and 6 (delete). Paging state lives in
 * mRequest.start, requestType and hotPageNum, and resetRequestParams runs whenever the sort
 * changes or the list is refreshed. Actions that need login store their target first and are
 * resumed in onActivityResult under the same request code.
 */
package com.pribevan.xsb_news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torvavel.news.analytics.Analytics;

import com.pribevan.application.NewsApplication;
import com.pribevan.community.request.CommunityZanRequest;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.utils.CommonExtKt;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.ShareUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.widget.CommentSelector;
import com.pribevan.widget.CommentType;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.R2;
import com.pribevan.xsb_news.bean.NewsDetailBean;
import com.pribevan.xsb_news.fragment.NewsCommentOperateDialog;
import com.pribevan.xsb_news.presenter.NewsCommentPresenter;
import com.pribevan.xsb_news.presenter.NewsDetailPresenter;
import com.pribevan.xsb_news.request.GetNewsCommentRequest;
import com.pribevan.xsb_news.request.GetNewsCommentZanRequest;
import com.pribevan.xsb_news.response.NewsCommentResponse;
import com.pribevan.xsb_news_common.adapter.NewsCommentAdapter;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsCommentHeaderViewHolder;
import com.pribevan.xsb_news_common.bean.CommunityVideoBean;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsCommentBean;
import com.pribevan.xsb_statistics.SWUtil;

public class NewsDetailCommentActivity extends BaseActivity<NewsCommentPresenter> implements NewsCommentHeaderViewHolder.OnSaySomethingClickListener, OnItemClickListener<NewsCommentBean>, LoadingView.ReloadListener, XRecyclerView.XRecyclerViewListener {
    public static final String video_rel_idKey = "video_rel_id";
    /**
     * Last known total; -1 until the first successful load, after which setCommentCount keeps it
     * at zero or above.
     */
    long comment_count = -1;
    @BindView(R2.id.rv_data)
    XRecyclerView xrv_data;
    //评论数
    TextView rtv_commentCount;
    @BindView(R2.id.lv_loading)
    LoadingView lv_loading;
    @BindView(R2.id.rtv_comment)
    TextView rtv_comment;
    TextView tv_tag;
    TextView rtv_title;

    /**
     * Kind of the load in flight, read by the result callbacks to tell the list how to finish.
     */
    LoadType loadType;
    public String classID;
    public String classShortName;
    NewsCommentAdapter adapter;
    //1.圈子 2.新闻
    int type;
    Analytics analytics;
    /**
     * One request object reused for every load; only start and sort_type change between calls.
     */
    GetNewsCommentRequest mRequest;
    View headerView;
    //圈子格式封装bean
    CommunityVideoBean communityVideoBean;
    Bundle bundle;
    /**
     * Comment whose like button was tapped, kept so doLike can be replayed after a login round
     * trip under request code 100901.
     */
    private NewsCommentBean zanBean;
    public static final String IS_COMMENT_TO_REPLAY = "IS_COMMENT_TO_REPLAY";
    /**
     * View of that like tap, passed again to doLike after login.
     */
    View zanViewOnClickTem;
    /**
     * Comment picked for a reply, kept across the login round trip under request code 4001.
     */
    private NewsCommentBean bean;
    private CommentSelector mCommentSelector;

    private CommentType requestType = CommentType.LATEST; // 默认按时间排序
    /**
     * Starts at 1 after each reset, goes up by one per hot load-more and back down when that load
     * fails.
     */
    private int hotPageNum = 1; // 热门评论的页码
    private boolean mHotFirst = false; // 根据配置项设置默认是否展示热门评论

    @Override
    public void initView(NewsCommentPresenter presenter) {
        type = JumpUtils.getInt("TYPE_KEY", getIntent());// 1.圈子 2.新闻

        // A resource flag picks the initial sort: hot when true, otherwise the LATEST default
        // above.
        mHotFirst = getResources().getBoolean(R.bool.news_comment_hot_first);
        if (mHotFirst) {
            requestType = CommentType.HOT;
        }

        // Only news lists read the first-visit flag; it stays false for community posts, so the
        // intro dialog below never shows for them.
        boolean isFirstInComment = false;
        if (type == 1) {
            communityVideoBean = getIntent().getParcelableExtra("communityVideoBean");
            classID = getIntent().getStringExtra("classID");
            classShortName = getIntent().getStringExtra("classShortName");
        } else {
            // Reads and then clears the stored flag, so the intro dialog appears on the first news
            // comment list opened and not afterwards.
            isFirstInComment = SPUtil.get().getBoolean("isFirstInCommentList",true);
            SPUtil.get().put("isFirstInCommentList",false);
        }
        // Inflating against xrv_data without attaching gives the header the list's layout params;
        // it is added as a header further down.
        headerView = LayoutInflater.from(this).inflate(R.layout.news_header_news_comment, xrv_data, false);
        CardView cardView = headerView.findViewById(R.id.cv_card);
        tv_tag = headerView.findViewById(R.id.tv_tag);
        rtv_title = headerView.findViewById(R.id.rtv_title);
        rtv_title.setMaxLines(3);
        mCommentSelector = headerView.findViewById(R.id.comment_selector);
        if (null != mCommentSelector) {
            Utils.setVisibilityIfChanged(mCommentSelector, View.VISIBLE);
            // Each choice switches the sort (ignored if unchanged) and reloads from the first
            // page.
            mCommentSelector.setSelectorListener(new CommentSelector.SelectorListener() {
                @Override
                public void selectHot() {
                    LogUtils.log("user select hot");
                    onChangeRequestType(CommentType.HOT, false);
                    loadData(LoadType.LOAD);
                }

                @Override
                public void selectLatest() {
                    LogUtils.log("user select latest");
                    onChangeRequestType(CommentType.LATEST, false);
                    loadData(LoadType.LOAD);
                }
            });
        }
        // Community posts hide the selector, so they stay on whatever sort mHotFirst chose.
        if (type == 1) {// 圈子不需要热门评论相关的
            Utils.setVisibilityIfChanged(mCommentSelector, View.GONE);
        }
        Utils.setVisibilityIfChanged(cardView, type == 1 ? View.GONE : View.VISIBLE);
        rtv_commentCount = headerView.findViewById(R.id.rtv_commentCount);
        xrv_data.addHeaderView(headerView);
        // Fills the header from the intent and keeps the returned bundle for jumpReply and for the
        // enableImage flag read in jumpReplyComment.
        bundle = NewsCommentPresenter.initNewsTitleAndCommentNun(getIntent(), tv_tag, rtv_title, rtv_commentCount);
        //二级标签隐藏
        Utils.setVisibilityIfChanged(tv_tag, View.GONE);
        xrv_data.setAdapter(adapter = new NewsCommentAdapter(R.layout.news_item_news_comment)//
                .setOnSaySomethingClickListener(this));
        adapter.setOnItemClickListener(this);
        xrv_data.setXRecyclerViewListener(this);
        //创建请求参数,之后分页参数直接动态设置
        mRequest = new GetNewsCommentRequest(type == 1 ? null : JumpUtils.getString("id", getIntent()), type == 1 ? JumpUtils.getString("id", getIntent()) : null);
        // sort_type 0 means latest and 1 means hot, the same mapping used in onChangeRequestType.
        mRequest.sort_type = requestType  == CommentType.LATEST?0:1;
        // Sets the first-page start: null for latest, "1" for hot.
        resetRequestParams();
        //视频相关数据ID参数
        String videoRelId = JumpUtils.getString("video_rel_id", getIntent());
        if (!TextUtils.isEmpty(videoRelId)) {
            mRequest.video_rel_id = videoRelId;
        }
        lv_loading.setListener(this);
        loadData(LoadType.LOAD);
        if (isFirstInComment && type!=1){
            XSBDialog dialog = XSBDialog.create(this).setContentLayout(R.layout.news_dialog_first_in_comment).showDialog(true);
            View llDialog = dialog.findViewById(R.id.ll_dialog);
            if (llDialog!=null)llDialog.setOnClickListener(v -> dialog.dismiss());
        }
        //评论埋点
        ClickTracker.setComment_long_word(rtv_comment);


    }

    /**
     * Clamps negative totals to zero before storing and showing them. For example, deleting while
     * comment_count is 0 passes -1, which is stored and shown as 0 with the zero-count string.
     * Positive totals go through Utils.formatLongNumber into the header format.
     */
    public void setCommentCount(long commentCount) {
        commentCount = commentCount < 0 ? 0 : commentCount;
        this.comment_count = commentCount;
        if (commentCount > 0) {
            rtv_commentCount.setText(String.format(rtv_commentCount.getContext().getString(R.string.news_news_detail_comment_header), Utils.formatLongNumber(commentCount)));
        } else {
            rtv_commentCount.setText(getString(R.string.news_news_detail_comment_header_0));
        }
    }

    /**
     * Records the load kind first, because the result callbacks read loadType to finish the list.
     */
    public void loadData(LoadType loadType) {
        this.loadType = loadType;
        presenter.getCommentList(mRequest,loadType, type);
    }

    @Override
    public void showProgressDialog(String message) {
        lv_loading.startLoading(message);

    }

    @Override
    public void disMissProgress() {
        lv_loading.stopLoading();

    }

    /**
     * Failure result of the list request. It stops the refresh or load-more indicator and shows
     * the error state. For a failed load-more it undoes the page bump made in loadMore, so the
     * next attempt asks for the same hot page; for example, if page 2 fails, hotPageNum goes back
     * to 1.
     */
    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void getCommentListFail(String message, int errCode) {
        xrv_data.stopFlashOrLoad(loadType, getString(R.string.news_load_more_error));
        Utils.showLoadingState(lv_loading, errCode);
        if(loadType == LoadType.MORE){
            if (hotPageNum > 0) {
                hotPageNum--;
            }
        }
    }

    /**
     * Success result of the list request; the header count updates before rows are added or
     * replaced according to loadType.
     */
    @MvpNetResult(netRequestCode = 1)
    public void getCommentListSuccess(NewsCommentResponse result) {
        setCommentCount(result.comment_count);
        xrv_data.notifyComplete(loadType, result.comment_list, Utils.isLargeCollection(result.comment_list));
        disMissProgress();
    }


    @OnClick(R2.id.rtv_comment)
    @Override
    public void onClick(View v) {
        // Login check with code 3001; after a login, onActivityResult reopens the reply dialog and
        // refreshes the list.
        if (v.getId() == R.id.rtv_comment) {
            if (!Utils.checkLogin(this, 3001)) return;
            jumpReply();


        } else if (v.getId() == R.id.itl_zan) {
            // The tag and the view are stored before the login check, so onActivityResult can call
            // doLike again after login under code 100901.
            zanViewOnClickTem = v;
            zanBean = (NewsCommentBean) v.getTag(R.id.xsb_view_tag_item);
            if (!Utils.checkLogin(this, 100901)) return;
            doLike(v);
        }
    }

    /**
     * Opens the dialog for a top-level comment with code 1, after setting a flag in the shared
     * header bundle; the result is handled in onActivityResult.
     */
    public void jumpReply(){
        if (bundle != null) {
            bundle.putInt(IS_COMMENT_TO_REPLAY,1);
        }
        NewsDetailPresenter.showNewsReplyNewsDetailDialog(this, bundle, 1, false);
    }


    /**
     * Failure result of the delete request (code 6), despite its name; it only shows the server
     * message.
     */
    @MvpNetResult(isSuccess = false, netRequestCode = 6)
    public void commentDelSuccess(String message, int errCode, NewsCommentBean comment) {
        ToastUtils.showTopTextToast(this, message);
    }

    /**
     * Success result of delete. It lowers the total and removes the first list entry equal to the
     * deleted comment, if still present. It then redraws the whole list and records the deletion
     * in both analytics tools.
     */
    @MvpNetResult(netRequestCode = 6)
    public void commentDelSuccess(BaseResponse result,NewsCommentBean bean) {
        setCommentCount(--comment_count);
        int index = adapter.getData().indexOf(bean);
        if (index != -1) {
            adapter.getData().remove(index);
            adapter.notifyDataSetChanged();
        }
        ToastUtils.showTextToast(this,"删除成功");
        SWUtil.track(SWUtil.createEvent("news_comment_delete").
                put("comment",bean.content).
                put("news_id",bean.channel_article_id).
                put("page_type","评论页"));
        NewsBean newsDetailBean = NewsCommentPresenter.getNewsDetailBean(getIntent());
        // Analytics are skipped when the intent carries no news bean.
        if (newsDetailBean!=null){
            Analytics.create(this,"A0123","评论页",false)
                    .name("删除评论")
                    .objectID(newsDetailBean.mlf_id)
                    .selfObjectID(newsDetailBean.id)
                    .classID(newsDetailBean.channel_id)
                    .classShortName(newsDetailBean.channel_name)
                    .objectShortName(newsDetailBean.doc_title==null?newsDetailBean.list_title:newsDetailBean.doc_title)
                    .ilurl(newsDetailBean.url)
                    .objectType("C01")
                    .build().send();
        }
    }

    /**
     * Analytics for a like are sent only for news and only when the comment is not yet liked. The
     * presenter request is sent in every case, using the community or news like endpoint according
     * to type.
     */
    private void doLike(View v) {
        if (type != 1) {
            if (!zanBean.liked) {// 点赞则提交
                LogUtils.logMessage("----------onClick-------------->" + type);
                SWUtil.track(SWUtil.createEvent("news_comment_like").put("news_id",zanBean.channel_article_id));
                NewsBean newsDetailBean = NewsCommentPresenter.getNewsDetailBean(getIntent());
                Analytics.create(this,"A0021","评论页",false)
                        .name("评论点赞")
                        .objectID(newsDetailBean.mlf_id)
                        .selfObjectID(newsDetailBean.id)
                        .classID(newsDetailBean.channel_id)
                        .classShortName(newsDetailBean.channel_name)
                        .objectShortName(newsDetailBean.doc_title==null?newsDetailBean.list_title:newsDetailBean.doc_title)
                        .ilurl(newsDetailBean.url)
                        .objectType("C01")
                        .build().send();
            }
        }
        presenter.commentZan(this, zanBean, v, type == 1 ? NewsApplication.getApi().communityZan(new CommunityZanRequest(zanBean.id, 2)) : NewsApplication.getApi().commentZan(new GetNewsCommentZanRequest(zanBean.id)));
    }

    /**
     * Builds a fresh bundle for a reply to one comment. id is the page id for community posts and
     * the comment's article id for news, and parent_id ties the reply to the comment.
     */
    private void jumpReplyComment(NewsCommentBean bean) {
        if (null == bean) return;
        Bundle bundle = new Bundle();
        bundle.putString("userName", bean.nick_name);//昵称（回复用户）
        bundle.putString("id", type == 1 ? JumpUtils.getString("id", getIntent()) : bean.channel_article_id);
        bundle.putString("parent_id", bean.id);
        bundle.putInt("TYPE_KEY", type);
        if (this.bundle != null) {
            bundle.putBoolean("enableImage", this.bundle.getBoolean("enableImage", false));
        }

        NewsDetailPresenter.showNewsReplyNewsDetailDialog(this, bundle, 1, true);
        if (type != 1) {
            NewsDetailBean newsDetailBean = NewsCommentPresenter.getNewsDetailBean(getIntent());
            Utils.sendStatistics(new NewsDetailPresenter().getSWBuilder("点击回复", "900010", "Comment", "评论页",newsDetailBean)//埋点所需值
                    .addEntry(null, "se_objectType", "C01")
                    .addParam("commentType", "评论"));

        }
    }

    /**
     * Stores the comment before the login check, so a login under code 4001 can resume the reply.
     */
    @Override
    public void onItemClick(View view, NewsCommentBean bean, int position) {
        this.bean = bean;
        if (!Utils.checkLogin(this, 4001)) return;
        jumpReplyComment(bean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code resumes the interrupted action: 3001 a top-level reply, 4001 a reply
        // to bean, 1 a finished reply, 100901 the stored like.
        if (resultCode == RESULT_OK) {
            if (requestCode==3001){
                jumpReply();
                refreshCommentListAfterLogin();//新闻评论列表登录后刷一次
            }else if (requestCode==4001){
                jumpReplyComment(bean);
                refreshCommentListAfterLogin();//新闻评论列表登录后刷一次
            }else if (requestCode == 1) {// 回评论结果
                if (communityVideoBean!=null){
                    Analytics.create(getApplicationContext(),"A0023","评论页",false)
                            .name("发表评论成功")
                            .selfObjectID(communityVideoBean.id)
                            .classID(classID)
                            .classShortName(classShortName)
                            .objectShortName(TextUtils.isEmpty(communityVideoBean.thread_title)?communityVideoBean.thread_content:communityVideoBean.thread_title)
                            .ilurl(communityVideoBean.share_url)
                            .objectType("C01")
                            .build().send();
                }
                // Tells the caller that a comment was posted.
                setResult(RESULT_OK);
            } else if (requestCode == 100901)
                doLike(zanViewOnClickTem);
        }

    }

    private boolean refreshAfterLogin() {
       // Only news lists reload after login.
       return type != 1;
    }

    // 登录后刷新列表
    private void refreshCommentListAfterLogin() {
        if (!refreshAfterLogin()) return;
        if (null != mCommentSelector) {
            if (mHotFirst && requestType == CommentType.HOT) {
                onChangeRequestType(CommentType.HOT, true);
                loadData(LoadType.LOAD);
                return;
            }
            if (!mHotFirst && requestType == CommentType.LATEST) {
                onChangeRequestType(CommentType.LATEST, true);
                loadData(LoadType.LOAD);
                return;
            }
            mCommentSelector.selectDefault();
            return;
        }
    }

    @Override
    public void onFlash() {
        // Pull-to-refresh restarts paging at the first page of the current sort.
        resetRequestParams();
        loadData(LoadType.FLASH);
    }

    @Override
    public void loadMore() {
        // Sets the next start. For latest, the last loaded comment's id (community) or sort_number
        // (news) acts as a cursor. For hot, the page number goes up by one, so after page 1 the
        // request asks for "2". With an empty list, start keeps its current value.
        int size = Utils.size(adapter.getData());
        if (size > 0) {//评论sort_number排序
            if (type == 1) {
                if (requestType == CommentType.LATEST){
                    NewsCommentBean bean = adapter.getData().get(size - 1);
                    mRequest.start = bean.id;
                } else {
                    hotPageNum++;
                    mRequest.start = String.valueOf(hotPageNum);
                }
            } else {
                if (requestType == CommentType.LATEST){
                    NewsCommentBean bean = adapter.getData().get(size - 1);
                    mRequest.start = bean.sort_number;
                } else {
                    hotPageNum++;
                    mRequest.start = String.valueOf(hotPageNum);
                }
            }
        }
        loadData(LoadType.MORE);
        if (type != 1) {
            NewsDetailBean newsDetailBean = NewsCommentPresenter.getNewsDetailBean(getIntent());
            Utils.sendStatistics(new NewsDetailPresenter().getSWBuilder("上拉加载", "A0012", "Load", "评论页",newsDetailBean)//埋点所需值
                    .addEntry(null, "se_objectType", "C01")
            );
        }
    }

    @Override
    public boolean reLoad(View v) {
        // A retry from the loading view restarts with a first load of the current sort.
        loadData(LoadType.LOAD);
        return true;
    }

    @Override
    public void onLongClick(View v, NewsCommentBean comment, int position) {
        if (type == 1) {// 圈子评论不做长按操作
            return;
        }
        // Report is offered only for comments that have text and whose type is 1.
        boolean enableReport = !TextUtils.isEmpty(comment.content) && comment.type == 1;
        NewsCommentOperateDialog.OperateListener operateListener = new NewsCommentOperateDialog.OperateListener() {
            @Override
            public void clickCopy() {
                CommonExtKt.copyToClipBoard(NewsDetailCommentActivity.this, comment.content);
                ToastUtils.showTopTextToast(NewsDetailCommentActivity.this, getResources().getString(R.string.news_comment_copy_success));
            }

            @Override
            public void clickReply() {
                bean = comment;
                // Same login-resume path as onItemClick, code 4001.
                if (!Utils.checkLogin(NewsDetailCommentActivity.this, 4001)) return;
                jumpReplyComment(comment);
            }

            @Override
            public void clickDelete() {
                NewsCommentPresenter.onLongClick(NewsDetailCommentActivity.this, NewsDetailCommentActivity.this, comment);
            }

            @Override
            public void clickReport() {
                ShareUtils.createReportClickListener(NewsDetailCommentActivity.this, comment.id, 4)
                        .onClick(0);
            }
        };

        NewsCommentOperateDialog.showDialog(getSupportFragmentManager(), comment.own, enableReport, operateListener);
    }


    /**
     * Latest paging starts from a null cursor; hot paging starts again at page 1.
     */
    private void resetRequestParams() {
        if (this.requestType == CommentType.LATEST) {
            mRequest.start = null;
        } else {
            this.hotPageNum = 1;
            mRequest.start = String.valueOf(hotPageNum);
        }
    }

    /**
     * Without force, an unchanged sort returns early, so re-selecting the same tab does nothing.
     * With force, used after login, paging is reset anyway. A change updates sort_type and resets
     * the start.
     */
    private void onChangeRequestType(CommentType requestType, boolean force) {
        if (force) {
            // 强制执行，不判重
        } else {
            if (this.requestType == requestType) {
                return;
            }
        }
        this.requestType = requestType;
        mRequest.sort_type = requestType == CommentType.LATEST?0:1;
        resetRequestParams();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (type != 1) {
            // A new timer object is created on each resume and sent with its duration in onPause,
            // so each visible stretch is reported separately, for news only.
            analytics = Analytics.create(this, "A0010", "评论页", true)//停留
                    .name("评论页停留时长")
                    .build();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (type != 1 && analytics != null) {
            analytics.sendWithDuration();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NewsApplication.reset();
    }
}
