/*
 * Shows one news article and its comments. The article id from the launching intent is loaded
 * through ArticleCache. For doc types 2, 7 and 9, ads are fetched before the page is built, and
 * they are merged into the illustration lists. A single header view is then built above a paged
 * comment list in one XRecyclerView; it holds the web body, title, illustrations, share and like
 * rows, recommendations and attachments. Clicks that need login call Utils.checkLogin with a
 * request code, and onActivityResult resumes the pending action once the user is logged in. The
 * comment selector, loadMore and the network callbacks share the paging state: requestType,
 * hotPageNum and mCommentRequest.start.
 */
package com.pribevan.xsb_news.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import cn.torvavel.news.analytics.Analytics;
import cn.torvavel.news.listen.AbsPlayerCallbacks;
import cn.torvavel.news.listen.AudioPlayer;
import cn.torvavel.news.listen.AudioPlayerCompat;
import cn.torvavel.news.listen.IPlayer;

import com.ads.adscore.manager.AdsHelper;
import com.ads.adscore.model.AdsData;
import com.ads.adscore.model.AdsEvent;
import com.ads.adscore.model.Tracking;
import com.amap.api.location.AMapLocation;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.application.NewsApplication;
import com.pribevan.commone.i.IAnimationIng;
import com.pribevan.dialog.ShareDialog;
import com.pribevan.hz_ads.AdCallback;
import com.pribevan.hz_ads.AdsUtil;
import com.pribevan.hz_ads.model.AdResult;
import com.pribevan.hz_ads.model.ErrorEnum;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.umeng_tools.UMengTools;
import com.pribevan.umeng_tools.common.PlatformType;
import com.pribevan.utils.AnimUtils;
import com.pribevan.utils.ArticleCache;
import com.pribevan.utils.CommonExtKt;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.NewsJumpUtils;
import com.pribevan.utils.ShareUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.dialog.XSBBottomGridDialog;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.view.webview.BaseNativeWebView;
import com.pribevan.view.webview.IBaseWebView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.web.BaseWebPresenter;
import com.pribevan.web.IWebView;
import com.pribevan.web.bean.EventEnum;
import com.pribevan.web.bean.Zjrb_Save_cp_subscribe_event;
import com.pribevan.web.weblistener.JsProxy;
import com.pribevan.web.weblistener.NewsJavaScriptObjectInterface;
import com.pribevan.web.weblistener.NewsWebOnTouchListener;
import com.pribevan.widget.CommentSelector;
import com.pribevan.widget.CommentType;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.R2;
import com.pribevan.xsb_news.adapter.NewsDetailAppendixAdapter;
import com.pribevan.xsb_news.adapter.NewsDetailIllustrationAdapter;
import com.pribevan.xsb_news.bean.NewsDetailBean;
import com.pribevan.xsb_news.fragment.NewsCommentOperateDialog;
import com.pribevan.xsb_news.presenter.NewsCommentPresenter;
import com.pribevan.xsb_news.presenter.NewsDetailPresenter;
import com.pribevan.xsb_news.request.GetNewsCommentRequest;
import com.pribevan.xsb_news.request.GetNewsCommentZanRequest;
import com.pribevan.xsb_news.request.GetNewsDetailRequest;
import com.pribevan.xsb_news.response.NewsCommentResponse;
import com.pribevan.xsb_news.response.NewsDetailResponse;
import com.pribevan.xsb_news_common.NewsListTypeConstant;
import com.pribevan.xsb_news_common.VideoPlayerViewManager;
import com.pribevan.xsb_news_common.adapter.NewsCommentAdapter;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsBeanListAdapter;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsCommentHeaderViewHolder;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsNoPicViewHolder;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsCommentBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.pribevan.xsb_news_common.widget.NestedRecyclerView;
import com.pribevan.xsb_news_common.widget.NewsReadCountdownView;
import com.pribevan.xsb_statistics.SWBuilder;
import com.pribevan.xsb_statistics.SWUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;

/**
 * Base detail screen. Subclasses can override hooks such as useNewStyle, hasAds, getHeaderView,
 * getVideoView, initVideoView, getVideo_rel_id, isUploadReadTime and the getSW* analytics labels.
 * Many methods dereference article without a null check, so they may only run after
 * getNewsDetailSuccess has stored it.
 */
public class NewsDetailActivity<P> extends BaseActivity<NewsDetailPresenter> implements IAnimationIng, IWebView, NewsCommentHeaderViewHolder.OnSaySomethingClickListener, View.OnClickListener, LoadingView.ReloadListener, OnItemClickListener<Object>, XRecyclerView.XRecyclerViewListener {
    public static final String IS_COMMENT_TO_REPLAY = "IS_COMMENT_TO_REPLAY";
    public static final String video_rel_idKey = "video_rel_id";
    /**
     * Must equal the netRequestCode on getCommentListSuccess and getCommentListFail, because the
     * presenter's comment-list results are routed to those methods by this code.
     */
    protected static final int COMMENT_LIST_REQUEST_CODE = 7;//获取评论列表
    /**
     * Login request codes passed to Utils.checkLogin. When a login result comes back,
     * onActivityResult resumes the reply (TO_LOGIN_REPLY_REQUEST) or the comment reply
     * (TO_LOGIN_COMMENT_REQUEST) that the user had started.
     */
    public static final int TO_LOGIN_REPLY_REQUEST = 3001;
    public static final int TO_LOGIN_COMMENT_REQUEST = 4001;
    public static final int TO_LOGIN_collection_REQUEST = 5001;
    public static final int TO_LOGIN_notice_REQUEST = 6001;
    /**
     * Used by jumToReplyComment. On RESULT_OK, onActivityResult shows the "reply" success toast
     * and sends the A0023 comment event.
     */
    public static final int BOTTOM_COMMENT_REPLY_REQUEST_CODE = 10232;//底部评论点击回复跳转
    /**
     * Result of the bottom comment box or of a resumed reply. On RESULT_OK, onActivityResult shows
     * the comment success toast and, for the newest-first sort, inserts the returned comment at
     * the top.
     */
    public static final int ADD_COMMENT_REQUEST = 60012;
    /**
     * Marks an IllustrationBean that mapAdsModelTo built from an ad. findAllAdsView relies on this
     * value to tell ad rows from ordinary illustrations, so it must not collide with a real
     * illustration type.
     */
    public static final int ILL_ADS_TYPE = 10023456;
    @BindView(R2.id.xrv_newsDetail)
    @Nullable
    XRecyclerView xrv_newsDetail;
    @BindView(R2.id.itl_comment)
    @Nullable
    ImgTextLayout itl_comment;
    @BindView(R2.id.itl_bottom_zan)
    @Nullable
    ImgTextLayout itl_bottom_zan;
    @BindView(R2.id.itl_collection)
    @Nullable
    ImgTextLayout itl_collection;
    @BindView(R2.id.itl_bottom_share)
    @Nullable
    ImgTextLayout itl_bottom_share;
    @BindView(R2.id.rtv_bottom_comment)
    @Nullable
    RoundTextView rtv_bottom_comment;
    @BindView(R2.id.lv_loading)
    @Nullable
    public LoadingView lv_loading;
    @BindView(R2.id.ll_bottom)
    @Nullable
    public LinearLayout ll_bottom;
    @BindView(R2.id.fl_content)
    @Nullable
    FrameLayout fl_content;
    /**
     * scrollHeight is passed to readPercent and reset to 0 after the delayed reveal.
     * isScrollToComment comes from the intent; the value 1 makes the first comment-list response
     * scroll to the comments once, then it is cleared to 0.
     */
    public int scrollHeight, isScrollToComment;
    public boolean isBottomAnim;
    /**
     * Assigned from response.article in getNewsDetailSuccess before processResponse runs. hasAds,
     * processResponse and showTitleVoice read it without a null check.
     */
    public NewsDetailBean article;
    public String chlId;
    String title;
    /**
     * isKeep and liked start as copies of article.followed and article.liked in processResponse.
     * isKeep is flipped only after a collection call succeeds. Click handling only ever sets liked
     * to true.
     */
    protected boolean isKeep;
    protected boolean liked;
    /**
     * Timer returned by the detail-failure handler; onDestroy cancels it.
     */
    Timer timer;
    /**
     * Counters kept apart from article. commentNum follows the comment-list responses, inserts and
     * deletes. likeCount follows local likes. updateCommentCount and updateLikeContainer render
     * from these values.
     */
    long likeCount, commentNum;//点赞数 评论数
    /**
     * Built once in loadNewsDetail. reLoad reuses it, and its id is the one sent for collection
     * and like calls.
     */
    GetNewsDetailRequest mRequest;
    protected boolean isShow = true;
    /**
     * Registered with AudioPlayer in showTitleVoice and removed in onDestroy, so the title play
     * icon stops updating once the screen is gone.
     */
    IPlayer.PlayerCallbacks playerCallbacks;
    String articleId;
    /**
     * CSS and JS values read from the presenter's URL params in initView and handed to the web
     * view through setUrlJsAndCss.
     */
    String csscss;
    String jsjs;
    /**
     * Chooses which GetNewsCommentRequest argument carries the article id, and how loadMore builds
     * the next cursor. With 1, the newest-first cursor is the last comment's id; otherwise it is
     * the last comment's sort_number. The same value is passed on to getCommentList.
     */
    int type;
    long start;
    SWBuilder builder;
    /**
     * Start time in epoch seconds, taken in initView. onDestroy reports it as view_start next to
     * the end time.
     */
    public String view_start;
    /**
     * Filled only by AdCallback.onGetAds. While it is empty, no ad is inserted, exposed or
     * clickable, because insertAdsData, AdsScrollListener and mAdsClickListener all return early
     * or find no match.
     */
    private List<AdResult> mAdsList = new ArrayList<>();
    public boolean news_detail_Top_showShare = true;
    private LinearLayout mCommentTitleContainer;
    private CommentSelector mCommentSelector;
    /**
     * Starts at LATEST and switches to HOT in initView when the news_comment_hot_first resource is
     * true. It must be set before mCommentRequest.sort_type is derived from it.
     */
    private CommentType requestType = CommentType.LATEST;
    /**
     * One-based page number, used as the start cursor only for the HOT sort. resetRequestParams
     * sets it to 1, loadMore pre-increments it, and a failed MORE load steps it back by one.
     */
    private int hotPageNum = 1;
    /**
     * Remembers whether the pending comment request is a first load or a load-more, so both
     * completion callbacks tell XRecyclerView which state to finish.
     */
    LoadType loadType;//网络请求类型
    GetNewsCommentRequest mCommentRequest;//评论列表请求体
    protected BaseRecyclerAdapter adapter;//评论列表适配器
    RoundTextView rtv_comment_count;
    private FrameLayout mEmptyLayout;
    private ViewGroup mShareContainer;
    private ViewGroup mLikeContainer;
    Analytics analytics;
    Analytics.AnalyticsBuilder analyticsBuilder;
    /**
     * Set to the wall-clock time in onPageStart. onPause overwrites it with the elapsed
     * milliseconds before deciding whether to send the dwell event.
     */
    long resumeTime;
    /**
     * Schedules removal of the comment success toast. showSuccess replaces it for each toast, the
     * toast's check button cancels it, and onDestroy cancels it.
     */
    private Timer mTimer = new Timer();

    private BaseNativeWebView bwv_news_detail;
    /**
     * 是否已显示过阅读倒计时
     */
    protected boolean hasShowCountdown = false;

    /**
     * The comment and view are saved before the login check, so a 100901 login result can still
     * finish the comment like. The same is done with item for a reply resumed through
     * TO_LOGIN_COMMENT_REQUEST.
     */
    private NewsCommentBean zanBean;//点赞评论
    private Object item;//回复评论
    View zanViewOnClickTem;

    /**
     * Handles clicks on ad rows in the illustration adapters. The row's sdkId is matched against
     * each ad's model id as a string. If the ad has no deeplink, its clickUrl opens through
     * JumpUtils; otherwise AdsHelper gets both links. A CLICK event is then reported when tracking
     * exists.
     */
    private NewsDetailIllustrationAdapter.AdsClickListener mAdsClickListener = new NewsDetailIllustrationAdapter.AdsClickListener() {
        @Override
        public void onAdsClick(String sdkId) {
            for (int i = 0; i < mAdsList.size(); i++) {
                AdResult item = mAdsList.get(i);
                if (!TextUtils.equals(sdkId, String.valueOf(item.getAdsModel().getId()))) {
                    continue;
                }
                AdsData adsData = item.getAdsData();
                String clickUrl = adsData.getClickUrl();
                String deeplink = adsData.getDeeplink();
                // With neither link present the click is ignored entirely, so no CLICK event is
                // reported either.
                if (TextUtils.isEmpty(clickUrl) && TextUtils.isEmpty(deeplink)) {
                    return;
                }
                if (TextUtils.isEmpty(deeplink)) {
                    //没有deeplink时直接打开广告链接
                    JumpUtils.activityJump(NewsDetailActivity.this, clickUrl);
                } else {
                    //通过deeplink跳转
                    AdsHelper.getInstance().adsJump(NewsDetailActivity.this, clickUrl, deeplink);
                }
                if (adsData.getTracking() != null) {
                    //上报点击
                    AdsHelper.getInstance().upAdsEvent(AdsEvent.CLICK.name(), adsData.getTracking());
                }
                // Only the first ad with a matching id is handled; later duplicates are skipped.
                break;
            }//for
        }
    };
    /**
     * Read from resources in initView. refreshCommentListByLogin uses it to decide which sort
     * counts as the default.
     */
    private boolean mHotFirst = false;
    /**
     * Ids currently counted as exposed. An id is removed when its row leaves the visible area, so
     * scrolling the ad out and back reports another IMP event.
     */
    private Set<String> mExposedAds = new HashSet<>();
    /**
     * Reports ad impressions for illustration rows in the article header. It is added once in
     * disMissProgress. It does work only when ads exist, the list's first visible position is
     * below 2, and the first header view contains ad rows.
     */
    private class AdsScrollListener extends RecyclerView.OnScrollListener {
        /**
         * 是否曾经遇到过scroll 0, true表示遇到过
         */
        private boolean zeroScrollSeen = false;
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            String sThisScroll = "onScrolled, dy = " + dy;
            String sState = "currentState=" + recyclerView.getScrollState();
            if (!hasAds()) {
                return;
            }
            if (mAdsList.isEmpty()) {
                //获取广告失败或者没有广告
                return;
            }
            LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstVisible = lm.findFirstVisibleItemPosition();
            // With first visible position 2 or more the header is treated as scrolled away and
            // nothing changes. mExposedAds keeps its ids, so ads hidden this way are not reported
            // again when the user scrolls back.
            if (firstVisible >= 2) {
                return;
            }
            List<View> headers = xrv_newsDetail.getheaderViews();
            if (headers == null || headers.isEmpty()) {
                return;
            }

            // Only the first header is searched, because initRecyclerViewData clears the headers
            // and adds one header view.
            View headView = headers.get(0);
            List<View> adsViews = findAllAdsView(headView);
            if (adsViews.isEmpty()) {
                return;
            }
            if (!zeroScrollSeen) {
                //首次需要dy=0才开始检测
                if (dy != 0) {
                    return;
                }
                zeroScrollSeen = true;
            }
            // On-screen bounds of the whole list. An ad row counts as exposed when its own visible
            // rectangle overlaps these bounds.
            Rect mainRect = new Rect();
            boolean result = xrv_newsDetail.getGlobalVisibleRect(mainRect);
            if (!result) {
                return;
            }

            for (int i = 0; i < adsViews.size(); i++) {
                View adEntryView = adsViews.get(i);
                Rect rect = new Rect();
                boolean visible = adEntryView.getGlobalVisibleRect(rect);
                Object item = adEntryView.getTag();
                if ((item instanceof NewsDetailBean.IllustrationBean)) {
                    NewsDetailBean.IllustrationBean ad = (NewsDetailBean.IllustrationBean) item;
                    String id = ad.adsId;
                    // Example: the list spans y 200..1800 and an ad row spans 1700..1900, so the
                    // rectangles overlap and the ad is reported once. If the row later moves to
                    // 1900..2100, the overlap test fails and its id is dropped from mExposedAds.
                    if (visible && rect.intersect(mainRect)) {
                        if (!mExposedAds.contains(id)) {
                            exposeAds(id);
                            mExposedAds.add(id);
                        }
                    } else {
                        mExposedAds.remove(id);
                    }
                }
            }
        }
    }

    /**
     * Sends the IMP event for the first ad whose model id, as a string, equals id. Nothing is sent
     * when no ad matches or the ad has no tracking list.
     */
    private void exposeAds(String id) {
        for (int i = 0; i < mAdsList.size(); i++) {
            AdResult item = mAdsList.get(i);
            if (!TextUtils.equals(String.valueOf(item.getAdsModel().getId()), id)) {
                continue;
            }

            String sLog = "expose ads = " + item.getAdsModel().getId();
            AdsData adsData = item.getAdsData();
            List<Tracking> tracks = adsData.getTracking();
            if (tracks != null) {
                //上报曝光事件
                AdsHelper.getInstance().upAdsEvent(AdsEvent.IMP.name(), tracks);
            }
            break;
        }//for ads
    }

    /**
     * Collects ad rows in two passes. First it takes the direct NestedRecyclerView children of the
     * header with a non-empty NewsDetailIllustrationAdapter. Then it keeps each list's currently
     * attached children whose tag is an IllustrationBean of ILL_ADS_TYPE. Rows nested deeper or
     * not laid out are not returned. A header that is not a LinearLayout yields an empty list.
     */
    private List<View> findAllAdsView(View header) {
        List<View> list = new ArrayList<>();
        //只支持LinearLayout布局的头布局
        if (!(header instanceof LinearLayout)) {
            return list;
        }
        LinearLayout ll = (LinearLayout) header;
        List<NestedRecyclerView> illustrations = new ArrayList<>();
        for (int i = 0, childCount = ll.getChildCount(); i < childCount; i++) {
            View child = ll.getChildAt(i);
            if (!(child instanceof NestedRecyclerView)) {
                continue;
            }
            NestedRecyclerView rv = (NestedRecyclerView) child;
            RecyclerView.Adapter a = rv.getAdapter();
            if (!(a instanceof NewsDetailIllustrationAdapter)) {
                continue;
            }
            if (a.getItemCount() <= 0) {
                continue;
            }
            illustrations.add(rv);
        }
        if (illustrations.isEmpty()) {
            return list;
        }

        for (NestedRecyclerView rv : illustrations) {
            LinearLayoutManager llm = (LinearLayoutManager) rv.getLayoutManager();
            int childCount = llm.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = llm.getChildAt(i);
                Object item = child.getTag();
                if (!(item instanceof NewsDetailBean.IllustrationBean)) {
                    continue;
                }
                if (((NewsDetailBean.IllustrationBean) item).type != ILL_ADS_TYPE) {
                    continue;
                }
                list.add(child);
            }
        }

        return list;
    }

    /**
     * Returns the channel id of the NewsBean carried by the intent, or an empty string when the
     * intent has none.
     */
    private String findChannelId() {
        NewsBean bean = NewsJumpUtils.getNewsBeanFromIntent(getIntent());
        if (bean != null) {
            return bean.channel_id;
        }
        return "";
    }

    /**
     * Hook read by finish; it decides whether the read time is reported when the screen closes.
     */
    public boolean isUploadReadTime() {
        return true;
    }

    /**
     * Stores the subscribe event so the web bridge can read it back through getSubscribeEvent.
     */
    @Override
    public void saveSubscribeEvent(Zjrb_Save_cp_subscribe_event events) {
        this.events = events;
    }

    Zjrb_Save_cp_subscribe_event events;

    @Override
    public Zjrb_Save_cp_subscribe_event getSubscribeEvent() {
        return events;
    }

    @Override
    public void onLoadUrlTitle(IBaseWebView baseWebView, String title) {

    }

    /**
     * The web bridge receives the list that hosts the header, not the web view's direct parent.
     */
    @Override
    public View getWebViewParentView() {
        return xrv_newsDetail;
    }

    @Override
    public IBaseWebView getWebView() {
        return bwv_news_detail;
    }

    /**
     * Hook returning the view searched for vs_video; by default this is the header itself.
     */
    public View getVideoView(View header) {
        return header;
    }

    public void initVideoView(ViewStub vs_video, NewsDetailResponse response) {

    }

    /**
     * Hook. A non-empty value is copied into mCommentRequest.video_rel_id and passed along when
     * comment screens are opened.
     */
    public String getVideo_rel_id() {
        return null;
    }

    @Override
    public void subscribe_event(String cpName, String cpType, String followStatus, String operateType) {
        // Builds a new BaseWebPresenter on each call and forwards the subscribe state to the
        // current web view.
        new BaseWebPresenter(this).subscribe_event(getWebView(), cpName, cpType, followStatus, operateType);
    }

    public void initBottomLayout() {
        // Draws the bottom bar's comment, like, share and collection state from article, in the
        // style chosen by useNewStyle.
        NewsDetailPresenter.initBottomLayout(itl_comment, itl_bottom_zan, itl_bottom_share, itl_collection, rtv_bottom_comment, article, useNewStyle());
    }

    /**
     * Fills the header's web body and title. The web view is looked up and configured only the
     * first time, because the field is non-null afterwards. It uses the article field, which
     * getNewsDetailSuccess has already set to response.article. The title can be selected only
     * when BaseWebPresenter.canCopy is false.
     */
    public void initWebViewAndTitle(View header, NewsDetailResponse response) {
        if (response.article == null) {
            return;
        }
        if (bwv_news_detail == null) {
            bwv_news_detail = header.findViewById(R.id.bwv_news_detail);
            if (bwv_news_detail != null) {
                initWebView(bwv_news_detail, article);
            }
        }

        TextView tv_title = header.findViewById(R.id.tv_title);
        tv_title.setText(article.doc_title);
        tv_title.setTextIsSelectable(!BaseWebPresenter.canCopy(NewsDetailActivity.this));

        TextView tv_timeAndReadCount = header.findViewById(R.id.tv_timeAndReadCount);
        TextView tv_newsSources = header.findViewById(R.id.tv_newsSources);
        TextView tv_Author = header.findViewById(R.id.tv_Author);
        presenter.setTimeAnReadCount(tv_timeAndReadCount, tv_newsSources, tv_Author, response.article);

        TextView tv_channel = header.findViewById(R.id.tv_channel);
        if (tv_channel != null) {
            final NewsDetailBean article = response.article;
            boolean originalIsShow = !TextUtils.isEmpty(article.original_channel_name);
            NewsCommonUtils.setVisibility(tv_channel, originalIsShow ? View.VISIBLE : View.GONE);
            if (originalIsShow){
                String original_channel_name = article.original_channel_name;
                // Channel names longer than five characters are cut to five plus an ellipsis: a
                // seven-character name keeps its first five characters followed by "...", while a
                // five-character name is unchanged.
                if (original_channel_name.length()>5){
                    original_channel_name=original_channel_name.substring(0,5)+"...";
                }
                tv_channel.setText(original_channel_name);
            }
            // The listener is set even when the channel label is hidden. A click with an empty
            // original_channel_url is ignored.
            tv_channel.setOnClickListener((v) -> {
                String mUrl = article.original_channel_url;
                if (TextUtils.isEmpty(mUrl))
                    return;

                JumpUtils.activityJump(NewsDetailActivity.this, mUrl);
            });
        }
    }

    /**
     * New style uses a comment adapter with one row per comment; the old style uses
     * NewsBeanListAdapter, which shows hot comments and recommendations.
     */
    protected BaseRecyclerAdapter getAdapter() {
        if (useNewStyle()) {
            return new NewsCommentAdapter(R.layout.news_item_news_comment);
        } else {
            return new NewsBeanListAdapter(this);
        }
    }

    /**
     * Pull-to-refresh is off, and load-more is enabled only for the new style. In the new style
     * this activity is the list listener, so loadMore drives comment paging and item clicks come
     * back to onItemClick. The presenter's scroll listener is attached in both styles.
     */
    protected void initRecyclerView() {
        if (xrv_newsDetail != null) {
            xrv_newsDetail.setFlashEnable(false)
                    .setLoadMoreEnable(useNewStyle());
            Utils.setFixedSize(this.xrv_newsDetail);
            xrv_newsDetail.setIsHuiTan(false);
            adapter = getAdapter();

            if (useNewStyle()) {
                RecyclerView.ItemAnimator itemAnimator = xrv_newsDetail.getItemAnimator();
                if (itemAnimator instanceof SimpleItemAnimator) {
                    //取消条目变化动画
                    ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
                }

                xrv_newsDetail.setXRecyclerViewListener(this);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                xrv_newsDetail.setLayoutManager(layoutManager);
                adapter.setOnItemClickListener(this);
                if (adapter instanceof NewsCommentAdapter) {
                    ((NewsCommentAdapter) adapter).setOnSaySomethingClickListener(this);
                }
            } else {
                ((NewsBeanListAdapter) adapter).setOnSaySomethingClickListener(this).setOnItemClickListener(this);
            }

            xrv_newsDetail.setAdapter(adapter);
            xrv_newsDetail.addOnScrollListener(presenter.getScrollListener());
            xrv_newsDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            });
        }
    }

    /**
     * Focus is requested so the web view can take touch input at once. The text zoom comes from
     * the saved font_size setting or the default_textSize resource. The presenter loads the
     * article content with its JS and CSS lists and returns the bridge object, which results and
     * permission callbacks forward to.
     */
    public void initWebView(BaseNativeWebView bwv_news_detail, NewsDetailBean article) {
        bwv_news_detail.requestFocus();
        bwv_news_detail.requestFocusFromTouch();
        bwv_news_detail.requestFocus(View.FOCUS_DOWN);
        bwv_news_detail.setUrlJsAndCss(jsjs, csscss);

        int textSize = SPUtil.get().getInt("font_size", XSBCoreApplication.getInstance().getResources().getInteger(R.integer.default_textSize));
        bwv_news_detail.setTextZoom(NewsWebOnTouchListener.getTextZoom(textSize));

        jsProxy = JsProxy.getInstance(this);
        javaScriptObjectInterface = presenter.initWebView(bwv_news_detail, article.content, article.content_js_list, article.content_css_list, jsProxy);
    }

    NewsJavaScriptObjectInterface javaScriptObjectInterface;
    JsProxy<IBaseView> jsProxy;

    @Override
    public NewsJavaScriptObjectInterface getJavaScriptObjectInterface() {
        return javaScriptObjectInterface;
    }

    /**
     * Every result first goes to UMengTools and the web view. The JS bridge and jsProxy are
     * skipped for 1001, 10090 and the two login reply codes, because this screen resumes those
     * itself below. Resumed actions run only if the user is now logged in, and each then reloads
     * comments. RESULT_OK results from the comment screens are handled separately at the end.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMengTools.onActivityResult(this, requestCode, resultCode, data);
        if (bwv_news_detail != null) {
            bwv_news_detail.onActivityResult(requestCode, resultCode, data);

            switch (requestCode) {
                case 1001:
                case TO_LOGIN_REPLY_REQUEST:
                case TO_LOGIN_COMMENT_REQUEST:
                case 10090:

                    break;
                default:
                    NewsJavaScriptObjectInterface.onActivityResult(javaScriptObjectInterface, resultCode, requestCode, bwv_news_detail, data);
                    if (jsProxy != null) {
                        jsProxy.onActivityResult(requestCode, resultCode, data);
                    }
                    break;
            }
        }

        if (XSBCoreApplication.getInstance().isLogin()) {
            if (requestCode == 1001) {
                // Collection after login is sent with false as the current state, so it is
                // requested as adding, whatever isKeep holds.
                NewsDetailPresenter.newsCollection(NewsDetailActivity.this, mRequest.id, false);
                refreshCommentListByLogin();
            } else if (requestCode == 10090) {
                // Same optimistic like as collectionOrZan. For example, like_count 12 becomes 13
                // in article, likeCount and the cached copy, and the A0021 event is sent only on
                // the first like.
                NewsDetailPresenter.newsZan(article, this, mRequest.id, liked);
                if (!liked) {
                    article.liked = true;
                    article.like_count++;
                    likeCount++;
                    liked = true;
                    NewsDetailPresenter.setZanNum(itl_bottom_zan, true, likeCount);
                    updateLikeContainer(liked, likeCount);

                    Analytics.create(getApplicationContext(), "A0021", "新闻详情页", false)
                            .name("点击点赞").objectID(article.mlf_id).selfObjectID(article.id)
                            .classID(article.channel_id).classShortName(article.channel_name)
                            .objectShortName(article.doc_title).ilurl(article.url).objectType("C01")
                            .build().send();
                }
                refreshCommentListByLogin();
            } else if (requestCode == TO_LOGIN_REPLY_REQUEST) {
                NewsDetailPresenter.jump(getVideo_rel_id(), this, article, R.id.rtv_say, ADD_COMMENT_REQUEST);
                refreshCommentListByLogin();
            } else if (requestCode == TO_LOGIN_COMMENT_REQUEST) {//回复底部评论点击回复
                jumToReplyComment(item);
                refreshCommentListByLogin();
            } else if (requestCode == 100901) {
                // Uses the comment and view saved in onClick before the login screen opened.
                if (!zanBean.liked) {
                    presenter.onCommentZanEvent(this, article, "新闻详情页", "评论点赞");
                }
                NewsDetailPresenter.commentZan(NewsDetailActivity.this, zanBean, zanViewOnClickTem, NewsApplication.getApi().commentZan(new GetNewsCommentZanRequest(zanBean.id)));
                refreshCommentListByLogin();
            }
        }
        // Runs whether or not the login block above ran, since these codes come from the comment
        // screens, not the login screen.
        if (resultCode == RESULT_OK) {
            if (requestCode == BOTTOM_COMMENT_REPLY_REQUEST_CODE) {
                if (useNewStyle()) {
                    showNewSuccessStyle("回复成功", data);
                }
                if (this.article != null) {
                    //发表评论成功
                    Analytics.create(getApplicationContext(), "A0023", "新闻详情页", false)
                            .name("发表评论成功").objectID(this.article.mlf_id).selfObjectID(this.article.id)
                            .classID(this.article.channel_id).classShortName(this.article.channel_name)
                            .objectShortName(this.article.doc_title).ilurl(this.article.url)
                            .objectType("C01").build().send();
                }
            } else if (requestCode == ADD_COMMENT_REQUEST) {
                if (useNewStyle()) {
                    showNewSuccessStyle("评论成功", data);
                }
            }
        }
    }

    /**
     * Lets code that holds only the base view deliver a result into the same handling as a normal
     * activity result.
     */
    @Override
    public void onActivityResultBase(int requestCode, int resultCode, @Nullable Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Clears isBottomAnim once the reported progress reaches its end value.
     */
    @Override
    public void onAnimationIng(int id, int end, int progress) {
        if (progress == end) {
            isBottomAnim = false;
        }
    }

    /**
     * Back is offered first to the video manager, then to the web view's history, and finishes the
     * screen only when neither consumes it.
     */
    @Override
    public void onBackPressed() {
        if (!VideoPlayerViewManager.getInstance().handleBackPressed(this)) {
            if (bwv_news_detail != null && bwv_news_detail.canGoBack()) {
                bwv_news_detail.goBack();
            } else {
                finish();
            }
        }
    }

    @Override
    public void registerNetReceiver() {
        // The receiver is kept so onDestroy can unregister it.
        registerReceiver(receiver = new BaseWebPresenter(this).getNetChangeReceiver(), VideoPlayerViewManager.createNetworkFilter());
    }

    BroadcastReceiver receiver;

    /**
     * Starts a dwell-time measurement with the current article fields. It does nothing while
     * article is null, so the first onResume before loading starts nothing; processResponse calls
     * it again once the article arrives.
     */
    public void onPageStart() {
        if (article != null) {
            analyticsBuilder = Analytics.create(getApplicationContext(), getSWEventCode(), getSWPagerMsg(), true)
                    .name(getSWPagerTitle()).objectID(article.mlf_id).selfObjectID(article.id)
                    .classID(article.channel_id).classShortName(article.channel_name).objectShortName(article.doc_title)
                    .ilurl(article.url).objectType("C01");
            analytics = analyticsBuilder.build();
            resumeTime = System.currentTimeMillis();
        }
    }

    /**
     * Hooks for the name, page label and event code of the dwell event built in onPageStart;
     * subclasses can return their own labels.
     */
    public String getSWPagerTitle() {
        return "页面停留时长";
    }

    public String getSWPagerMsg() {
        return "新闻详情页";
    }

    public String getSWEventCode() {
        return "APS0010";
    }

    @Override
    protected boolean isOnCallBackLocation() {
        return true;
    }

    @Override
    @OnClick(value = {R2.id.rtv_bottom_comment, R2.id.itl_comment, R2.id.itl_bottom_zan, R2.id.itl_collection, R2.id.itl_bottom_share, R2.id.civ_extra})
    @Optional
    public void onClick(View v) {
        if (!isShow) {
            disMissTitle();
            return;
        }
        int id = v.getId();
        if (id == R.id.rtv_more || id == R.id.rtv_say || id == R.id.rtv_empty || id == R.id.itl_comment) {
            if (id != R.id.itl_comment && id != R.id.rtv_more) {
                if (!Utils.checkLogin(this, TO_LOGIN_REPLY_REQUEST))
                    return;
            }
            if (useNewStyle()) {
                if (id == R.id.itl_comment) {
                    scrollToFirstComment();
                } else {
                    NewsDetailPresenter.jump(getVideo_rel_id(), this, article, id, -1);
                }
            } else {
                NewsDetailPresenter.jump(getVideo_rel_id(), this, article, id, -1);
            }

            if (id == R.id.itl_comment) {
                presenter.onEvent("点击“评论”，进入评论列表", "900003", "AppTabClick", "新闻详情页",
                        article, null, null,
                        null,
                        null, "评论按钮");
            }
            if (id == R.id.rtv_more) {
                presenter.onEvent("评论→点击“查看更多神评论”", "900007", "AppTabClick", "新闻详情页",
                        article, null, null,
                        null,
                        null, "查看更多神评论");
            }
            if (id == R.id.rtv_say) {
                presenter.onEvent("评论→点击“来，说两句“", "900008", "AppTabClick", "新闻详情页",
                        article, null, null,
                        null,
                        null, "来，说两句");
            }
        } else if (id == R.id.civ_extra) {
            // The illustration bean is read from the view tag. Its relation_data opens with
            // isDestroyVideoWhenDestroy set to false in the extras.
            Object itemTag = v.getTag(R.id.tag_item_position);
            if (itemTag instanceof NewsDetailBean.IllustrationBean) {
                NewsDetailBean.IllustrationBean entity = (NewsDetailBean.IllustrationBean) itemTag;
                Bundle bundle = new Bundle();
                bundle.putBoolean("isDestroyVideoWhenDestroy", false);
                JumpUtils.activityJump(this, entity.relation_data, bundle);
            }
        } else if (id == R.id.itl_collection) {
            collectionOrZan(true);
        } else if (id == R.id.itl_bottom_zan || id == R.id.tvLike) {
            collectionOrZan(false);
        } else if (id == R.id.itl_bottom_share) {
            onRightClick(v, 4);
        } else if (v.getId() == R.id.itl_zan) {
            // Comment like: the view and bean are saved before the login check so the 100901
            // result can repeat the call. The like event is sent only when the comment was not yet
            // liked.
            zanViewOnClickTem = v;
            zanBean = (NewsCommentBean) v.getTag(R.id.xsb_view_tag_item);
            if (!Utils.checkLogin(this, 100901))
                return;
            if (!zanBean.liked) {
                presenter.onCommentZanEvent(this, article, "新闻详情页", "评论点赞");
            }
            NewsDetailPresenter.commentZan(NewsDetailActivity.this, zanBean, v, NewsApplication.getApi().commentZan(new GetNewsCommentZanRequest(zanBean.id)));

        } else if (v.getId() == R.id.rtv_bottom_comment) {//底部评论
            if (!Utils.checkLogin(this, TO_LOGIN_REPLY_REQUEST))
                return;
            // Records 1 under fourPowerAnalysis_toRegisterId before opening the comment box; the
            // collection path records 2.
            XSBCoreApplication.getInstance().setTag(R.id.fourPowerAnalysis_toRegisterId, 1);
            NewsDetailPresenter.jump(getVideo_rel_id(), this, article, id, ADD_COMMENT_REQUEST);
        } else if (v.getId() == R.id.img_share_weChat) {
            sharePlatformType(PlatformType.WEIXIN);
        } else if (v.getId() == R.id.img_share_weChatFriend) {
            sharePlatformType(PlatformType.WEIXIN_CIRCLE);
        } else if (v.getId() == R.id.img_share_qq) {
            sharePlatformType(PlatformType.QQ);
        } else if (v.getId() == R.id.img_share_dingDing) {
            sharePlatformType(PlatformType.DINGDING);
        } else if (v.getId() == R.id.img_share_more) {
            showShare();
        } else {
            v.getId();
        }
    }

    ShareDialog shareDialog;

    /**
     * Collection passes the current isKeep to the presenter, and the visible state changes only in
     * newsCollectionSuccess. A like is shown at once: on the first like the counters rise by one
     * and A0021 is sent. Once liked is true, further clicks still call newsZan but change nothing
     * locally.
     */
    public void collectionOrZan(boolean isCollection) {
        if (isCollection) {
            if (!Utils.checkLogin(this, 1001))
                return;
            XSBCoreApplication.getInstance().setTag(R.id.fourPowerAnalysis_toRegisterId, 2);
            NewsDetailPresenter.newsCollection(NewsDetailActivity.this, mRequest.id, isKeep);
        } else {
            if (!Utils.checkLogin(this, 10090))
                return;
            if (article != null) {
                NewsDetailPresenter.newsZan(article, this, mRequest.id, liked);
                if (!liked) {
                    article.liked = true;
                    article.like_count++;
                    likeCount++;
                    liked = true;
                    NewsDetailPresenter.setZanNum(itl_bottom_zan, true, likeCount);
                    updateLikeContainer(liked, likeCount);

                    Analytics.create(getApplicationContext(), "A0021", "新闻详情页", false)
                            .name("点击点赞").objectID(article.mlf_id).selfObjectID(article.id)
                            .classID(article.channel_id).classShortName(article.channel_name)
                            .objectShortName(article.doc_title).ilurl(article.url).objectType("C01")
                            .build().send();
                }
            }
        }
    }

    UMengToolsInit.ShareBean shareBean;

    /**
     * Puts the share icon on the title bar's right drawable.
     */
    public void setShareTitleRight() {
        ShareUtils.setTitleRightDrawable(titleView, R.drawable.app_navigation_icon_share);
    }

    /**
     * Computes the share of the article read from the web view and scrollHeight. The result is a
     * string, which onDestroy parses as a float.
     */
    public String readPercent() {
        return NewsDetailPresenter.readPercent(bwv_news_detail, scrollHeight, false);
    }

    /**
     * Forwards a location fix to the web page's JS bridge and, when present, to jsProxy along with
     * the location state.
     */
    @Override
    public void onLocationCallBack(AMapLocation aMapLocation, int locationState) {
        NewsJavaScriptObjectInterface.onLocationCallBack(getWebView(), aMapLocation);
        if (jsProxy != null) {
            jsProxy.onGetLocation(aMapLocation, locationState);
        }
    }

    /**
     * When delayStopLoading holds and both views exist, the first call fades the web view in and
     * adds AdsScrollListener. Seventy milliseconds later it fades the list in, scrolls to the top
     * and stops the loading view. Later calls return without touching the loading view. In every
     * other case, loading stops immediately.
     */
    @Override
    public void disMissProgress() {
        if (lv_loading != null) {
            if (delayStopLoading() && xrv_newsDetail != null && bwv_news_detail != null) {
                if (!isTitleHasClick) {
                    isTitleHasClick = true;
                    AnimUtils.animateAlpha(bwv_news_detail, 0.1f, 0.1f);
                    xrv_newsDetail.addOnScrollListener(new AdsScrollListener());

                    // The delayed step checks isDestroyed and isFinishing because the activity can
                    // be closed within the 70 ms wait.
                    xrv_newsDetail.postDelayed(() -> {
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }

                        AnimUtils.animateAlpha(xrv_newsDetail, 0.1f, 0.1f);
                        if (xrv_newsDetail.getLayoutManager() instanceof LinearLayoutManager) {
                            xrv_newsDetail.scrollToPosition(0);
                        }
                        lv_loading.stopLoading();
                        scrollHeight = 0;
                    }, 70L);

                }
                return;
            }
            lv_loading.stopLoading();
        }
    }

    /**
     * 是否延迟显示webview
     */
    public boolean delayStopLoading() {
        // True only when a web view exists and the runtime class's canonical name ends with
        // NewsDetailActivity. Subclasses with other names stop loading at once and never get the
        // ad scroll listener.
        return bwv_news_detail != null && getClass().getCanonicalName().endsWith("NewsDetailActivity");
    }

    /**
     * Once-flag for the delayed reveal in disMissProgress, so the fade, scroll listener and scroll
     * to top happen only once per screen.
     */
    boolean isTitleHasClick = false;

    /**
     * Opens the share grid with the prepared shareBean. The report item and its listener (stat
     * type 3) are added only when an article is loaded. The share click statistic is always sent.
     */
    public void showShare() {
        if (article != null) {
            article.setItl_bottom_share(itl_bottom_share);
        }
        shareDialog = ShareUtils.showShareGridDialog(this, shareBean, article, null, null,
                article == null ? null : ShareUtils.createReportClickListener(this, article.id, 3), //statType=3~新闻详情页举报
                article == null ? null : XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_report_dialog, ShareDialog.SHARE_REPORT_TITLE));
        Utils.sendStatistics(Utils.buildStatBuilder("点击“分享”", "900001", "AppTabClick", "新闻详情页")
                .addParam("clickTabName", "分享")
                .addEntry(null, "se_objectType", "C01"));
    }

    /**
     * Shows an install prompt when the platform is unsupported. Otherwise it shares shareBean. The
     * A0022 success event and article.shareSuccess run only when the share starts on one of the
     * two WeChat platforms.
     */
    public void sharePlatformType(PlatformType type) {
        if (!UMengTools.isSupported(this, type, null)) {
            ToastUtils.showTextToast(this, "您尚未安装" + type.getName());
        } else {
            if (article != null) {
                article.setItl_bottom_share(itl_bottom_share);
            }
            UMengToolsInit.sharePlatformType(this, type, shareBean, ShareUtils.createShareListener(new ShareUtils.OnShareListener() {
                @Override
                public void onStart(PlatformType platformType) {
                    if (platformType == PlatformType.WEIXIN || platformType == PlatformType.WEIXIN_CIRCLE) {
                        if (article != null) {
                            article.shareSuccess();
                            String pageName = ShareUtils.pageTypeName(article.pageType);
                            LogUtils.logDebug("----------sharePlatformType---onStart--->" + pageName);
                            Analytics.create(NewsDetailActivity.this, "A0022", pageName, false)
                                    .name("分享到" + ShareUtils.platformDisplayName(platformType) + "成功")
                                    .action(ShareUtils.platformDisplayName(platformType)).objectID(article.mlf_id)
                                    .selfObjectID(article.id).classID(article.channel_id)
                                    .classShortName(article.channel_name).objectShortName(article.list_title)
                                    .ilurl(article.url).objectType("C01").build().send();
                        }
                    }
                }
            }, this, null, article));
        }
    }

    /**
     * Copies the hook's video id into the comment request and reloads comments; it does nothing in
     * the old style or when the id is empty.
     */
    protected void updateVideoComment() {
        if (!useNewStyle()) {
            return;
        }
        String video_rel_id = getVideo_rel_id();
        if (!TextUtils.isEmpty(video_rel_id)) {
            mCommentRequest.video_rel_id = video_rel_id;
            refreshCommentListByLogin();
        }
    }

    public boolean news_detail_bottom_showShare;

    @Override
    public void initView(final NewsDetailPresenter presenter) {
        isScrollToComment = JumpUtils.getInt("isScrollToComment_Key", getIntent());
        mHotFirst = getResources().getBoolean(R.bool.news_comment_hot_first);
        if (mHotFirst) {
            requestType = CommentType.HOT;
        }

        news_detail_bottom_showShare = getResources().getBoolean(R.bool.news_detail_bottom_showShare);
        news_detail_Top_showShare = getResources().getBoolean(R.bool.news_detail_Top_showShare);
        if (lv_loading != null) {
            lv_loading.setListener(this);
        }
        view_start = String.valueOf(System.currentTimeMillis() / 1000);
        if (presenter != null) {
            csscss = presenter.getUrlParamsString("csscss");
            jsjs = presenter.getUrlParamsString("jsjs");
        }
        initRecyclerView();
        setShareTitleRight();
        if (titleView != null) {
            Utils.setVisibilityIfChanged(titleView.getTv_right_one(), View.GONE);
        }
        registerNetReceiver();
        //获取页面最初加载时详情页时间，用于统计新闻阅读时长
        startReadTime = System.currentTimeMillis();

        ClickTracker.setComment_short_word(rtv_bottom_comment);
        // The intent id goes into the first constructor argument unless type is 1, then into the
        // second. sort_type is 0 for LATEST and 1 for HOT.
        mCommentRequest = new GetNewsCommentRequest(
                type != 1 ? JumpUtils.getString("id", getIntent()) : null,
                type == 1 ? JumpUtils.getString("id", getIntent()) : null);
        mCommentRequest.sort_type = requestType == CommentType.LATEST ? 0 : 1;
        resetRequestParams();
        loadNewsDetail();
    }

    long startReadTime;

    /**
     * Hook; not read inside this class.
     */
    public boolean needUploadReadTime() {
        return true;
    }

    @Override
    public void finish() {
        if (article != null && isUploadReadTime()) {
            NewsApplication.reportReadTime(article.id, startReadTime, true);
        }
        super.finish();
    }

    @Override
    protected void onRightTwoClick(View v) {
    }

    /**
     * Type 4 shares, unless isShow is false. Type 2 queues the article's audio with the current
     * time and marks the result OK for the caller.
     */
    @Override
    public void onRightClick(View view, int type) {
        if (4 == type) {//分享
            if (!isShow) {
                disMissTitle();
                return;
            }
            showShare();
        } else if (2 == type) {
            AudioPlayerCompat.playAudioBean(article, System.currentTimeMillis());
            setResult(RESULT_OK);
        }
    }

    /**
     * While isShow is false the back button only calls disMissTitle. Otherwise it runs the base
     * handling and sends the back-click statistic.
     */
    @Override
    protected void onLeftOneClick(View view) {
        if (!isShow) {
            disMissTitle();
            return;
        }
        super.onLeftOneClick(view);
        Utils.sendStatistics(Utils.buildStatBuilder("点击“返回”", "900002", "AppTabClick", "新闻详情页")
                .addParam("clickTabName", "返回")
                .addEntry(null, "se_objectType", "C01"));
    }

    public void disMissTitle() {
    }

    @Override
    public void onFlash() {
    }

    /**
     * Flags the last hot comment with isLastOne so its row can be drawn as the end. It passes the
     * list, with comment_level != 0 as the enabled flag, and the count only to the old-style
     * adapter.
     */
    public void initHotComment(NewsDetailBean new_item) {
        if (!NewsCommonUtils.isListEmpty(new_item.hot_comments)) {
            int size = new_item.hot_comments.size();
            new_item.hot_comments.get(size - 1).isLastOne = true;
        }
        if (adapter instanceof NewsBeanListAdapter) {
            ((NewsBeanListAdapter) adapter).setHotComments(new_item.hot_comments, new_item.comment_level != 0).setCommentCount(new_item.comment_count);
        }
    }

    /**
     * Shows the reading countdown at most once per activity. The time is taken from the intent
     * value read under a null key. A non-positive time means no countdown. The view is placed
     * top-end with 42 dp top and 5 dp end margins, and the countdown is started even if fl_content
     * is missing.
     */
    protected void addReadCountdown() {
        if (hasShowCountdown) {
            return;
        }
        int countdownTime = NewsCommonUtils.getDefaultReadCountdownTime(NewsCommonUtils.getReadCountdownFromUrl(JumpUtils.getString(null, getIntent())));
        if (countdownTime <= 0) {
            return;
        }
        NewsReadCountdownView countdownView = new NewsReadCountdownView(this);
        countdownView.setCountdownTime(countdownTime);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END | Gravity.TOP;
        params.topMargin = DensityUtil.dip2px(this, 42F);
        params.rightMargin = DensityUtil.dip2px(this, 5F);
        if (fl_content != null) {
            fl_content.addView(countdownView, params);
        }

        countdownView.startCountdown();

        hasShowCountdown = true;
    }

    /**
     * Appends a section header and then the items; a null target or an empty source adds nothing.
     * For example, 2 subjects followed by 3 news give a topic header, the 2 subjects, a recommend
     * header and the 3 news, in the order of the two calls.
     */
    public static void addRecommend(List<NewsBean> recommends, List<NewsBean> related_news, boolean isSubject) {
        if (recommends == null) {
            return;
        }
        if (!Utils.isEmpty(related_news)) {
            recommends.add(new NewsBean(NewsListTypeConstant.RECOMMEND_HEADER, isSubject ?
                    XSBCoreApplication.getInstance().getResources().getString(R.string.news_news_detail_recommendTopic_header_text) :
                    XSBCoreApplication.getInstance().getResources().getString(R.string.news_news_detail_recommend_header_text)));
            recommends.addAll(related_news);
        }
    }
    /**
     * 处理新闻详情数据
     */
    private void processResponse(final NewsDetailResponse response) {
        if (titleView != null) {
            if (news_detail_Top_showShare) {
                Utils.setVisibilityIfChanged(titleView.getTv_right_one(), article.support_share ? View.VISIBLE : View.GONE);
            } else {
                Utils.setVisibilityIfChanged(titleView.getTv_right_one(), View.GONE);
            }
            showTitleVoice();//右侧音频按钮
        }
        if (!news_detail_bottom_showShare) {
            Utils.setVisibilityIfChanged(itl_bottom_share, View.GONE);
        } else {

            Utils.setVisibilityIfChanged(itl_bottom_share, article.support_share ? View.VISIBLE : View.GONE);
        }
        String shareSummary = article.summary;
        if (article.channel_category_id == 3 && getResources().getBoolean(R.bool.news_detail_local_number_share_summary)) {
            //本地号分享简介显示是父栏目名+"·"+子栏目名
            shareSummary = article.parent_channel_name + "·" + article.channel_name;
        }
        // The share link falls back to article.url when share_url is empty. The pair's second
        // value is the cover image URL and its first value is passed to operateImageUrl.
        Pair<Boolean, String> pair = article.getShareCoverUrl();
        shareBean = new UMengToolsInit.ShareBean(article.doc_title, TextUtils.isEmpty(article.share_url) ? article.url : article.share_url, pair.second, shareSummary)
                .operateImageUrl(pair.first);
        // From here on the local counters and flags, not the article fields, drive the bottom bar
        // and like row.
        title = article.doc_title;
        commentNum = article.comment_count;
        likeCount = article.like_count;
        isKeep = article.followed;
        liked = article.liked;
        if (lv_loading != null) {
            lv_loading.stopLoading();
        }
        initBottomLayout();
        initRecyclerViewData(response);

        onPageStart();

        //发送事件统计
        NewsDetailPresenter.onSHWAnalyticsEvent(article, 0, null);

        //加载评论列表
        if (article.comment_level != 0 && useNewStyle()) {
            final String video_rel_id = getVideo_rel_id();
            if (!TextUtils.isEmpty(video_rel_id)) {
                mCommentRequest.video_rel_id = video_rel_id;
            }
            loadComment(LoadType.LOAD);
        }
        uploadLoadTimePair = NewsApplication.scheduleReadTimeReport(true, article != null ? article.id : null, response.t);
    }

    Pair<Handler, Runnable> uploadLoadTimePair;

    /**
     * 显示 音频按钮
     */
    public void showTitleVoice() {
        boolean show = !TextUtils.isEmpty(article.audio_url);
        Utils.setVisibilityIfChanged(titleView.getImb_right_one(), show ? View.VISIBLE : View.GONE);
        //初始化音频播放状态
        if (titleView.getImb_right_one() != null) {
            boolean selected = NewsNoPicViewHolder.isPlayCurrent(article.id);
            titleView.getImb_right_one().setImageResource(selected ? R.drawable.nav_bar_play_btn_select : R.drawable.nav_bar_play_btn_normal);
            AudioPlayer.get().addPlayerCallbacks(playerCallbacks = new AbsPlayerCallbacks() {
                @Override
                public void onPlayState(boolean isPlaying) {
                    if (isPlaying && NewsNoPicViewHolder.isPlayCurrent(article.id)) {
                        titleView.getImb_right_one().setImageResource(com.pribevan.xsb_news_common.R.drawable.nav_bar_play_btn_select);
                    } else {
                        titleView.getImb_right_one().setImageResource(com.pribevan.xsb_news_common.R.drawable.nav_bar_play_btn_normal);
                    }
                }

                @Override
                public void onPlayerRelease() {
                    titleView.getImb_right_one().setImageResource(com.pribevan.xsb_news_common.R.drawable.nav_bar_play_btn_normal);
                }
            });
        }
    }

    /**
     * 使用新样式
     *
     * @return true使用新样式
     */
    protected boolean useNewStyle() {
        // Hook; here it returns true, so the old-style branches below run only in subclasses that
        // override it.
        return true;
    }

    /**
     * Ads are fetched only for doc_type 2, 7 or 9. Callers must have set article first.
     */
    protected boolean hasAds() {
        return article.doc_type == 2
                || article.doc_type == 7
                || article.doc_type == 9;
    }

    /**
     * Rebuilds the single header view from the response. The loading view that processResponse
     * just stopped is restarted here. insertAdsData must run before the illustration adapters read
     * their lists, because it adds ad beans into those lists.
     */
    private void initRecyclerViewData(NewsDetailResponse response) {
        NewsDetailBean new_item = response.article;
        if (xrv_newsDetail != null) {
            if (lv_loading != null) {
                lv_loading.startLoading();
            }
            // Clearing old headers keeps a reload from stacking a second header; AdsScrollListener
            // only looks at the first one.
            xrv_newsDetail.removeAllHeaderView();
            View headView = getHeaderView();

            mCommentTitleContainer = headView.findViewById(R.id.comment_title_container);
            rtv_comment_count = headView.findViewById(R.id.rtv_commentCount);
            mEmptyLayout = headView.findViewById(R.id.empty_layout);
            mShareContainer = headView.findViewById(R.id.share_container);
            mLikeContainer = headView.findViewById(R.id.likeContainer);

            insertAdsData(response);

            // With comments enabled, the count is drawn and load-more is turned on. Otherwise the
            // comment title and empty views are hidden, load-more is turned off and the adapter
            // gets an empty list.
            if (useNewStyle()) {
                if (new_item.comment_level != 0) {//开启评论
                    updateCommentCount();
                    xrv_newsDetail.setLoadMoreEnable(true);
                } else {
                    if (mCommentTitleContainer != null) {
                        mCommentTitleContainer.setVisibility(View.GONE);
                    }
                    if (mEmptyLayout != null) {
                        mEmptyLayout.setVisibility(View.GONE);
                    }
                    xrv_newsDetail.setLoadMoreEnable(false);
                    adapter.setData(new ArrayList<>());
                }
            }

            // Switching sort resets the cursor. A reload follows even when the chosen sort equals
            // the current one, since loadComment is called regardless of onChangeRequestType's
            // early return.
            mCommentSelector = headView.findViewById(R.id.comment_selector);
            if (mCommentSelector != null && useNewStyle()) {
                Utils.setVisibilityIfChanged(mCommentSelector, View.VISIBLE);
                mCommentSelector.setSelectorListener(new CommentSelector.SelectorListener() {
                    @Override
                    public void selectHot() {
                        LogUtils.log("user select hot");
                        onChangeRequestType(CommentType.HOT, false);
                        loadComment(LoadType.LOAD);
                    }

                    @Override
                    public void selectLatest() {
                        LogUtils.log("user select latest");
                        onChangeRequestType(CommentType.LATEST, false);
                        loadComment(LoadType.LOAD);
                    }
                });
            }
            //web
            initWebViewAndTitle(headView, response);
            //小视频控件
            ViewStub vsVideo = getVideoView(headView).findViewById(R.id.vs_video);
            initVideoView(vsVideo, response);
            xrv_newsDetail.addHeaderView(headView);

            // Old style only: hot comments and recommendations go into the main adapter. When both
            // related lists are empty, recommends stays null and is passed as null.
            if (!useNewStyle()) {
                initHotComment(new_item);
                List<NewsBean> recommends = null;
                if (!Utils.isEmpty(new_item.related_news) || !Utils.isEmpty(new_item.related_subjects)) {
                    recommends = new ArrayList<>();
                }
                addRecommend(recommends, new_item.related_subjects, true);
                addRecommend(recommends, new_item.related_news, false);
                adapter.setData(recommends);
            }
            /*分享*/
            if (mShareContainer != null) {
                mShareContainer.setVisibility(response.article.support_share ? View.VISIBLE : View.GONE);
            }
            //点赞
            if (mLikeContainer != null) {
                // The like row is shown only when the container holds a tvLike view and
                // like_enabled is set. It is drawn from the liked flag that processResponse
                // copied.
                FrameLayout likeLayout = mLikeContainer.findViewById(R.id.tvLike);
                if (likeLayout != null) {
                    Utils.setVisibilityIfChanged(mLikeContainer, new_item.like_enabled ? View.VISIBLE : View.GONE);
                    updateLikeContainer(liked, new_item.like_count);
                    likeLayout.setOnClickListener(this);
                }
            }
            View img_share_weChat = headView.findViewById(R.id.img_share_weChat);
            if (img_share_weChat != null)
                img_share_weChat.setOnClickListener(this);
            View img_share_weChatFriend = headView.findViewById(R.id.img_share_weChatFriend);
            if (img_share_weChatFriend != null)
                img_share_weChatFriend.setOnClickListener(this);
            View img_share_qq = headView.findViewById(R.id.img_share_qq);
            if (img_share_qq != null)
                img_share_qq.setOnClickListener(this);
            View img_share_dingDing = headView.findViewById(R.id.img_share_dingDing);
            if (img_share_dingDing != null)
                img_share_dingDing.setOnClickListener(this);
            View img_share_more = headView.findViewById(R.id.img_share_more);
            if (img_share_more != null)
                img_share_more.setOnClickListener(this);

            RecyclerView rcv_topImg = headView.findViewById(R.id.rcv_topImg);
            RecyclerView rcv_bottomImg = headView.findViewById(R.id.rcv_bottomImg);
            RecyclerView rcv_upImg = headView.findViewById(R.id.rcv_upImg);
            RecyclerView rcv_downImg = headView.findViewById(R.id.rcv_downImg);
            RecyclerView rcv_appendix = headView.findViewById(R.id.rcv_appendix);
            // The title-up and share-down lists use their own adapters; both lists may already
            // contain ads after insertAdsData.
            setUpImg(rcv_upImg, null, response, true);
            setUpImg(rcv_downImg, null, response, false);

            if (useNewStyle()) {
                //推荐新闻
                RecyclerView rcv_recommend = headView.findViewById(R.id.rcv_recommend);
                // Horizontal margins are zeroed so the recommendation list spans the header's full
                // width.
                if (rcv_recommend != null) {
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) rcv_recommend.getLayoutParams();
                    lp.leftMargin = lp.rightMargin = 0;
                    setRecommend(rcv_recommend, response);
                }
            }
            //附件
            if (rcv_appendix != null) {
                // The attachment adapter is created once and reused, so a reload only swaps its
                // data; the list is hidden when documents is empty.
                rcv_appendix.setItemViewCacheSize(10);
                rcv_appendix.setHasFixedSize(true);
                rcv_appendix.setNestedScrollingEnabled(false);
                if (!Utils.isEmpty(response.article.documents)) {
                    Utils.setVisibilityIfChanged(rcv_appendix, View.VISIBLE);
                    if (appendixAdapter == null) {
                        appendixAdapter = new NewsDetailAppendixAdapter(R.layout.news_detail_item_appendix);
                    }
                    appendixAdapter.setData(response.article.documents);
                    rcv_appendix.setAdapter(appendixAdapter);
                } else {
                    Utils.setVisibilityIfChanged(rcv_appendix, View.GONE);
                }
            }
            // The head and down illustration lists are set up only when both views exist in the
            // header. Each list and its divider line are hidden when its data is empty.
            if (rcv_topImg != null && rcv_bottomImg != null) {
                rcv_topImg.setItemViewCacheSize(5);
                rcv_topImg.setHasFixedSize(true);
                rcv_topImg.setNestedScrollingEnabled(false);
                rcv_bottomImg.setItemViewCacheSize(5);
                rcv_bottomImg.setHasFixedSize(true);
                rcv_bottomImg.setNestedScrollingEnabled(false);
                boolean isEmptyHead = Utils.isEmpty(response.article.head_illustration);
                boolean isEmptyDown = Utils.isEmpty(response.article.down_illustration);
                View viewTopLine = headView.findViewById(R.id.view_TopLine);
                View viewBottomLine = headView.findViewById(R.id.view_BottomLine);
                Utils.setVisibilityIfChanged(viewTopLine, isEmptyHead ? View.GONE : View.VISIBLE);
                Utils.setVisibilityIfChanged(viewBottomLine, isEmptyDown ? View.GONE : View.VISIBLE);
                if (!isEmptyHead) {
                    Utils.setVisibilityIfChanged(rcv_topImg, View.VISIBLE);
                    if (topImgAdapter == null) {
                        topImgAdapter = new NewsDetailIllustrationAdapter(R.layout.item_ad_view, mAdsClickListener);
                    }
                    topImgAdapter.setData(response.article.head_illustration);
                    rcv_topImg.setAdapter(topImgAdapter);
                } else {
                    Utils.setVisibilityIfChanged(rcv_topImg, View.GONE);
                }
                if (!isEmptyDown) {
                    Utils.setVisibilityIfChanged(rcv_bottomImg, View.VISIBLE);
                    if (bottomImgAdapter == null) {
                        bottomImgAdapter = new NewsDetailIllustrationAdapter(R.layout.item_ad_view, mAdsClickListener);
                    }
                    bottomImgAdapter.setData(response.article.down_illustration);
                    rcv_bottomImg.setAdapter(bottomImgAdapter);
                } else {
                    Utils.setVisibilityIfChanged(rcv_bottomImg, View.GONE);
                }
            }
        }
    }

    /**
     * 按广告位置把广告插入对应的插图列表
     */
    private void insertAdsData(NewsDetailResponse response) {
        if (mAdsList.isEmpty()) {
            return;
        }

        ArrayList<AdResult> titleUpAds = new ArrayList<>(mAdsList.size());
        ArrayList<AdResult> headAds = new ArrayList<>(mAdsList.size());
        ArrayList<AdResult> downAds = new ArrayList<>(mAdsList.size());
        ArrayList<AdResult> shareDownAds = new ArrayList<>(mAdsList.size());

        List<NewsDetailBean.IllustrationBean> ill_titleUp = response.article.title_up_illustration;
        if (ill_titleUp == null) {
            ill_titleUp = new ArrayList<>();
            response.article.title_up_illustration = ill_titleUp;
        }
        List<NewsDetailBean.IllustrationBean> ill_head = response.article.head_illustration;
        if (ill_head == null) {
            ill_head = new ArrayList<>();
            response.article.head_illustration = ill_head;
        }
        List<NewsDetailBean.IllustrationBean> ill_down = response.article.down_illustration;
        if (ill_down == null) {
            ill_down = new ArrayList<>();
            response.article.down_illustration = ill_down;
        }
        List<NewsDetailBean.IllustrationBean> ill_share_down = response.article.share_down_illustration;
        if (ill_share_down == null) {
            ill_share_down = new ArrayList<>();
            response.article.share_down_illustration = ill_share_down;
        }

        for (AdResult item : mAdsList) {
            switch (item.getAdsModel().getArticlePicPosition()) {
                case 1:
                    titleUpAds.add(item);
                    break;
                case 2:
                    headAds.add(item);
                    break;
                case 3:
                    downAds.add(item);
                    break;
                case 4:
                    shareDownAds.add(item);
                    break;
                default:
                    break;
            }
        }

        insertCertainPart(ill_titleUp, titleUpAds);
        insertCertainPart(ill_head, headAds);
        insertCertainPart(ill_down, downAds);
        insertCertainPart(ill_share_down, shareDownAds);
    }

    /**
     * Inserts each ad at its 1-based positionSort, applied in list order so earlier inserts shift
     * later slots. For example, with 3 illustrations, positionSort 2 goes to index 1, and
     * positionSort 9 is appended at index 3. A positionSort of 0 or less is inserted at index 0.
     */
    private void insertCertainPart(List<NewsDetailBean.IllustrationBean> header, List<AdResult> headAds) {
        if (headAds.isEmpty()) {
            return;
        }

        for (int i = 0; i < headAds.size(); i++) {
            AdResult item = headAds.get(i);
            int size = header.size();
            int positionSort = item.getAdsModel().getPositionSort();
            positionSort = Math.max(positionSort - 1, 0);
            if (positionSort > size) {
                //超出范围时添加到最后
                header.add(mapAdsModelTo(item));
            } else if (positionSort == size) {
                header.add(mapAdsModelTo(item));
            } else {
                header.add(positionSort, mapAdsModelTo(item));
            }
        }
    }

    /*
     * 设置推荐新闻
     */
    private void setRecommend(RecyclerView recommendRecyclerView, NewsDetailResponse response) {
        if (recommendRecyclerView == null) {
            return;
        }
        recommendRecyclerView.setItemViewCacheSize(5);
        recommendRecyclerView.setHasFixedSize(true);
        recommendRecyclerView.setNestedScrollingEnabled(false);
        if (recommendAdapter == null) {
            recommendAdapter = new NewsBeanListAdapter(this);
            recommendAdapter.setOnSaySomethingClickListener(this).setOnItemClickListener(this);
        }

        boolean gone = Utils.isEmpty(response.article.related_news) &&
                Utils.isEmpty(response.article.related_subjects);
        Utils.setVisibilityIfChanged(recommendRecyclerView, gone ? View.GONE : View.VISIBLE);
        if (!gone) {
            List<NewsBean> recommends = new ArrayList<>();
            addRecommend(recommends, response.article.related_subjects, true);
            addRecommend(recommends, response.article.related_news, false);
            recommendAdapter.setData(recommends);
            recommendRecyclerView.setAdapter(recommendAdapter);
        }
    }

    // 设置标题上方/分享下方插图
    private void setUpImg(RecyclerView xrv_img, View unNewsDetailRoots, NewsDetailResponse response, boolean up) {
        if (xrv_img == null) {
            return;
        }
        xrv_img.setItemViewCacheSize(5);
        xrv_img.setHasFixedSize(true);
        xrv_img.setNestedScrollingEnabled(false);
        if (up) {

            if (upImgAdapter == null) {
                upImgAdapter = new NewsDetailIllustrationAdapter(R.layout.item_ad_view, mAdsClickListener);
            }
        } else {
            if (bellowImgAdapter == null) {
                bellowImgAdapter = new NewsDetailIllustrationAdapter(R.layout.item_ad_view, mAdsClickListener);
            }
        }
        List<NewsDetailBean.IllustrationBean> illustrations = up ? response.article.title_up_illustration : response.article.share_down_illustration;
        Utils.setVisibilityIfChanged(xrv_img, Utils.isEmpty(illustrations) ? View.GONE : View.VISIBLE);
        if (up) {
            upImgAdapter.setData(illustrations);
        } else {
            bellowImgAdapter.setData(illustrations);
        }
        xrv_img.setAdapter(up ? upImgAdapter : bellowImgAdapter);
    }

    @Override
    public boolean reLoad(View v) {
        loadData(mRequest, true);
        return true;
    }

    /**
     * Reads id, from_channel and chlId from the intent into mRequest before loading. articleId is
     * kept for error display and comment replies.
     */
    public void loadNewsDetail() {
        String articleId = JumpUtils.getString("id", getIntent());
        String from_channel = JumpUtils.getString("from_channel", getIntent());
        this.articleId = articleId;
        mRequest = new GetNewsDetailRequest(articleId, from_channel);
        chlId = JumpUtils.getString("chlId", getIntent());
        mRequest.chlId = chlId;
        loadData(mRequest, true);
    }

    boolean isWebViewAdded = false;

    /**
     * The ArticleCache callbacks are Kotlin lambdas, so each returns Unit after routing to
     * getNewsDetailSuccess or getNewsDetailFail.
     */
    public void loadData(GetNewsDetailRequest request, boolean showDialog) {
        if (showDialog) {
            showProgressDialog("正在加载");
        }
        ArticleCache.INSTANCE.requestData(this, request,
                response -> {
                    getNewsDetailSuccess(response);
                    return Unit.INSTANCE;
                }, (msg, code) -> {
                    getNewsDetailFail(msg, code);
                    return Unit.INSTANCE;
                });
    }

    @Override
    public void showProgressDialog(String msg) {
        if (lv_loading != null) {
            lv_loading.startLoading(msg);
        }
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void getNewsDetailFail(String errorMsg, int errorType) {
        timer = NewsDetailPresenter.getNewsDetailFail(ll_bottom, lv_loading, errorType, errorMsg, articleId, this, false);
    }

    @CallSuper
    @MvpNetResult(netRequestCode = 1)
    public void getNewsDetailSuccess(final NewsDetailResponse response) {
        if (response == null || response.article == null) {
            Utils.showLoadingState(lv_loading, 404);
            return;
        }
        article = response.article;

        // 新闻详情中，处理阅读倒计时
        addReadCountdown();

        if (hasAds()) {
            AdsUtil.INSTANCE.getArticleAds(article.channel_id, new AdCallback() {
                @Override
                public void onError(@NonNull String message) {
                    processResponse(response);
                }

                @Override
                public void onGetAds(@NonNull List<AdResult> adsList) {
                    mAdsList.clear();
                    mAdsList.addAll(adsList);
                    processResponse(response);
                }

                @Override
                public void onNoAds(@NonNull ErrorEnum errorEnum) {
                    processResponse(response);
                }
            });
        } else {
            processResponse(response);
        }
    }

    /**
     * 广告数据映射
     */
    private NewsDetailBean.IllustrationBean mapAdsModelTo(AdResult item) {
        NewsDetailBean.IllustrationBean bean = new NewsDetailBean.IllustrationBean();
        bean.adsId = String.valueOf(item.getAdsModel().getId());
        bean.type = ILL_ADS_TYPE;
        AdsData adData = item.getAdsData();
        bean.image_url = adData.getImageUrl();
        return bean;
    }

    //加载评论列表
    private void loadComment(LoadType type) {
        loadType = type;
        presenter.getCommentList(mCommentRequest, this.type, COMMENT_LIST_REQUEST_CODE);
    }

    @Override
    public void loadMore() {
        if (!useNewStyle()) {
            return;
        }
        int size = Utils.size(adapter.getData());
        if (size > 0) {
            if (type == 1) {
                if (requestType == CommentType.LATEST) {
                    mCommentRequest.start = ((NewsCommentAdapter) adapter).getData().get(size - 1).id;
                } else {
                    mCommentRequest.start = String.valueOf(++hotPageNum);
                }
            } else if (requestType == CommentType.LATEST) {
                mCommentRequest.start = ((NewsCommentAdapter) adapter).getData().get(size - 1).sort_number;
            } else {
                mCommentRequest.start = String.valueOf(++hotPageNum);
            }
        }
        loadComment(LoadType.MORE);
        //上拉加载统计
        if (type != 1) {
            // The load-more statistic is built from an empty NewsDetailBean, not from article.
            NewsDetailBean newsDetailBean = new NewsDetailBean();
            Utils.sendStatistics(new NewsDetailPresenter().getSWBuilder("上拉加载", "A0012", "Load", "评论页", newsDetailBean).addEntry(null, "se_objectType", "C01"));
        }
    }

    /**
     * Inflated against the list for its layout params but not attached; initRecyclerViewData adds
     * it as a header.
     */
    public View getHeaderView() {
        return LayoutInflater.from(this).inflate(R.layout.news_header_newsdetail_webview, xrv_newsDetail, false);
    }

    @MvpNetResult(isSuccess = false, netRequestCode = COMMENT_LIST_REQUEST_CODE)
    public void getCommentListFail(String msg, int status) {
        if (xrv_newsDetail != null) {
            xrv_newsDetail.stopFlashOrLoad(loadType, getString(R.string.news_load_more_error));
        }
        if (mEmptyLayout != null) {
            boolean gone = Utils.isEmpty(adapter.getData());
            Utils.setVisibilityIfChanged(mEmptyLayout, gone ? View.VISIBLE : View.GONE);
        }
        if (loadType == LoadType.MORE) {
            if (hotPageNum > 0) {
                --hotPageNum;
            }
        }
        // A pending scroll to the comments still runs once, after one second, even when the
        // comment load failed.
        if (isScrollToComment == 1) {
            isScrollToComment = 0;
            new Handler().postDelayed(() -> {
                scrollToFirstComment();
            }, 1000);
        }
    }

    @MvpNetResult(netRequestCode = COMMENT_LIST_REQUEST_CODE)
    public void getCommentListSuccess(NewsCommentResponse response) {
        if (xrv_newsDetail != null) {
            xrv_newsDetail.notifyComplete(loadType, response.comment_list, Utils.isLargeCollection(response.comment_list));
        }
        commentNum = response.comment_count;
        updateCommentCount();

        if (isScrollToComment == 1) {
            isScrollToComment = 0;
            new Handler().postDelayed(() -> {
                scrollToFirstComment();
            }, 1000);
        }
    }

    @MvpNetResult(netRequestCode = 6)
    public void commentDelSuccess(BaseResponse response, NewsCommentBean bean) {
        if (!useNewStyle()) {
            boolean removed = false;
            Iterator<NewsCommentBean> iterator = article.hot_comments.iterator();
            while (iterator.hasNext()) {
                if (Objects.equals(iterator.next().id, bean.id)) {
                    iterator.remove();
                    removed = true;
                    break;
                }
            }
            if (removed) {
                article.comment_count--;
                initBottomLayout();
            }
            initHotComment(article);
            adapter.notifyDataSetChanged();
            ToastUtils.showTextToast(this, "删除成功");
            return;
        }
        int index = adapter.getData().indexOf(bean);
        if (index != -1) {
            adapter.getData().remove(index);
            adapter.notifyDataSetChanged();
            commentNum--;
            updateCommentCount();
        }
        ToastUtils.showTextToast(this, "删除成功");
        SWUtil.track(SWUtil.createEvent("news_comment_delete").put("comment", bean.content).put("news_id", bean.channel_article_id)
                .put("page_type", "评论页"));
        if (article != null) {
            Analytics.create(this, "A0123", "评论页", false)
                    .name("删除评论").objectID(article.mlf_id).selfObjectID(article.id)
                    .classID(article.channel_id).classShortName(article.channel_name)
                    .objectShortName(article.doc_title == null ? article.list_title : article.doc_title).ilurl(article.url)
                    .objectType("C01").build().send();
        }
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 6)
    public void commentDelSuccess(String errorMsg, int errorType, NewsCommentBean bean) {
        ToastUtils.showTopTextToast(this, errorMsg);
    }

    @Override
    public void onLongClick(View v, NewsCommentBean item, int position) {
        final boolean isTextMulti = TextUtils.isEmpty(item.content);
        NewsCommentOperateDialog.showDialog(getSupportFragmentManager(),
                item.own,
                !isTextMulti && (item.type == 1),
                new NewsCommentOperateDialog.OperateListener() {
                    @Override
                    public void clickReport() {
                        ShareUtils.createReportClickListener(NewsDetailActivity.this, item.id, 4).onClick(0);
                    }

                    @Override
                    public void clickReply() {
                        NewsDetailActivity.this.item = item;
                        if (!Utils.checkLogin(NewsDetailActivity.this, TO_LOGIN_COMMENT_REQUEST))
                            return;
                        jumToReplyComment(item);
                    }

                    @Override
                    public void clickCopy() {
                        CommonExtKt.copyToClipBoard(NewsDetailActivity.this, item.content);
                        ToastUtils.showTopTextToast(NewsDetailActivity.this, getResources().getString(R.string.news_comment_copy_success));
                    }

                    @Override
                    public void clickDelete() {
                        NewsCommentPresenter.onLongClick(activity(), baseView(), item);
                    }
                });
    }

    /**
     * Does nothing for null. The item is cast to NewsCommentBean, and image replies are allowed
     * only when the article has support_image_comment set.
     */
    private void jumToReplyComment(Object item) {
        if (item == null) {
            return;
        }
        boolean image = false;
        if (article != null) {
            image = article.support_image_comment;
        }
        NewsDetailPresenter.jumpComment(this, (NewsCommentBean) item, articleId, BOTTOM_COMMENT_REPLY_REQUEST_CODE, image);
        Utils.sendStatistics(presenter.getSWBuilder("评论点击回复", "900009", "Comment", "新闻详情页", article)
                .addParam("commentType", "评论")
                .addEntry(null, "se_objectType", "C01"));
    }

    private Activity activity() {
        return this;
    }

    private IBaseView baseView() {
        return this;
    }

    /**
     * force lets a refresh reset the cursor even when the sort does not change; without it,
     * selecting the current sort leaves the cursor as it is.
     */
    private void onChangeRequestType(CommentType type, boolean force) {
        if (!force && requestType == type) {
            return;
        }
        requestType = type;
        mCommentRequest.sort_type = requestType == CommentType.LATEST ? 0 : 1;
        resetRequestParams();
    }

    /**
     * Newest-first starts from a null cursor, meaning the first page. Hot restarts at page 1.
     */
    private void resetRequestParams() {
        if (requestType == CommentType.LATEST) {
            mCommentRequest.start = null;
        } else {
            hotPageNum = 1;
            mCommentRequest.start = String.valueOf(hotPageNum);
        }
    }

    @CallSuper
    @MvpNetResult(isSuccess = false, netRequestCode = 2)
    public void newsCollectionFail(String errorMsg, int errorType) {
        ToastUtils.showTopTextToast(this, errorMsg);
    }

    /**
     * 收藏统计
     *
     * @param collection
     */
    public void collectionAnalytics(boolean collection) {
        if (article != null) {
            Analytics.create(this.getApplicationContext(), collection ? "A0024" : "A0124", getSWPagerMsg(), false)
                    .name(collection ? "点击收藏" : "取消收藏").objectID(article.mlf_id).selfObjectID(article.id)
                    .classID(article.channel_id).classShortName(article.channel_name)
                    .objectShortName(article.doc_title).ilurl(article.url).objectType("C01")
                    .build().send();
        }
    }

    @CallSuper
    @MvpNetResult(netRequestCode = 2)
    public void newsCollectionSuccess(BaseResponse response) {
        ToastUtils.showTextToast(this, isKeep ? "取消收藏成功" : "收藏成功");
        NewsDetailPresenter.setBottomCollectionText(itl_collection, !isKeep);
        String SWLabel;
        if (article != null) {
            SWLabel = !isKeep ? "news_collect" : "news_collect_cancel";
            SWUtil.track(SWUtil.createEvent(SWLabel).put("news_id", article.id));
            collectionAnalytics(!isKeep);
            article.followed = !isKeep;
            //设置缓存数据
            if (ArticleCache.INSTANCE.containCache(article.id)) {
                NewsDetailResponse cached = ArticleCache.INSTANCE.getDataFromCache(article.id);
                if (cached != null && cached.article != null) {
                    cached.article.followed = !isKeep;
                    ArticleCache.INSTANCE.putMap(article.id, cached);
                }
            }
        }
        isKeep = !isKeep;
    }

    @Override
    protected void onDestroy() {
        NewsApplication.cancelScheduled(uploadLoadTimePair);
        if (javaScriptObjectInterface != null) {
            javaScriptObjectInterface.onDestroy();
        }
        if (jsProxy != null) {
            jsProxy.onDestroy();
            jsProxy = null;
        }

        AudioPlayer.get().removePlayerCallbacks(playerCallbacks);
        VideoPlayerViewManager.getInstance().reset();
        if (mTimer != null) {
            mTimer.cancel();
        }
        // NewsApplication.reset is skipped when this screen is a NewsPicBrowseActivity.
        if (!(this instanceof NewsPicBrowseActivity)) {
            NewsApplication.reset();
        }
        mAdsList.clear();

        Timer timer;
        if ((timer = this.timer) != null) {
            timer.cancel();
        }
        if (bwv_news_detail != null) {
            bwv_news_detail.destroy();
        }
        try {
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
        } catch (Exception e) {
        }
        // The read fraction is parsed and scaled to a percent, so "0.5" is reported as "50.0". An
        // unparsable value leaves the default "0".
        if (article != null) {
            String mReadPercent = "0";
            try {
                mReadPercent = String.valueOf(Float.parseFloat(readPercent()) * 100);
            } catch (Exception e) {
            }
            SWUtil.track(SWUtil.createEvent("news_page_view").put("news_id", article.id)
                    .put("channel", String.valueOf(1))
                    .put("percent", mReadPercent)
                    .put("view_start", view_start)
                    .put("view_end", String.valueOf(System.currentTimeMillis() / 1000)));
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (bwv_news_detail != null) {
            bwv_news_detail.onPause();
        }
        super.onPause();
        if (analytics != null && (resumeTime = System.currentTimeMillis() - resumeTime) > 10L) {
            String percent = readPercent();
            analyticsBuilder.pagePercent(percent);
            analytics.sendWithDuration();
            analytics = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        NewsDetailPresenter.onSHWAnalyticsEvent(article, 0, null);
        onPageStart();
        if (bwv_news_detail != null) {
            bwv_news_detail.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        NewsDetailPresenter.onSHWAnalyticsEvent(article, 1, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        if (bwv_news_detail != null) {
            bwv_news_detail.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        NewsJavaScriptObjectInterface.onRequestPermissionsResult(javaScriptObjectInterface, requestCode, permissions, grantResults, getWebView());
        if (jsProxy != null) {
            List<Integer> results = new ArrayList<>();
            for (int result : grantResults) {
                results.add(Integer.valueOf(result));
            }
            jsProxy.onRequestPermissionsResult(requestCode, Arrays.asList(permissions), results);
        }
    }

    /**
     * Created on first use and kept, so a reload only replaces their data.
     */
    NewsDetailAppendixAdapter appendixAdapter;
    NewsDetailIllustrationAdapter topImgAdapter, bottomImgAdapter, upImgAdapter, bellowImgAdapter;
    NewsBeanListAdapter recommendAdapter;

    @Override
    public void onItemClick(View view, Object item, int position) {
        if (view.getId() == R.id.rtv_empty) {
            onClick(view);
            return;
        }
        if (item instanceof NewsCommentBean) {
            this.item = item;
            if (!Utils.checkLogin(this, TO_LOGIN_COMMENT_REQUEST))//点击回复评论
                return;
            jumToReplyComment(item);
        } else if (item instanceof NewsBean) {
            NewsJumpUtils.openNews((NewsBean) item, this, view);
        }
    }

    /**
     * The returned comment is inserted only for the newest-first sort, where new comments belong
     * at the top. The 100 ms delay gives the list time to settle after returning to this screen.
     */
    private void showNewSuccessStyle(String text, Intent data) {
        if (requestType == CommentType.LATEST && data != null) {
            NewsCommentBean bean = data.getParcelableExtra("key_comment_bean");
            if (bean != null && xrv_newsDetail != null) {
                xrv_newsDetail.postDelayed(() -> insertCommentToTop(bean), 100);
            }
        }
        showSuccess(text);
    }

    /**
     * Creates the data list if the adapter has none, prepends the comment and raises commentNum by
     * one. Focus is cleared from the list so it does not jump to a focused child.
     */
    private void insertCommentToTop(NewsCommentBean bean) {
        List<NewsCommentBean> data = adapter.getData();
        if (bean != null) {
            if (data == null) {
                data = new ArrayList<>();
                adapter.setData(data);
            }
            data.add(0, bean);
            adapter.notifyDataSetChanged();

            if (xrv_newsDetail != null) {
                xrv_newsDetail.setFocusable(false);
                xrv_newsDetail.clearFocus();
            }
            commentNum++;
            updateCommentCount();
        }
    }

    /**
     * With comments present it scrolls to position headerSize + 1 (position 2 for one header). The
     * offset is the comment title's height, 100 px if it is absent, so the first comment lands
     * just below that title. With no comments it scrolls the full content range to reach the end.
     */
    private void scrollToFirstComment() {
        if (xrv_newsDetail == null || isFinishing() || isDestroyed()) {
            return;
        }
        LinearLayoutManager lm = (LinearLayoutManager) xrv_newsDetail.getLayoutManager();
        if (lm == null) {
            return;
        }
        int headerSize = xrv_newsDetail.getheaderViews().size();
        int targetPosition = adapter.getItemCount() == 0 ? 0 : headerSize + 1;
        // Scrolling by the full range needs RecyclerView's private Recycler and State, read by
        // reflection. If the fields are missing or inaccessible, the error is logged and nothing
        // scrolls.
        if (targetPosition == 0) {
            //没有评论时通过反射直接滚动到底部
            try {
                Field field = RecyclerView.class.getDeclaredField("mRecycler");
                field.setAccessible(true);
                RecyclerView.Recycler recycler = (RecyclerView.Recycler) field.get(xrv_newsDetail);

                field = RecyclerView.class.getDeclaredField("mState");
                field.setAccessible(true);
                RecyclerView.State state = (RecyclerView.State) field.get(xrv_newsDetail);
                lm.scrollVerticallyBy(xrv_newsDetail.computeVerticalScrollRange(), recycler, state);
            } catch (NoSuchFieldException e) {
                LogUtils.logError("reflect error, no such field, msg = " + e.getLocalizedMessage());
            } catch (IllegalAccessException e) {
                LogUtils.logError("reflect error, no permission to access recyclerView field");
            }
            return;
        }
        int titleHeight = -(mCommentTitleContainer != null ? mCommentTitleContainer.getHeight() : 100);
        lm.scrollToPositionWithOffset(targetPosition, -titleHeight);
    }

    /**
     * Adds a success toast to the window's decor view, 68 dp from the bottom. Its check button
     * cancels the timer, removes the toast and scrolls to the comments. If the hot sort is active,
     * it first selects newest, which reloads the list.
     */
    private void showSuccess(String text) {
        ViewGroup container = (ViewGroup) getWindow().getDecorView();
        final ViewGroup toastView = (ViewGroup) getLayoutInflater().inflate(R.layout.item_comment_success_toast, container, false);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) toastView.getLayoutParams();
        lp.gravity = Gravity.BOTTOM;
        lp.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 68, getResources().getDisplayMetrics());

        RoundTextView rtvMsg = toastView.findViewById(R.id.rtv_toast_msg);
        rtvMsg.setText(text);
        toastView.findViewById(R.id.rtv_check).setOnClickListener(v -> {
            mTimer.cancel();
            container.removeView(toastView);
            if (requestType == CommentType.HOT) {
                mCommentSelector.selectLatest();
                scrollToFirstComment();
            } else {
                scrollToFirstComment();
            }
        });
        container.addView(toastView);

        // A new Timer is needed each time because a cancelled Timer cannot schedule tasks again.
        // The previous one is cancelled once this toast goes, after its own toast has gone.
        Timer previousTimer = mTimer;
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> container.removeView(toastView));
                previousTimer.cancel();
            }
        }, 3000);
    }

    /**
     * Shows the zero-count header text when commentNum is 0 or less, otherwise the formatted
     * count. The empty layout is visible exactly when commentNum is 0 or less.
     */
    private void updateCommentCount() {
        if (!useNewStyle()) {
            return;
        }
        String countText = getString(com.pribevan.xsb_news_common.R.string.news_news_detail_comment_header_0);
        if (commentNum > 0) {
            countText = String.format(getString(com.pribevan.xsb_news_common.R.string.news_news_detail_comment_header), String.valueOf(commentNum));
        }
        if (rtv_comment_count != null) {
            rtv_comment_count.setText(countText);
        }
        //没评论显示空白样式
        if (mEmptyLayout != null) {
            boolean noComment = commentNum <= 0;
            Utils.setVisibilityIfChanged(mEmptyLayout, noComment ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A count of 0 drops the text's left padding and shows no text, while a positive count gets 5
     * dp padding and the formatted number. The new liked flag and count are also written into the
     * cached article, so reopening from ArticleCache shows the same state.
     */
    private void updateLikeContainer(boolean liked, long likeCount) {
        if (mLikeContainer != null) {
            ImgTextLayout likeLayout = mLikeContainer.findViewById(R.id.tvLike);
            if (likeLayout != null) {
                View rtvLike = likeLayout.findViewById(R.id.rtv_text);
                if (likeCount == 0) {
                    rtvLike.setPadding(0, 0, 0, 0);
                } else {
                    rtvLike.setPadding(DensityUtil.dip2px(this, 5F), 0, 0, 0);
                }
                likeLayout.setChoose(liked);
                likeLayout.setText(likeCount <= 0 ? "" : Utils.formatCount(likeCount, true));
            }
        }

        //同步缓存中文章的点赞状态
        if (article != null) {
            if (ArticleCache.INSTANCE.containCache(article.id)) {
                NewsDetailResponse response = ArticleCache.INSTANCE.getDataFromCache(article.id);
                if (response != null && response.article != null) {
                    response.article.liked = liked;
                    response.article.like_count = likeCount;
                    ArticleCache.INSTANCE.putMap(article.id, response);
                }
            }
        }
    }

    /**
     * If the current sort is the default one (hot when mHotFirst is set, otherwise newest), it
     * forces a cursor reset and reloads. Otherwise it asks the selector to select its default
     * instead of loading here. Nothing happens when the selector is absent.
     */
    private void refreshCommentListByLogin() {
        if (!useNewStyle()) {
            return;
        }
        if (mCommentSelector != null) {
            if (mHotFirst && requestType == CommentType.HOT) {
                //强制刷新
                onChangeRequestType(CommentType.HOT, true);
                loadComment(LoadType.LOAD);
            } else if (!mHotFirst && requestType == CommentType.LATEST) {

                onChangeRequestType(CommentType.LATEST, true);
                loadComment(LoadType.LOAD);
            } else {
                mCommentSelector.selectDefault();
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        //发送屏幕尺寸变化的广播
        Intent intent = new Intent(EventEnum.VIEW_SIZE.getEvent());
        Bundle bundle = new Bundle();
        bundle.putInt("screenWidth", screenWidth);
        bundle.putInt("screenHeight", screenHeight);
        intent.putExtras(bundle);
        sendBroadcast(intent);
    }
}
