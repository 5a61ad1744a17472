/*
 * Shows a voice album: it loads the album detail once, fills the header, the share and bottom
 * toolbar views, and builds a tabbed pager of episode, comment and recommendation fragments from
 * the response. The sliding NewsVoiceAlbumPagerView and the header ScrollView both drive the
 * fading collapsed title, and touches go to the pager view first once data exists. Most handlers
 * read the shared article field and do nothing useful until loadDetail has succeeded. Lifecycle
 * callbacks pair up: onResume/onPageStart build a stay-duration event that onPause sends, and
 * onDestroy cancels the periodic read-time upload and reports total read time.
 */
package com.pribevan.xsb_news.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torvavel.news.analytics.Analytics;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pribevan.application.NewsApplication;
import com.pribevan.dialog.ShareDialog;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.netcallback.NetCallBack;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.umeng_tools.UMengTools;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.ShareUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.MyViewPager;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.dialog.XSBBottomGridDialog;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.widget.NewsVoiceAlbumPagerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.R2;
import com.pribevan.xsb_news.adapter.NewsVoiceAlbumIllustrationAdapter;
import com.pribevan.xsb_news.adapter.NewsVoiceAlbumPagerAdapter;
import com.pribevan.xsb_news.bean.NewsDetailBean;
import com.pribevan.xsb_news.fragment.NewsVoiceAlbumCommentFragment;
import com.pribevan.xsb_news.fragment.NewsVoiceAlbumProgrammeFragment;
import com.pribevan.xsb_news.fragment.NewsVoiceAlbumRecommendFragment;
import com.pribevan.xsb_news.presenter.NewsDetailPresenter;
import com.pribevan.xsb_news.request.GetNewsDetailRequest;
import com.pribevan.xsb_news.response.NewsDetailResponse;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.pribevan.xsb_news_common.widget.NewsReadCountdownView;
import com.selrovel.core.common.glide.GlideApp;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音专辑页
 */
public class NewsVoiceAlbumActivity extends BaseActivity implements NewsVoiceAlbumPagerView.OnTranslationYChangeListener {

    /**
     * Hidden once data arrives, since albums show no illustration carousel.
     */
    @BindView(R2.id.fl_illustration)
    View fl_illustration;//专辑封面
    @BindView(R2.id.head_illustration)
    MyViewPager head_illustration;//专辑各集封面数据
    /**
     * Public and read by listeners here for its translation, margin, tab top and touch-intercept
     * state.
     */
    @BindView(R2.id.ll_content)
    public NewsVoiceAlbumPagerView ll_content; //整个main部分，背景+title+vp
    @BindView(R2.id.ll_title)
    View ll_title;
    @BindView(R2.id.rtv_title)
    TextView rtv_title;//上滑的时候显示的title
    @BindView(R2.id.vtl_vTab)
    ViewPagerTabLayout vtl_vTab;//viewpager的导航条
    //子页面的vp
    @BindView(R2.id.vp_content)
    ViewPager vp_content;

    //标题栏
    @BindView(R2.id.img_share)
    View img_share;
    /**
     * Shows progress during a request, the error text on failure, and retries through its reload
     * listener.
     */
    @BindView(R2.id.lv_loading)
    LoadingView lv_loading;

    /**
     * Read from a boolean resource in initView; when false the bottom share item stays hidden
     * whatever the article allows.
     */
    boolean news_detail_bottom_showShare;//底部是否显示分享按钮
    boolean news_detail_Top_showShare = true;//顶部右边是否显示分享按钮（默认TRUE 为 显示）

    //底部工具条
    @BindView(R2.id.rtv_bottom_comment)
    RoundTextView rtv_bottom_comment;
    @BindView(R2.id.itl_bottom_share)
    ImgTextLayout itl_bottom_share;
    @BindView(R2.id.itl_comment)
    ImgTextLayout itl_comment;
    @BindView(R2.id.itl_bottom_zan)
    ImgTextLayout itl_bottom_zan;
    @BindView(R2.id.itl_collection)
    ImgTextLayout itl_collection;//底部收藏


    //顶部
    @BindView(R2.id.civ_img)
    ImageView civ_img;//专辑icon
    @BindView(R2.id.rtv_name)
    RoundTextView rtv_name;//专辑名字
    @BindView(R2.id.rtv_playNum)
    RoundTextView rtv_playNum;//播放量
    @BindView(R2.id.rtv_introduction)
    RoundTextView rtv_introduction;//简介
    @BindView(R2.id.rtv_collection)
    RoundTextView rtv_collection;//收藏

    /**
     * Null until the first successful detail response; touch routing, click handlers and analytics
     * check it before use.
     */
    NewsDetailBean article;
    /**
     * Built once in initView from the intent id and source channel and reused by every reload.
     */
    GetNewsDetailRequest mRequest;
    String articleId;
    /**
     * Set right after the first load is issued and used in onDestroy to report total read time.
     */
    long startReadTime;
    Pair<Handler, Runnable> uploadLoadTimePair;//定时上传阅读时长数据的handler+runnable
    NewsVoiceAlbumIllustrationAdapter topImgAdapter;
    NewsVoiceAlbumPagerAdapter pagerAdapter;
    /**
     * Kept so showShare can read the id of the episode that is playing.
     */
    NewsVoiceAlbumProgrammeFragment programmeFragment;
    /**
     * Its link is rewritten on each share, so the untouched link is held separately in
     * shareBaseLink.
     */
    UMengToolsInit.ShareBean shareBean;
    private String shareBaseLink;//分享链接（不带集id）

    @BindView(R2.id.sl_scroll)
    ScrollView sl_scroll;
    @BindView(R2.id.cl_scrollContent)
    View cl_scrollContent;

    /**
     * Derived in initView as the content's top padding minus 30dp; scroll positions past it show
     * the collapsed title.
     */
    int scrollBy;//滑动距离当前title的top

    /**
     * Nullable binding, so the layout may lack this container and the countdown view is then not
     * attached.
     */
    @Nullable
    @BindView(R2.id.fl_content)
    FrameLayout fl_content;//content

    //数据统计相关
    Analytics analytics;
    /**
     * Rebuilt by onPageStart; analytics is the built event, sent and cleared in onPause.
     */
    Analytics.AnalyticsBuilder analyticsBuilder;
    /**
     * Episode id from the intent, passed to the episode list so it can start on that episode.
     */
    String audioid;
    /**
     * Set after the countdown is added so a second call adds no second view.
     */
    private boolean hasShowCountdown;

    /**
     * Before data loads touches follow normal dispatch; afterwards the sliding pager view sees
     * each event first and, when it returns true, child views never receive it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return article == null ? super.dispatchTouchEvent(ev) : ll_content.onTouch(ev) || super.dispatchTouchEvent(ev);
    }

    @Override
    public void initView(IBasePresenter mBasePresenter) {
        // Both share flags come from resources so builds can turn the top or bottom share entry
        // off entirely.
        news_detail_bottom_showShare = getResources().getBoolean(R.bool.news_detail_bottom_showShare);
        news_detail_Top_showShare = getResources().getBoolean(R.bool.news_detail_Top_showShare);
        audioid = JumpUtils.getString("audioid", getIntent());
        articleId = JumpUtils.getString("id", getIntent());
        String fromChannel = JumpUtils.getString("from_channel", getIntent());
        mRequest = new GetNewsDetailRequest(articleId, fromChannel);
        // Registers this activity so pager movement can fade the collapsed title in
        // onTranslationYChange.
        ll_content.setOnTranslationYChangeListener(this);
        // For example, a top padding of 300px at density 3 gives 300 minus 90, so scrollBy is
        // 210px.
        scrollBy = cl_scrollContent.getPaddingTop() - DensityUtil.dip2px(this, 30);
        // Bottom padding equals the visible height of the sliding pager view, so the scroll
        // content can move clear of the area the pager covers.
        cl_scrollContent.setPadding(cl_scrollContent.getPaddingLeft(), cl_scrollContent.getPaddingTop(), cl_scrollContent.getPaddingRight(), ll_content.getShowHeight());
        sl_scroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Fades the title only while the header is scrolled and the pager view's top
                // margin is not below its content translation; past scrollBy it fades in,
                // otherwise out.
                if (sl_scroll.getScrollY() > 0 && !(ll_content.getMarginTop() < ll_content.content_translationY)) {
                    rtv_title.animate().alpha(sl_scroll.getScrollY() > scrollBy ? 1 : 0).start();
                }
            }
        });
        // Tapping reload on the error state reissues the same request; returning true reports the
        // reload as handled.
        lv_loading.setListener(new LoadingView.ReloadListener() {
            @Override
            public boolean reLoad(View v) {
                loadDetail();
                return true;
            }
        });
        loadDetail();
        startReadTime = System.currentTimeMillis();//开始阅读的时间
        // Runs after the request is issued and does not wait for its result.
        addReadCountdown();
    }


    /**
     * 加载文章详情信息
     */
    public void loadDetail() {
        // Shows progress until the success handler stops it or the failure handler swaps in error
        // text.
        lv_loading.startLoading();
        // Callback methods are chosen by their MvpNetResult annotation: isSuccess false marks the
        // failure handler, and the trailing 0 is this request's code.
        CreateTaskFactory.createTask(new NetCallBack() {

            @MvpNetResult(isSuccess = false)
            public void getNewsVoiceAlbumFail(String bodyMsg, int errorCode) {
                Utils.showLoadingStateWithText(lv_loading, bodyMsg, errorCode);
            }

            @MvpNetResult
            public void getNewsVoiceAlbumSuccess(NewsDetailResponse bean) {
                // A response without an article leaves every view as is, with the loading view
                // still showing.
                if (bean != null && bean.article != null) {
                    article = bean.article;
                    rtv_name.setText(article.doc_title);
                    // An empty play count hides the label; otherwise it reads as the count
                    // followed by the play suffix.
                    if (TextUtils.isEmpty(article.play_count_general)) {
                        Utils.setVisibilityIfChanged(rtv_playNum, View.GONE);
                    } else {
                        Utils.setVisibilityIfChanged(rtv_playNum, View.VISIBLE).setText(article.play_count_general + " 播放");
                    }
                    if (!TextUtils.isEmpty(article.conabstract)) {
                        rtv_introduction.setText("专辑简介：\n" + article.conabstract);
                    }
                    setCollectionText();
                    // Shared bottom-bar setup from the article detail page; albums then hide the
                    // comment item.
                    NewsDetailPresenter.initBottomLayout(itl_comment, itl_bottom_zan, itl_bottom_share, itl_collection, rtv_bottom_comment, article, true);
                    Utils.setVisibilityIfChanged(itl_comment, View.INVISIBLE);//专辑样式的这个隐藏
                    // Loads the album icon with a default image on error; returning false from
                    // both listener callbacks lets Glide go on and set the image or error drawable
                    // as usual.
                    GlideApp.with(civ_img).load(article.icon_url).error(R.mipmap.news_item_news_localnumber_img_default).listener(new RequestListener<Drawable>() {

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Takes a colour from the loaded icon asynchronously and paints the
                            // header scroll area and title bar with it, so both match the cover.
                            Utils.extractPalette(resource, new Utils.PaletteAsyncListener() {
                                @Override
                                public void onColorGenerated(int color) {
                                    sl_scroll.setBackgroundColor(color);
                                    ll_title.setBackgroundColor(color);
                                }
                            });
                            return false;
                        }
                    }).into(civ_img);
                    // The top share button appears only when the resource flag allows it and the
                    // article supports sharing.
                    if (news_detail_Top_showShare) {
                        Utils.setVisibilityIfChanged(img_share, article.support_share ? View.VISIBLE : View.GONE);
                    } else {
                        Utils.setVisibilityIfChanged(img_share, View.GONE);//如果外部不显示，则内部一直不显示
                    }
                    if (!news_detail_bottom_showShare) {
                        Utils.setVisibilityIfChanged(itl_bottom_share, View.GONE);//如果外部不显示，则内部一直不显示
                    } else {
                        Utils.setVisibilityIfChanged(itl_bottom_share, article.support_share ? View.VISIBLE : View.GONE);
                    }
                    // The list is created only when either related list has entries, so it stays
                    // null when both are empty, and no recommend tab is added.
                    ArrayList<NewsBean> beans = null;
                    if (!Utils.isEmpty(bean.article.related_news) || !Utils.isEmpty(bean.article.related_subjects)) {
                        beans = new ArrayList<>();
                    }
                    // Related subjects go in before related news, marked true for subjects and
                    // false for news.
                    NewsDetailActivity.addRecommend(beans, article.related_subjects, true);
                    NewsDetailActivity.addRecommend(beans, article.related_news, false);

                    Pair<Boolean, String> shareCoverData = article.getShareCoverUrl();
                    // Uses share_url when present and falls back to the article url; the cover
                    // pair supplies the image url and, as its first element, the flag passed last.
                    shareBean = new UMengToolsInit.ShareBean(article.doc_title, TextUtils.isEmpty(article.share_url) ? article.url : article.share_url, shareCoverData.second, article.subtitle, shareCoverData.first);
                    shareBaseLink = shareBean.link;
                    // Tab order follows the adding order: episodes always first, then comments
                    // only if enabled, then recommendations only if any exist, giving one to three
                    // tabs.
                    List<Fragment> fragments = new ArrayList<>(3);
                    //第一页（需要把数据先传过去）
                    programmeFragment = new NewsVoiceAlbumProgrammeFragment();
                    Bundle bundle = new Bundle();
                    // The audio id is passed only when the intent carried one.
                    if (!TextUtils.isEmpty(audioid)) {
                        bundle.putString("audioid", audioid);
                    }
                    bundle.putInt("allNumberKey", bean.article.related_count);
                    bundle.putString("id", bean.article.id);
                    List<String> list_pics = bean.article.list_pics;
                    // Falls back to an empty string when the article has no list pictures.
                    bundle.putString("coverImgKey", list_pics == null || list_pics.size() == 0 ? "" : bean.article.list_pics.get(0));
                    programmeFragment.setArguments(bundle);
                    fragments.add(programmeFragment);
                    //如果专辑能评论
                    if (article.comment_level != 0) {
                        Fragment fragment = new NewsVoiceAlbumCommentFragment();
                        Bundle commentBundle = new Bundle();
                        commentBundle.putString("id", bean.article.id);
                        commentBundle.putBoolean("enableImage", bean.article.support_image_comment);
                        fragment.setArguments(commentBundle);
                        fragments.add(fragment);
                    }
                    //如果需要添加相关推荐
                    if (!Utils.isEmpty(beans)) {
                        Fragment fragment = new NewsVoiceAlbumRecommendFragment();
                        Bundle recommendBundel = new Bundle();
                        recommendBundel.putParcelableArrayList("RECOMMEND_KEY", beans);
                        fragment.setArguments(recommendBundel);
                        fragments.add(fragment);
                    }
                    pagerAdapter = new NewsVoiceAlbumPagerAdapter(getSupportFragmentManager(), fragments);
                    // A limit equal to the page count keeps every tab's fragment alive while
                    // switching.
                    vp_content.setOffscreenPageLimit(fragments.size());
                    vp_content.setAdapter(pagerAdapter);
                    vtl_vTab.setupWithViewPager(vp_content);
                    // Tab taps are swallowed while the sliding pager view is intercepting touches,
                    // so a drag cannot also switch tabs.
                    vtl_vTab.setOnTabClickInterceptListener(new ViewPagerTabLayout.OnTabClickInterceptListener() {
                        @Override
                        public boolean isInterceptTabClick() {
                            return ll_content.isInterceptTouchEvent;
                        }
                    });

                    //专辑不显示轮播图
                    Utils.setVisibilityIfChanged(fl_illustration, View.GONE);
                    // The pager view's tab position is matched to the title bar height;
                    // onTranslationYChange compares against this value.
                    ll_content.setTab_top(ll_title.getMeasuredHeight());

                    if (TextUtils.isEmpty(article.conabstract)) {
                        // Without an abstract the header is shorter, so the pager uses the smaller
                        // top-margin dimension.
                        ll_content.setChangeViewHeight((int) getResources().getDimension(R.dimen.news_voice_album_tab_marginTop_noConabstract));
                    }
                    rtv_title.setText(bean != null && bean.article != null ? bean.article.doc_title : "");
                    // Starts hidden; scroll and pager movement fade it in.
                    rtv_title.setAlpha(0);
                    // The returned handler and runnable are kept so onDestroy can cancel the
                    // periodic read-time upload.
                    uploadLoadTimePair = NewsApplication.scheduleReadTimeReport(true, article == null ? null : article.id, bean.t);
                    lv_loading.stopLoading();
                    // onResume has already run with no article, so the first stay-duration event
                    // is built here.
                    onPageStart();//第一次初始化data成功后，才去执行数据积攒的动作
                }
            }
        }, NewsApplication.getApi().getNewsDetail(mRequest), 0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share library before this activity checks its own login request
        // codes.
        UMengTools.onActivityResult(this, requestCode, resultCode, data);
        // Each request code matches a checkLogin call below: 1001 collect, 3001 comment, 10090
        // like; after a successful login the interrupted action is repeated.
        if (XSBCoreApplication.getInstance().isLogin()) {
            if (requestCode == 1001) {
                if (XSBCoreApplication.getInstance().isLogin()) {
                    onCollectionClick();
                }
            } else if (requestCode == 3001) {//去评论列表
                if (XSBCoreApplication.getInstance().isLogin()) {
                    onClick(findViewById(R.id.rtv_bottom_comment));
                }
            } else if (requestCode == 10090) {
                if (XSBCoreApplication.getInstance().isLogin()) {
                    // Mirrors the like click without the analytics event; the count rises only if
                    // the article was not yet liked.
                    NewsDetailPresenter.newsZan(article, this, article.id, article.liked);
                    if (!article.liked) {
                        article.liked = true;
                        NewsDetailPresenter.setZanNum(itl_bottom_zan, true, ++article.like_count);
                    }
                }
            }
        }
    }

    @OnClick({R2.id.rtv_collection, R2.id.img_back, R2.id.img_share, R2.id.itl_collection,
            R2.id.itl_bottom_zan, R2.id.rtv_bottom_comment, R2.id.itl_bottom_share})
    public void onClick(View view) {
        // Rapid repeat taps are dropped before any branch runs.
        if (ClickTracker.isDoubleClick())
            return;
        int id = view.getId();
        if (id == R.id.rtv_collection || id == R.id.itl_collection) {
            onCollectionClick();
        } else if (id == R.id.itl_bottom_zan) {
            if (article == null) return;
            // If not logged in, checkLogin starts login with code 10090 and the like is retried in
            // onActivityResult.
            if (Utils.checkLogin(this, 10090)) {
                // The request always carries the current liked state, but the local count and
                // analytics change only on the first like.
                NewsDetailPresenter.newsZan(article, this, article.id, article.liked);
                if (!article.liked) {
                    article.liked = true;
                    NewsDetailPresenter.setZanNum(itl_bottom_zan, true, ++article.like_count);
                    Analytics.create(getApplicationContext(), "A0021", "新闻详情页", false)
                            .name("点击点赞")
                            .objectID(article.mlf_id)
                            .selfObjectID(article.id)
                            .classID(article.channel_id)
                            .classShortName(article.channel_name)
                            .objectShortName(article.doc_title)
                            .ilurl(article.url)
                            .objectType("C01")
                            .build()
                            .send();
                }
            }
        } else if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.img_share || id == R.id.itl_bottom_share) {
            if (article != null) {
                // Hands the bottom share view to the article before the dialog opens.
                article.setItl_bottom_share(itl_bottom_share);
            }
            showShare();
        } else if (id == R.id.itl_comment) {
            vp_content.setCurrentItem(1);
        } else if (id == R.id.rtv_bottom_comment) {
            // Requires login first; code 3001 re-runs this click after a successful login.
            if (!Utils.checkLogin(this, 3001))
                return;
            NewsDetailPresenter.jump(null, this, article, id, -1);
        }
    }

    public void onCollectionClick() {
        // Needs loaded data and login; the request carries the current followed state, and the
        // state flips only in onCollectionSuccess.
        if (article != null && Utils.checkLogin(this, 1001)) {
            NewsDetailPresenter.newsCollection(this, article.id, article.followed);
        }
    }

    /**
     * Receives collection results under request code 2, apart from the detail request's code 0.
     */
    @MvpNetResult(netRequestCode = 2)
    public void onCollectionSuccess(BaseResponse bean) {
        // Flips the state before the toast, analytics and labels so all three show the new value.
        article.followed = !article.followed;
        ToastUtils.showTextToast(this, article.followed ? "收藏成功" : "取消收藏成功");
        collectionAnalytics(article.followed);
        setCollectionText();
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 2)
    public void onCollectionFail(String msg, int code) {
        ToastUtils.showTopTextToast(this, msg);
    }

    /**
     * Sends A0024 when collecting and A0124 when removing, with the matching action name.
     */
    public void collectionAnalytics(boolean followed) {
        if (article != null) {
            Analytics.create(getApplicationContext(), followed ? "A0024" : "A0124", "新闻详情页", false)
                    .name(followed ? "点击收藏" : "取消收藏")
                    .objectID(article.mlf_id)
                    .selfObjectID(article.id)
                    .classID(article.channel_id)
                    .classShortName(article.channel_name)
                    .objectShortName(article.doc_title)
                    .ilurl(article.url)
                    .objectType("C01")
                    .build()
                    .send();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Read time is reported after the scheduled upload is cancelled, and only if data loaded,
        // since startReadTime alone carries no article id.
        NewsApplication.reset();
        NewsApplication.cancelScheduled(uploadLoadTimePair);
        if (article != null) {
            NewsApplication.reportReadTime(article.id, startReadTime, true);
        }
    }

    @Override
    public void onTranslationYChange(float translationY) {
        // Only applies while the header is scrolled less than scrollBy; past that point the scroll
        // listener owns the title alpha.
        if (sl_scroll.getScrollY() < scrollBy) {
            // The title shows once the pager has slid up to the tab position or above.
            if (translationY <= ll_content.getTab_top()) {
                rtv_title.animate().alpha(1).start();
            } else {
                rtv_title.animate().alpha(0).start();
            }
        }
    }

    /**
     * Dereferences article, so it may only run after a successful load; both callers meet this.
     */
    public void setCollectionText() {
        rtv_collection.setText(article.followed ? "已收藏" : "+ 收藏");
        // Collected albums get the dark translucent background, others the theme colour.
        rtv_collection.setRoundBg(article.followed ? getResources().getColor(R.color.c_40000000) : getResources().getColor(R.color.color_normal_theme));
        NewsDetailPresenter.setBottomCollectionText(itl_collection, article.followed);
    }

    public void showShare() {
        //正在播放某一集时，分享链接带上该集的id
        if (shareBean != null) {
            // Restoring the base link first keeps the audio id from being appended again on each
            // share.
            shareBean.link = shareBaseLink;
        }
        // If an episode is playing, its id is added as an audioid query parameter, so the shared
        // link opens that episode.
        if (programmeFragment != null && !TextUtils.isEmpty(programmeFragment.currentPlayingId)) {
            if (shareBean != null && !TextUtils.isEmpty(shareBean.link)) {
                shareBean.link = Uri.parse(shareBean.link).buildUpon().appendQueryParameter("audioid", programmeFragment.currentPlayingId).build().toString();
            }
        }
        // The report entry and its click listener are passed only when the article has loaded;
        // otherwise both are null.
        ShareUtils.showShareGridDialog(this, shareBean, article, null, null, article == null ? null : ShareUtils.createReportClickListener(this, article.id, 3), article == null ? null :
                XSBBottomGridDialog.createGridItem(
                        R.mipmap.app_share_icon_report_dialog,
                        ShareDialog.SHARE_REPORT_TITLE)
        );
    }

    /**
     * 页面开始的统计
     */
    public void onPageStart() {
        if (article != null) {
            // Built with a duration flag, so time runs from here until onPause sends it with
            // sendWithDuration.
            analyticsBuilder = Analytics.create(getApplicationContext(), "APS0010", "新闻详情页", true)
                    .name("页面停留时长")
                    .objectID(article.mlf_id)
                    .selfObjectID(article.id)
                    .classID(article.channel_id)
                    .classShortName(article.channel_name)
                    .objectShortName(article.doc_title)
                    .ilurl(article.url)
                    .objectType("C01");
            analytics = analyticsBuilder.build();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sends once and clears it, so a second onPause without a resume sends nothing.
        if (analytics != null) {
            analytics.sendWithDuration();
            analytics = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Before the first load this builds nothing, as article is still null.
        onPageStart();//初始化本地数据统计的埋点，待后续的二级页重新恢复时，这个埋点维持一致
    }

    @Override
    public void setStatusBarTextColor() {
        // Uses the base class title view's status bar view when one exists, otherwise the layout's
        // own.
        StatusBarUtils.setStatusBar(this, titleView == null ? findViewById(R.id.view_status_bar) : titleView.getView_statusBar());
        StatusBarUtils.setAndroidNativeLightStatusBar(this, false);
    }

    /**
     * 添加阅读倒计时（整个Activity生命周期内只能添加一次）
     */
    private void addReadCountdown() {
        // Guard that makes the call a no-op after a countdown has been added.
        if (hasShowCountdown) {
            return;
        }
        // The countdown time comes from the intent's link; zero or less means no countdown.
        int defaultTime = NewsCommonUtils.getDefaultReadCountdownTime(NewsCommonUtils.getReadCountdownFromUrl(JumpUtils.getString(null, getIntent())));
        if (defaultTime > 0) {
            NewsReadCountdownView readCountdownView = new NewsReadCountdownView(this);
            readCountdownView.setCountdownTime(defaultTime);
            FrameLayout.LayoutParams countdownLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            countdownLp.gravity = Gravity.TOP | Gravity.END;
            // Placed at the top end, 66dp down and 5dp in from the right edge.
            countdownLp.topMargin = DensityUtil.dip2px(this, 66);
            countdownLp.rightMargin = DensityUtil.dip2px(this, 5);
            // Without the content container the view is not attached, yet it still starts and the
            // flag is still set.
            if (fl_content != null) {
                fl_content.addView(readCountdownView, countdownLp);
            }
            readCountdownView.startCountdown();
            //标记一下，避免重复添加
            hasShowCountdown = true;
        }
    }
}
