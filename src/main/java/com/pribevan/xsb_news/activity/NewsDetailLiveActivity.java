/*
 * Shows a live-event news detail screen: a 16:9 header that either plays a video album or loops an
 * image banner, a tabbed content pager, and a bottom bar for comments, likes, collecting, sharing
 * and unread notices. initView reads the target from the intent and builds two requests, one for
 * the live data and one for the article detail, then loadData hands both to the presenter. Results
 * come back through the @MvpNetResult handlers, which fill the fields that the click, lifecycle
 * and player callbacks read later (response, newsDetailResponse, newsBean, currentAlbumBean).
 * After the live data arrives, a notice poll repeats every 10 seconds until onDestroy. Page-stay
 * analytics start in onPageStart and are sent once from onPause.
 */
package com.pribevan.xsb_news.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torvavel.news.analytics.Analytics;

import com.pribevan.application.NewsApplication;
import com.pribevan.dialog.ShareDialog;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.umeng_tools.UMengTools;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.NetUtils;
import com.pribevan.utils.NewsJumpUtils;
import com.pribevan.utils.ShareUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.video.VideoPlayerView;
import com.pribevan.view.LoadingView;
import com.pribevan.view.MyViewPager;
import com.pribevan.view.dialog.XSBBottomGridDialog;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.widget.ChristmasView;
import com.pribevan.xsb_news_common.widget.marqee.MarqueeTextView;
import com.pribevan.widget.StartSnapHelper;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.adapter.NewsDetailLiveAlbumAdapter;
import com.pribevan.xsb_news.adapter.NewsDetailLiveContentPagerAdapter;
import com.pribevan.xsb_news.adapter.NewsDetailLivePagerAdapter;
import com.pribevan.xsb_news.bean.NewsDetailLiveContentPagerItem;
import com.pribevan.xsb_news.fragment.NewsCommentInputFragment;
import com.pribevan.xsb_news.presenter.NewsDetailLivePresenter;
import com.pribevan.xsb_news.presenter.NewsDetailPresenter;
import com.pribevan.xsb_news.request.GetNewsDetailRequest;
import com.pribevan.xsb_news.request.NewsDetailLiveCommentRequest;
import com.pribevan.xsb_news.request.NewsDetailLiveRequest;
import com.pribevan.xsb_news.response.NewsDetailLiveNoticeResponse;
import com.pribevan.xsb_news.response.NewsDetailLiveResponse;
import com.pribevan.xsb_news.response.NewsDetailLiveResponseTemplateItem;
import com.pribevan.xsb_news.response.NewsDetailResponse;
import com.pribevan.xsb_news_common.VideoPlayerViewManager;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsCommentViewHolder;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.pribevan.xsb_news_common.widget.NewsReadCountdownView;

import java.util.Iterator;
import java.util.List;

public class NewsDetailLiveActivity extends BaseActivity<NewsDetailLivePresenter> implements View.OnClickListener, NewsCommentViewHolder.OnPlayListener, NewsCommentInputFragment.OnStartRecordingListener {
    /**
     * Key looked up first among the intent extras and, failing that, as a query parameter of the
     * news bean's web_link; the value becomes the live request's q.
     */
    public final static String Q_KEY = "q";
    /**
     * Request code for the login screen opened from the voice button; onActivityResult uses it to
     * click that button again once the user is logged in.
     */
    public static final int TO_LOGIN_COMMENT_REQUEST_VOICE = 7001;
    NewsDetailLiveAlbumAdapter albumAdapter;
    Analytics analytics;
    Analytics.AnalyticsBuilder analyticsBuilder;
    BroadcastReceiver broadcastReceiver;
    String chlId;
    @BindView(R.id.civ_back)
    public ImageView civ_back;
    @BindView(R.id.civ_openLive)
    public ImageView civ_openLive;
    @BindView(R.id.civ_share)
    public ImageView civ_share;
    @BindView(R.id.civ_titleImg)
    public ImageView civ_titleImg;
    public NewsDetailLiveCommentRequest commentRequest;
    NewsDetailLiveContentPagerAdapter contentPagerAdapter;
    /**
     * Attachment currently shown in the header video; pause and onResume act only when it is
     * non-null.
     */
    public NewsDetailLiveResponseTemplateItem currentAlbumBean;
    /**
     * Index into the banner attachment list, kept up to date by the album click listener and read
     * when live data arrives.
     */
    public int currentPosition;
    @Nullable
    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    @BindView(R.id.fl_live)
    public FrameLayout fl_live;
    @BindView(R.id.fl_video)
    public View fl_video;
    GetNewsDetailRequest getNewsDetailRequest;
    /**
     * Guards addReadCountdown so the countdown view is added at most once, even if the article
     * detail is received again.
     */
    protected boolean hasShowCountdown = false;
    /**
     * Back handling checks this against 0; it starts as ORIENTATION_PORTRAIT and is updated
     * outside this class.
     */
    public int curOrientation = Configuration.ORIENTATION_PORTRAIT;//横竖方向
    NewsCommentInputFragment inputFragment;
    /**
     * Set to true only when the continue-play button is pressed while NetUtils reports network
     * type 2 or 3.
     */
    public boolean isPlayWithNet;

    /**
     * Not bound by ButterKnife: initView fills it by inflating itl_msgNotifyViewStup, so it is
     * null before initView runs.
     */
    public ImgTextLayout itl_msgNotify;

    @BindView(R.id.itl_bottom_share)
    public ImgTextLayout itl_bottom_share;
    public boolean news_detail_bottom_showShare;        // 底部点击分享按钮是否展示分享 评论数，false不展示，true展示
    public boolean news_detail_Top_showShare = true;        // 右上角分享
    /**
     * Also inflated from a ViewStub in initView; onActivityResult replays a click on it after a
     * login.
     */
    public ImageView itl_openVoiceImg;
    @BindView(R.id.itl_bottom_zan)
    ImgTextLayout itl_bottom_zan;
    @BindView(R.id.itl_comment)
    public ImgTextLayout itl_comment;
    @BindView(R.id.itl_collection)
    ImgTextLayout itl_collection;
    /**
     * Stub inflated exactly once in initView; a second inflate() on the same stub would throw.
     */
    @BindView(R.id.itl_msgNotify)
    public ViewStub itl_msgNotifyViewStup;
    @BindView(R.id.itl_openVoice)
    public ViewStub itl_openVoiceViewStup;
    @BindView(R.id.ll_liveStatus)
    public View ll_liveStatus;
    @BindView(R.id.ll_open)
    public View ll_open;
    @BindView(R.id.ll_point)
    public LinearLayout ll_point;
    @BindView(R.id.ll_video)
    public View ll_video;
    @BindView(R.id.ll_video_extra)
    public View ll_videoExtra;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.mvp_content)
    MyViewPager mvp_content;
    NewsBean newsBean;
    NewsDetailResponse newsDetailResponse;
    public int news_videoAlbum_itemWidth;//视频图集宽度
    NewsDetailLiveAlbumAdapter.OnAlbumClickListener onAlbumClickListener;
    /**
     * Copied from the live response so the content pages and other callers can address this
     * broadcast.
     */
    public String onair_id;
    public String q;
    @BindView(R.id.rcv_album)
    public RecyclerView rcv_album;
    /**
     * Built once in initView from q; getNewsDetailLiveSuccess later sets its id, and it is reused
     * for notice polling and likes.
     */
    NewsDetailLiveRequest request;
    /**
     * Latest live data, or null until the first successful load; many click paths return early
     * while it is null.
     */
    public NewsDetailLiveResponse response;
    /**
     * Holds the start timestamp after onPageStart, and in onPause is overwritten with the elapsed
     * milliseconds before the duration is sent.
     */
    long resumeTime;
    @BindView(R.id.rtv_VideoContinue)
    public TextView rtv_VideoContinue;
    @BindView(R.id.rtv_bottom_comment)
    TextView rtv_bottom_comment;
    @BindView(R.id.rtv_countText)
    public TextView rtv_countText;
    @BindView(R.id.rtv_countTimeText)
    public TextView rtv_countTimeText;
    @BindView(R.id.rtv_currentTittle)
    public TextView rtv_currentTittle;
    @BindView(R.id.rtv_marquee)
    MarqueeTextView rtv_marquee;
    @BindView(R.id.rtv_message)
    public TextView rtv_message;
    @BindView(R.id.rtv_messageTitle)
    public TextView rtv_messageTitle;
    /**
     * Created lazily by initShareBean on the first share click and kept for later ones, so later
     * data changes do not alter it.
     */
    UMengToolsInit.ShareBean shareBean;
    ShareDialog shareDialog;
    public StartSnapHelper startSnapHelper;
    /**
     * Handle for the scheduled read-time report, kept so that a new detail result or onDestroy can
     * cancel the previous schedule.
     */
    Pair<Handler, Runnable> uploadLoadTimePair;
    //播放器相关
    @BindView(R.id.vpl_Live)
    public VideoPlayerView vpl_Live;
    public int videoAlbumSpace;
    @BindView(R.id.vp_viewPager)
    public MyViewPager vp_viewpager;
    @BindView(R.id.vtb_tabLayout)
    ViewPagerTabLayout vtb_tabLayout;
    @BindView(R.id.zanview)
    ChristmasView zan_view;// 点赞DrawView
    /**
     * Notice poll step: getNotice posts this runnable again after each run, so once started the
     * loop keeps going until onDestroy removes it.
     */
    Runnable noticeRunnable = new Runnable() {
        @Override
        public void run() {
            getNotice(request);
        }
    };
    /**
     * Hides the current title; fl_live clicks post it 3 seconds after showing the title, and
     * onDestroy removes it.
     */
    public Runnable rtv_currentTittleVisible = new Runnable() {
        @Override
        public void run() {
            rtv_currentTittle.setVisibility(View.GONE);
        }
    };


    @Override
    public void setStatusBarTextColor() {
        super.setStatusBarTextColor();
        // The status bar spacer view is colored and then sized to the status bar height so the
        // header content starts below it.
        View view_status_bar = findViewById(R.id.view_status_bar);
        StatusBarUtils.setStatusBar(this, view_status_bar);
        StatusBarUtils.setStatusBarHeight(view_status_bar);
    }

    /**
     * 添加阅读倒计时
     */
    protected void addReadCountdown() {
        // The jump URL is read with a null key; the countdown comes from that URL and then passes
        // through the default rule, so the view is added only when the final value is above 0.
        if (hasShowCountdown)
            return;
        String jumpUrl = JumpUtils.getString(null, getIntent());
        int countdown = NewsCommonUtils.getReadCountdownFromUrl(jumpUrl);
        countdown = NewsCommonUtils.getDefaultReadCountdownTime(countdown);
        if (countdown > 0) {
            NewsReadCountdownView countdownView = new NewsReadCountdownView(this);
            countdownView.setCountdownTime(countdown);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.END | Gravity.TOP;
            params.topMargin = DensityUtil.dip2px(this, 42);
            params.rightMargin = DensityUtil.dip2px(this, 5);
            // fl_content is @Nullable because the layout may not contain it; the countdown still
            // starts and the flag is still set even when the view cannot be attached.
            if (fl_content != null) {
                fl_content.addView(countdownView, params);
            }
            countdownView.startCountdown();
            hasShowCountdown = true;
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void disMissProgress() {
        // Both share buttons follow boolean resources read in initView; the top one stays hidden
        // until this first runs after loading.
        Utils.setVisibilityIfChanged(itl_bottom_share, news_detail_bottom_showShare ? View.VISIBLE : View.GONE);
        Utils.setVisibilityIfChanged(civ_share, news_detail_Top_showShare ? View.VISIBLE : View.GONE);
        if (loadingView != null)
            loadingView.stopLoading();
    }


    // 首次加载失败
    @MvpNetResult(isSuccess = false)
    public void getNewsDetailLiveFail(String message, int netCode) {
        // Stops the spinner and then passes the network code to the loading view so it can show a
        // matching error or retry state.
        disMissProgress();
        Utils.showLoadingState(loadingView, netCode);
    }

    /**
     * 获取消息数量
     */
    @MvpNetResult(netRequestCode = 5)
    public void getNewsDetailLiveNoticeSuccess(NewsDetailLiveNoticeResponse response) {
        // Receives results tagged with netRequestCode 5; the count overwrites the badge text,
        // which a badge click resets to "0".
        itl_msgNotify.setText(String.valueOf(response.notice));
    }


    @MvpNetResult
    public void getNewsDetailLiveSuccess(NewsDetailLiveResponse response) {
        this.response = response;
        // An activity_status of 2 or 3 stops here with loading state 904, so neither the header,
        // the tabs nor the notice polling are set up.
        if (response.activity_status == 2 || response.activity_status == 3) {
            Utils.showLoadingState(loadingView, 904);
            return;
        }
        disMissProgress();
        presenter.showLiveStatus();
        if (response.template != null && response.template.banner != null) {
            boolean vp_show = false;
            // The album strip is shown only for a video banner (type 2) with more than one
            // attachment, e.g. two camera angles; a single video hides it.
            if (response.template.banner.type == 2 && Utils.size(response.template.banner.attachment) > 1) {//视频
                vp_show = true;
            }
            Utils.setVisibilityIfChanged(rcv_album, vp_show ? View.VISIBLE : View.GONE);

            //视频
            if (response.template.banner.type == 2) {
                // currentPosition is 0 on first load and the album index after a reload; the
                // attachment list is read without a size check.
                currentAlbumBean = response.template.banner.attachment.get(currentPosition);
                albumAdapter.setData(response.template.banner.attachment);
                rtv_currentTittle.setText(currentAlbumBean.tab);
                GlideAppUtils.disPlay(this, currentAlbumBean.image, vpl_Live.getCiv_cover());
                if (response.live_status_int == 2) {//当前视频直播
                    //设置是否直播
                    setIsLive(currentAlbumBean.url, response.live_status_int);
                    // A saved "wayward_mode" flag or any network type other than 2 and 3 starts
                    // playback right away by simulating a click on the first attachment; otherwise
                    // the presenter shows extra overlay 1 and waits for rtv_VideoContinue.
                    boolean waywardMode = SPUtil.get().getBoolean("wayward_mode");

                    int networkType = NetUtils.getNetworkType(this);
                    //流量模式判断
                    if (waywardMode || (networkType != 3 && networkType != 2)) {
                        onAlbumClickListener.onAlbumClick(0, response.template.banner.attachment.get(0));
                    } else {//流量模式提示
                        presenter.showExtra(1);
                    }
                }
                // The path is set in every video case, including the autoplay branch, so a later
                // play() call has a source.
                vpl_Live.setPath(currentAlbumBean.url);

            } else {
                //显示extra(控制图标和直播状态)
                presenter.showExtra(0);
                Utils.setVisibilityIfChanged(vp_viewpager, View.VISIBLE);
                Utils.setVisibilityIfChanged(vpl_Live, View.GONE);
                vpl_Live.release();
                NewsDetailLivePagerAdapter viewPagerAdapter = new NewsDetailLivePagerAdapter(response.template.banner.attachment, R.layout.news_item_detail_live_viewpager_item);
                vp_viewpager.setAdapter(viewPagerAdapter);
                //切换到中间位置重复轮播
                int count = Utils.size(response.template.banner.attachment);
                // Starts far from position 0 so the looping pager can scroll both ways; the start
                // is a multiple of the item count, e.g. 4 images give 4000, and 0 images give 0.
                vp_viewpager.setCurrentItem(count * 1000, false);
                vp_viewpager.startLoop();
                rtv_currentTittle.setText(response.title);
                //小白初始化
                presenter.initBannerPoint();
            }
        }


        if (response.template != null) {
            // The title image is loaded only when on_ad is 1, but the presenter is always told the
            // ad picture and flag so it can set the title image state itself.
            if (response.template.on_ad == 1) {
                GlideAppUtils.disPlay(this, response.template.ad_pic, civ_titleImg);
            }
            presenter.setTitleImageRes(response.template.ad_pic, response.template.on_ad);
        }
        //评论
        List<NewsDetailLiveContentPagerItem> menu = response.menu;
        boolean enableComment = false;
        if (menu != null) {
            Iterator<NewsDetailLiveContentPagerItem> it = menu.iterator();
            while (it.hasNext()) {
                NewsDetailLiveContentPagerItem item = it.next();
                //过滤选项
                if (!(item.menu_type == 1 || item.menu_type == 2 || item.menu_type == 3 || item.menu_type == 4 || item.menu_type == 5 || item.menu_type == 6)) {
                    it.remove();
                }
                if (item.menu_type == 2) {
                    enableComment = true;//评论开启
                }
            }
        }
        contentPagerAdapter = new NewsDetailLiveContentPagerAdapter(getSupportFragmentManager(), response.menu);
        contentPagerAdapter.setOnPlayListener2(this);
        // Start and end times are seconds, multiplied by 1000L into milliseconds before
        // formatting; the long literal keeps large values from overflowing int.
        contentPagerAdapter.setParams(q, response.onair_id, response.title, NewsCommonUtils.displayTimeByMS_YMDHHMMSS(response.start_time * 1000L) + " 至 " + NewsCommonUtils.displayTimeByMS_YMDHHMMSS(response.end_time * 1000L));
        onair_id = response.onair_id;
        mvp_content.setAdapter(contentPagerAdapter);
        vtb_tabLayout.setupWithViewPager(mvp_content);
        // Marquee text: "status 丨 " (left out when live_status is null), then view and online
        // counts, then looped captions.
        String liveStatus = response.live_status == null ? "" : response.live_status + " 丨 ";
        liveStatus = liveStatus + "观看人次：" + Utils.formatCount(response.pv, false) + " 丨 在线人数：" + Utils.formatCount(response.online, false);
        //设置顶部滚动字幕数据
        //添加滚动title
        StringBuilder loopText = new StringBuilder();
        int loopTextSize = 0;
        loopTextSize = Utils.size(response.loop_text);
        for (int i = 0; i < loopTextSize; i++) {//拼接
            loopText.append(response.loop_text.get(i)).append("·");
        }
        if (loopText.length() > 0) {
            // Every caption is followed by "·", so the last one is removed: ["a","b"] gives "a·b·"
            // and then "a·b", shown as " 丨 a·b".
            loopText.delete(loopText.length() - 1, loopText.length());
        }
        String title = loopText.length() > 0 ? " 丨 " + loopText.toString() : "";
        liveStatus = liveStatus + title;
        rtv_marquee.setText(liveStatus);
        Utils.setVisibilityIfChanged(rtv_marquee, response.top_status == 1 ? View.VISIBLE : View.GONE);
        Utils.setVisibilityIfChanged(itl_bottom_zan, response.on_like == 1 ? View.VISIBLE : View.GONE);
        Utils.setVisibilityIfChanged(itl_comment, enableComment ? View.VISIBLE : View.GONE);
        Utils.setVisibilityIfChanged(rtv_bottom_comment, enableComment ? View.VISIBLE : View.GONE);
        Utils.setVisibilityIfChanged(itl_openVoiceImg, enableComment ? View.VISIBLE : View.GONE);
        NewsDetailPresenter.setZanNum(itl_bottom_zan, false, response.like_number);
        //请求未读消息数量
        request.id = response.onair_id;
        getNotice(request);
    }

    /**
     * 新闻详情数据请求成功
     */
    @MvpNetResult(netRequestCode = 4)
    public void getNewsDetailSuccess(NewsDetailResponse response) {
        // Receives results tagged with netRequestCode 4; a bean passed in the intent is kept, but
        // its followed flag is overwritten with the server's value.
        newsDetailResponse = response;
        if (newsDetailResponse != null && newsDetailResponse.article != null) {
            if (newsBean == null)
                newsBean = newsDetailResponse.article;
            boolean followed = newsBean.followed = newsDetailResponse.article.followed;
            NewsDetailPresenter.setBottomCollectionText(itl_collection, followed);
            NewsDetailPresenter.setShareNum(itl_bottom_share, newsDetailResponse.article);
            // Analytics, the countdown and the read-time report start only once article data
            // exists; the earlier schedule is cancelled before a new one is stored, so only one
            // stays pending.
            onPageStart();
            addReadCountdown();
            NewsApplication.cancelScheduled(uploadLoadTimePair);
            uploadLoadTimePair = NewsApplication.scheduleReadTimeReport(true, newsDetailResponse.article.id, newsDetailResponse.t);
        }
    }

    public void getNotice(NewsDetailLiveRequest request) {
        // The request is sent only when logged in, but the next poll is always scheduled, so
        // logging in later starts updating the count within 10 seconds.
        if (XSBCoreApplication.getInstance().isLogin())
            presenter.getNotice(request);
        itl_msgNotify.postDelayed(noticeRunnable, 10 * 1000);
    }

    public void initShareBean(String tittle, String url, String image, String content) {
        // The first call wins; later calls are ignored while shareBean is non-null.
        if (shareBean == null)
            shareBean = new UMengToolsInit.ShareBean(tittle, url, image, content);
    }

    public void loadData() {
        // The spinner is shown only when the layout has a loading view; the presenter receives
        // both requests together.
        if (loadingView != null) {
            showProgressDialog("正在加载");
        }
        presenter.loadData(request, getNewsDetailRequest);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMengTools.onActivityResult(this, requestCode, resultCode, data);
        // Each login request code replays the click that opened login, but only on RESULT_OK and
        // when login actually succeeded; onClick still ignores views that are not visible.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4001) {
                if (XSBCoreApplication.getInstance().isLogin()) { //重新点一下
                    onClick(rtv_bottom_comment);
                }
            } else if (requestCode == TO_LOGIN_COMMENT_REQUEST_VOICE) {
                if (XSBCoreApplication.getInstance().isLogin()) { //重新点一下
                    onClick(itl_openVoiceImg);
                }
            } else if (requestCode == 5001) {
                if (XSBCoreApplication.getInstance().isLogin()) { //重新点一下
                    onClick(itl_collection);
                }
            } else if (requestCode == 6001) {
                if (XSBCoreApplication.getInstance().isLogin()) { //重新点一下
                    onClick(itl_msgNotify);
                }
            }
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBackPressed() {
        // The shared video manager handles back first, e.g. to leave a full-screen player; only if
        // it declines is the orientation checked.
        if (VideoPlayerViewManager.getInstance().handleBackPressed(this))
            return;
        // With curOrientation 0 the presenter switches orientation back instead of closing the
        // screen.
        if (curOrientation == 0) {
            presenter.changeOrientation(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    @OnClick({R.id.civ_openLive, R.id.civ_back, R.id.civ_share, R.id.civ_titleImg, R.id.ll_open, R.id.itl_comment, R.id.rtv_bottom_comment, R.id.itl_bottom_zan, R.id.itl_collection, R.id.itl_msgNotify, R.id.rtv_VideoContinue, R.id.fl_live
            , R.id.itl_bottom_share
    })
    public void onClick(View v) {
        // Hidden controls do nothing, which also covers clicks replayed from onActivityResult on
        // views that are hidden.
        if (v.getVisibility() != View.VISIBLE)
            return;
        if (v.getId() == R.id.fl_live) {
            //点击标题显示3秒
            if (rtv_currentTittle.getVisibility() == View.VISIBLE) {
                rtv_currentTittle.removeCallbacks(rtv_currentTittleVisible);
                rtv_currentTittle.setVisibility(View.GONE);
            } else {
                rtv_currentTittle.setVisibility(View.VISIBLE);
                rtv_currentTittle.postDelayed(rtv_currentTittleVisible, 3000);
            }
        } else if (v.getId() == R.id.civ_openLive || v.getId() == R.id.ll_open) {//显示图集
            presenter.closeOrOpen();
        } else if (v.getId() == R.id.civ_back) {//返回
            finish();
        } else if (v.getId() == R.id.civ_share || v.getId() == R.id.itl_bottom_share) {
            // Share data needs both the live share info and an article; the URL comes from the
            // article and the title, image and description from the live response.
            if (response != null && response.share != null) {
                if (newsDetailResponse != null && newsDetailResponse.article != null)
                    initShareBean(response.share.share_title, newsDetailResponse.article.share_url, response.share.share_image, response.share.share_desc);
            }

            if (newsDetailResponse != null && newsDetailResponse.article != null) {
                newsDetailResponse.article.setItl_bottom_share(itl_bottom_share);
            }
            if (!isFinishing() && !isDestroyed()) {
                // The dialog is skipped if the activity is finishing or destroyed; the report
                // listener and report grid item are passed only when an article is known,
                // otherwise null.
                shareDialog = ShareUtils.showShareGridDialog(this, shareBean, newsDetailResponse == null ? null : newsDetailResponse.article, null, null, newsDetailResponse == null || newsDetailResponse.article == null ? null : ShareUtils.createReportClickListener(this, newsDetailResponse.article.id, 3), newsDetailResponse == null || newsDetailResponse.article == null ? null : XSBBottomGridDialog.createGridItem(R.mipmap.app_share_icon_report_dialog, ShareDialog.SHARE_REPORT_TITLE));
            }
        } else if (v.getId() == R.id.civ_titleImg) {//广告图
            if (response != null && response.template != null)
                JumpUtils.activityJump(this, response.template.ad_url);
        } else if (v.getId() == R.id.itl_comment) {//跳评论区
            if (response == null || contentPagerAdapter == null || Utils.isEmpty(contentPagerAdapter.pagerItems)) {
                return;
            }
            // Jumps to the first page whose menu_type is 2; if none exists the page stays the
            // same, but any comment list fragment is still refreshed.
            int pos = -1;
            int size = Utils.size(contentPagerAdapter.pagerItems);
            for (int i = 0; i < size; i++) {
                if (contentPagerAdapter.pagerItems.get(i).menu_type == 2) {
                    pos = i;
                    break;
                }
            }
            if (pos != -1)
                mvp_content.setCurrentItem(pos);
            if (contentPagerAdapter.commentListFragment != null) {
                contentPagerAdapter.commentListFragment.notifyFlash();
            }
        } else if (v.getId() == R.id.rtv_bottom_comment) {//跳至底部评论框
            if (!XSBCoreApplication.getInstance().isLogin()) {
                // Logged-out users go to login with code 4001, which onActivityResult uses to
                // reopen the comment input after success.
                JumpUtils.activityJump(this, R.string.loginregister_login_path, 4001);
            } else {
                // The fragment is kept so onPause can reset it and permission results with code
                // 1020 can be forwarded to it; the true flag in the voice branch asks for
                // recording.
                inputFragment = presenter.showCommentDialog(null, false, this);
            }
        } else if (v.getId() == R.id.itl_openVoice) {
            if (!XSBCoreApplication.getInstance().isLogin()) {
                JumpUtils.activityJump(this, R.string.loginregister_login_path, TO_LOGIN_COMMENT_REQUEST_VOICE);
            } else {
                inputFragment = presenter.showCommentDialog(null, true, this);//打开录音
            }
        } else if (v.getId() == R.id.itl_bottom_zan) {//点赞
            if (response != null) {
                // Likes need loaded live data; on success zanSuccess plays the animation and bumps
                // the count.
                presenter.zan(request);
            }
        } else if (v.getId() == R.id.itl_collection) {
            //取消/收藏
            if (newsDetailResponse != null && newsDetailResponse.article != null) {
                if (!XSBCoreApplication.getInstance().isLogin()) {
                    JumpUtils.activityJump(this, R.string.loginregister_login_path, 5001);
                } else if (newsBean != null)
                    presenter.collection(newsBean.id, newsBean.followed);
            }
        } else if (v.getId() == R.id.itl_msgNotify) {
            if (response != null) {
                if (!XSBCoreApplication.getInstance().isLogin()) {
                    JumpUtils.activityJump(this, R.string.loginregister_login_path, 6001);
                } else {
                    // The badge is cleared locally before the dialog opens; the next poll may set
                    // it again.
                    itl_msgNotify.setText("0");
                    presenter.showNoticeDialog();
                }
            }
        } else if (v.getId() == R.id.rtv_VideoContinue) {//流量模式下点击播放按钮
            // Only acts while the presenter reports the extra overlay as shown, i.e. after the
            // network prompt set up in getNewsDetailLiveSuccess.
            if (presenter.isShowVideoExtra()) {
                int networkType = NetUtils.getNetworkType(this);
                if (networkType == 3 || networkType == 2) {
                    isPlayWithNet = true;
                }
                vpl_Live.play();
            }
        }

    }

    @Override
    public void onComplete() {
        // Clicks the player's no-voice control only when isNoVoice() is true; onPrepared clicks it
        // only when false, so the two calls flip the control one way and back.
        if (vpl_Live.isNoVoice()) {
            vpl_Live.getCiv_noVoice().performClick();
        }
    }

    @Override
    protected void onDestroy() {
        // Every delayed runnable posted on these views is removed before release so none runs
        // against a destroyed activity; the pending read-time report is cancelled as well.
        if (presenter.myRunnable != null)
            rtv_countTimeText.removeCallbacks(presenter.myRunnable);
        itl_msgNotify.removeCallbacks(noticeRunnable);
        rtv_currentTittle.removeCallbacks(rtv_currentTittleVisible);
        if (vpl_Live != null)
            vpl_Live.release();
        NewsApplication.reset();
        NewsApplication.cancelScheduled(uploadLoadTimePair);
        super.onDestroy();

    }

    @Override
    public void onError() {
        if (vpl_Live.isNoVoice()) {
            vpl_Live.getCiv_noVoice().performClick();
        }
    }

    /**
     * 开始统计页面停留时长
     */
    public void onPageStart() {
        // Without article data no page-stay event is built; otherwise a new builder and event
        // replace any earlier ones and the timer restarts.
        if (newsDetailResponse == null || newsDetailResponse.article == null)
            return;
        analyticsBuilder = Analytics.create(getApplicationContext(), "APS0010", "新闻详情页", true).name("页面停留时长").objectID(newsDetailResponse.article.mlf_id).selfObjectID(newsDetailResponse.article.id)
                .classID(newsDetailResponse.article.channel_id).classShortName(newsDetailResponse.article.channel_name).objectShortName(newsDetailResponse.article.doc_title)
                .ilurl(newsDetailResponse.article.url).objectType("C01");
        analytics = analyticsBuilder.build();
        resumeTime = System.currentTimeMillis();
    }

    @Override
    public void initView(NewsDetailLivePresenter presenter) {
        // The stubs are inflated before anything uses itl_msgNotify, including
        // presenter.initItl_msgNotify and onActivityResult.
        rtv_bottom_comment.setText(R.string.news_news_detail_live_comment_say_something);
        ClickTracker.setComment_short_word(rtv_bottom_comment);
        itl_msgNotify = (ImgTextLayout) itl_msgNotifyViewStup.inflate();
        itl_msgNotify.setOnClickListener(this);
        itl_openVoiceImg = (ImageView) itl_openVoiceViewStup.inflate();
        itl_openVoiceImg.setOnClickListener(this);
        news_detail_bottom_showShare = getResources().getBoolean(R.bool.news_detail_bottom_showShare);
        news_detail_Top_showShare = getResources().getBoolean(R.bool.news_detail_Top_showShare);
        // The top share button stays hidden until disMissProgress applies the resource flag after
        // loading.
        Utils.setVisibilityIfChanged(civ_share, View.GONE);

        chlId = JumpUtils.getString("chlId", getIntent());
        //设置高度
        int width = DensityUtil.getScreenWidth(this);
        // 16:9 header from the screen width with integer division, e.g. 1080 px wide gives 1080 *
        // 9 / 16 = 607 px.
        int height = width * 9 / 16;
        ViewGroup.LayoutParams layoutParams = fl_live.getLayoutParams();
        layoutParams.height = height;
        fl_live.setLayoutParams(layoutParams);
        //获取q
        q = JumpUtils.getString(Q_KEY, getIntent());
        newsBean = NewsJumpUtils.getNewsBeanFromIntent(getIntent());
        // A q given in the intent wins; otherwise it is taken from the web_link query, and it may
        // still be null when neither has it.
        if (TextUtils.isEmpty(q) && newsBean != null && !TextUtils.isEmpty(newsBean.web_link)) {
            q = Uri.parse(newsBean.web_link).getQueryParameter(Q_KEY);
        }

        String id = JumpUtils.getString("id", getIntent());//普通新闻获取新闻信息文章的ID
        // The article id comes from the "id" extra and falls back to the intent's news bean; it
        // can stay null.
        if (id == null && newsBean != null) {
            id = newsBean.id;
        }
        getNewsDetailRequest = new GetNewsDetailRequest(id, JumpUtils.getString("from_channel", getIntent()));
        getNewsDetailRequest.chlId = chlId;
        request = new NewsDetailLiveRequest(q);
        vp_viewpager.setCanLoop(true);
        rcv_album.setAdapter(albumAdapter = new NewsDetailLiveAlbumAdapter());
        startSnapHelper = new StartSnapHelper();
        startSnapHelper.attachToRecyclerView(rcv_album);
        videoAlbumSpace = DensityUtil.dip2px(this, 10);
        news_videoAlbum_itemWidth = (int) this.getResources().getDimension(R.dimen.news_detail_live_album_width);
        presenter.initPlayerView();
        albumAdapter.setOnAlbumClickListener(onAlbumClickListener = new NewsDetailLiveAlbumAdapter.OnAlbumClickListener() {
            @Override
            public void onAlbumClick(int position, NewsDetailLiveResponseTemplateItem albumBean) {
                // Switching albums stops the image loop, shows the cover and title, and restarts
                // the player with the new URL, live or not; response is read without a null check
                // and is set before the album adapter gets any data.
                currentPosition = position;
                currentAlbumBean = albumBean;
                presenter.moveRcl_videoAlbumItem(position);
                albumAdapter.notifyDataSetChanged();
                if (currentAlbumBean != null) {
                    rtv_currentTittle.setText(currentAlbumBean.tab);
                    vp_viewpager.stopLoop();
                    Utils.setVisibilityIfChanged(vp_viewpager, View.GONE);
                    Utils.setVisibilityIfChanged(vpl_Live, View.VISIBLE);
                    Utils.setVisibilityIfChanged(vpl_Live.getCiv_cover(), View.VISIBLE);
                    GlideAppUtils.disPlay(NewsDetailLiveActivity.this, currentAlbumBean.image, vpl_Live.getCiv_cover());
                    vpl_Live.setOnRenderedFirstFrame(false);
                    //设置是否为直播状态
                    setIsLive(currentAlbumBean.url, response.live_status_int);
                    // A live_status_int of 2 or 4 plays the stream at once with controls enabled;
                    // other values only load the path with controls hidden, and the presenter
                    // updates the status view.
                    if (response.live_status_int == 2 || response.live_status_int == 4) {
                        vpl_Live.release();
                        playLive(currentAlbumBean.url);
                    } else {
                        vpl_Live.setNeverShowControl(true);
                        presenter.showLiveStatus();
                        vpl_Live.release();
                        vpl_Live.setPath(currentAlbumBean.url);
                    }
                    Utils.setVisibilityIfChanged(rtv_currentTittle, View.VISIBLE);
                }
            }
        });
        presenter.initItl_msgNotify();
        loadData();
        // A retry from the loading view reloads both requests; returning false leaves the result
        // to the view's own handling.
        if (loadingView != null)
            loadingView.setListener(new LoadingView.ReloadListener() {
                @Override
                public boolean reLoad(View v) {
                    loadData();
                    return false;
                }
            });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Any open comment input is reset and the header video paused before the receiver is
        // dropped; unregister errors, e.g. when the receiver was never registered, are swallowed.
        if (inputFragment != null) {
            inputFragment.onReset();
        }
        pause();
        try {
            if (broadcastReceiver != null)
                unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
        }
        if (analytics != null) {
            // Elapsed time replaces the start stamp; the event is sent only when more than 10 ms
            // passed, and analytics is then cleared so a second pause cannot send it again.
            resumeTime = System.currentTimeMillis() - resumeTime;
            if (resumeTime > 10) {
                analyticsBuilder.pagePercent("1.00");
                analytics.sendWithDuration();
                analytics = null;
            }
        }
    }

    @Override
    public void onPrepared() {
        // Clicks the no-voice control only when the player is not already in no-voice mode;
        // onStartRecording reuses this before recording.
        if (!vpl_Live.isNoVoice()) {
            vpl_Live.getCiv_noVoice().performClick();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        // Permission results go to the share dialog while it shows, and to the comment input only
        // for code 1020 while it shows.
        if (inputFragment != null && inputFragment.isShowing() && requestCode == 1020) {
            inputFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 注册网络变化广播
        broadcastReceiver = presenter.getNetChangeReceiver();
        IntentFilter intentFilter = VideoPlayerViewManager.createNetworkFilter();
        registerReceiver(broadcastReceiver, intentFilter);
        // With loaded data that is not live (not 2 or 4) the method returns here, which also skips
        // onPageStart, so page-stay timing does not restart; with no data yet it goes on.
        if (response != null && response.live_status_int != 2 && response.live_status_int != 4) {//不是直播
            return;
        }
        if (!presenter.isClose()) {
            if (currentAlbumBean != null) {
                if (response != null && response.template != null && response.template.banner != null && response.template.banner.type == 2) {
                    //打开直播
                    if (ll_videoExtra.getAlpha() == 0) {
                        vpl_Live.play();
                    }
                }
            }
        }
        onPageStart();
    }

    @Override
    public void onStartRecording() {
        onPrepared();
    }

    @Override
    public void onStopRecording() {
        onComplete();
    }

    public void pause() {
        // Only a video banner with a chosen attachment has a player to pause; image banners are
        // left alone.
        if (currentAlbumBean != null) {
            if (response != null && response.template != null && response.template.banner != null && response.template.banner.type == 2) {
                //关闭直播
                vpl_Live.pause();
            }
        }
    }

    public void playLive(String path) {
        // Enables the controls and hides the live status view whatever the banner type, but starts
        // the stream only for a video banner.
        vpl_Live.setNeverShowControl(false);
        Utils.setVisibilityIfChanged(ll_liveStatus, View.GONE);
        if (response != null && response.template != null && response.template.banner != null && response.template.banner.type == 2) {
            //打开直播
            vpl_Live.play(path);
        }
    }


    public void senCommentSuccess() {
        // Sends a comment-success event only when article details are known.
        if (newsDetailResponse == null || newsDetailResponse.article == null)
            return;
        Analytics.create(getApplicationContext(), "A0023", "新闻详情页", false).name("文章评论成功").objectID(newsDetailResponse.article.mlf_id).selfObjectID(newsDetailResponse.article.id).classID(newsDetailResponse.article.channel_id)
                .classShortName(newsDetailResponse.article.channel_name).objectShortName(newsDetailResponse.article.doc_title)
                .ilurl(newsDetailResponse.article.url).objectType("C01").build().send();
    }

    //设置直播状态
    public void setIsLive(String url, int liveStatus) {
        // A null URL always means not live; otherwise the URL type alone decides, with type 2
        // marking a live stream, and the liveStatus argument is not read.
        if (url == null) {
            vpl_Live.setIsLive(false);
            return;
        }
        int type = com.pribevan.video.Utils.getUrlType(url);
        vpl_Live.setIsLive(2 == type);
    }

    @Override
    public void showProgressDialog(String msg) {
        // The message reaches the loading view only when one exists in the layout.
        if (loadingView != null)
            loadingView.startLoading(msg);
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 2)
    public void zanCollectionFail(String message, int netCode) {
        ToastUtils.showTextToast(this, message);
    }

    @MvpNetResult(netRequestCode = 2)
    public void zanCollectionSuccess(BaseResponse response) {
        // The success body carries no state, so the local followed flag is flipped and the event
        // is chosen by the new value: A0024 after collecting, A0124 after removing.
        if (newsBean != null) {
            boolean followed = !newsBean.followed;
            newsBean.followed = followed;
            NewsDetailPresenter.setBottomCollectionText(itl_collection, followed);
            Analytics.create(getApplicationContext(), newsBean.followed ? "A0024" : "A0124", "新闻详情页", false).name(newsBean.followed ? "点击收藏" : "取消收藏").
                    objectID(newsBean.mlf_id).selfObjectID(newsBean.id).classID(newsBean.channel_id).classShortName(newsBean.channel_name)
                    .objectShortName(newsBean.doc_title).ilurl(newsBean.url).objectType("C01").build().send();
        }
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void zanFail(String message, int netCode) {
        ToastUtils.showTextToast(this, message);
    }

    @MvpNetResult(netRequestCode = 1)
    public void zanSuccess(BaseResponse response) {
        // The parameter shadows the field, so this.response is needed; like_number is incremented
        // in the stored live data before display, e.g. 41 becomes 42, and the event is sent only
        // when article details exist.
        zan_view.onClick(itl_bottom_zan);
        NewsDetailPresenter.setZanNum(itl_bottom_zan, false, ++this.response.like_number);
        if (newsDetailResponse == null || newsDetailResponse.article == null)
            return;
        Analytics.create(getApplicationContext(), "A0021", "新闻详情页", false).name("点击点赞").objectID(newsDetailResponse.article.mlf_id).selfObjectID(newsDetailResponse.article.id).
                classID(newsDetailResponse.article.channel_id).classShortName(newsDetailResponse.article.channel_name).objectShortName(newsDetailResponse.article.doc_title)
                .ilurl(newsDetailResponse.article.url).objectType("C01").build().send();
    }

}
