/*
 * Shows one news article in a web view and handles the actions around it: sharing, commenting,
 * liking, collecting, audio playback and reading analytics. initView reads layout flags and calls
 * loadData, which fetches the article through ArticleCache and passes the result to getNewsSuccess
 * or getNewsFail. getNewsSuccess copies the article's like, collection and comment state into
 * fields, builds the share data, decides which share and bottom controls appear, and loads the
 * article URL into the web view. Login-gated actions give request codes 1001, 3001 and 10090 to
 * Utils.checkLogin, and onActivityResult repeats the matching action for those codes once the user
 * is logged in. Lifecycle callbacks send dwell-time and read-percentage events, using the deepest
 * scroll offset kept in scrollHeight.
 */
package com.pribevan.xsb_news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torvavel.news.analytics.Analytics;
import cn.torvavel.news.listen.AudioPlayerCompat;

import com.pribevan.application.NewsApplication;
import com.pribevan.commone.i.IAnimationIng;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.utils.ArticleCache;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.NewsJumpUtils;
import com.pribevan.utils.ShareUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.web.BaseWebActivity;
import com.pribevan.web.BaseWebPresenter;
import com.pribevan.web.IProgressWebView;
import com.pribevan.web.weblistener.JsProxy;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.bean.NewsDetailBean;
import com.pribevan.xsb_news.presenter.NewsDetailPresenter;
import com.pribevan.xsb_news.request.GetNewsDetailRequest;
import com.pribevan.xsb_news.response.NewsDetailResponse;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.pribevan.xsb_news_common.widget.NewsReadCountdownView;
import com.pribevan.xsb_statistics.SWBuilder;
import com.pribevan.xsb_statistics.SWUtil;

import java.util.Timer;

import kotlin.Unit;

/**
 * 新闻详情页
 */
public class NewsDetailWebActivity extends BaseWebActivity implements IProgressWebView, IAnimationIng {
    /**
     * Channel id read from the launching intent's "chlId" extra in loadData and copied onto the
     * detail request.
     */
    public String chlId;

    /**
     * Rebuilds the article URL from the intent and the current article and loads it into the web
     * view again, creating the JsProxy on first use; getNewsSuccess ends with the same two steps.
     */
    @Override
    public void reloadWeb() {
        String url = presenter.getUrl(getIntent(), article);

        if (null == jsProxy) {
            jsProxy = JsProxy.getInstance(this);
        }
        javaScriptObjectInterface = presenter.initUrlWebView(this, url, bwv_news_tab, false, jsProxy);
    }

    @BindView(R.id.fl_web_content)
    FrameLayout fl_webContent;

    /**
     * Cleared by onAnimationIng once an animation reaches its target value.
     */
    public boolean isBottomAnim;
    /**
     * 底部展示分享布局
     */
    public boolean news_detail_bottom_showShare;
    /**
     * 头部展示分享布局
     */
    public boolean news_detail_Top_showShare = true;
    /**
     * Reads the two share-layout flags from boolean resources first, because getNewsSuccess
     * consults them to show or hide the share entries. view_start is kept in whole seconds for the
     * page-view event sent in onDestroy, while startReadTime is in milliseconds for
     * NewsApplication.reportReadTime.
     */
    @Override
    public void initView(BaseWebPresenter presenter) {
        news_detail_bottom_showShare = getResources().getBoolean(R.bool.news_detail_bottom_showShare);
        news_detail_Top_showShare = getResources().getBoolean(R.bool.news_detail_Top_showShare);

        view_start = String.valueOf(System.currentTimeMillis() / 1000);
        initWbViewSetting();

        newsBean = NewsJumpUtils.getNewsBeanFromIntent(getIntent());
        news_id = JumpUtils.getString("id", getIntent());

        ShareUtils.setTitleRightDrawable(titleView, R.drawable.app_navigation_icon_share);
        // Hides the top share text (8 is View.GONE) until getNewsSuccess decides from the loaded
        // article whether sharing is allowed.
        Utils.setVisibilityIfChanged(titleView.getTv_right_one(), 8);

        if (lv_loading != null) {
            lv_loading.setListener(this);
        }
        // Issues the article request; loadData skips it when the intent carries no "id" extra.
        loadData();
        if (null != titleView) {
            Utils.setVisibilityIfChanged(titleView.getView_statusBar(), View.GONE);
        }
        ClickTracker.setComment_short_word(rtv_bottom_comment);
        startReadTime = System.currentTimeMillis();
    }

    /**
     * Always false; passed to NewsDetailPresenter.initBottomLayout as its style choice.
     */
    private boolean useNewStyle() {
        return false;
    }

    /**
     * Adds a read-countdown badge over the web content, guarded by hasShowCountdown so it is added
     * only once. The duration is read from the page URL and then passed through NewsCommonUtils'
     * default rule; only a value above zero adds the view, at the top-end corner 42dp down and 5dp
     * in from the right. A zero or negative result leaves the flag false, so a later successful
     * load tries again.
     */
    private void tryShowCountdown(){
        if(hasShowCountdown){
            return;
        }
        int countdownTime = NewsCommonUtils.getReadCountdownFromUrl(getWebUrl());
        countdownTime = NewsCommonUtils.getDefaultReadCountdownTime(countdownTime);
        if(countdownTime > 0){
            NewsReadCountdownView countdownView = new NewsReadCountdownView(this);
            countdownView.setCountdownTime(countdownTime);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.TOP | Gravity.END;
            params.topMargin = DensityUtil.dip2px(this,42);
            params.rightMargin = DensityUtil.dip2px(this, 5);
            fl_webContent.addView(countdownView, params);
            countdownView.startCountdown();
            hasShowCountdown = true;
        }
    }

    /**
     * Start time in milliseconds set by onPageStart; onPause overwrites it with the elapsed time.
     */
    long resumeTime;
    /**
     * Builds a fresh dwell-time Analytics event for the current article and restarts the timer; it
     * runs from onResume and after each successful load. analyticsBuilder is kept alongside the
     * built event so onPause can attach the read percentage before sending. Nothing happens until
     * article is set.
     */
    @Override
    public void onPageStart() {
        if (article != null) {
            analytics = (analyticsBuilder = Analytics.create(getApplicationContext(), "APS0010", "新闻详情页", true)
                    .name("页面停留时长")
                    .objectID(article.mlf_id)
                    .selfObjectID(article.id)
                    .classID(article.channel_id)
                    .classShortName(article.channel_name)
                    .objectShortName(article.doc_title)
                    .ilurl(article.url)
                    .objectType("C01")).build();

            resumeTime = System.currentTimeMillis();
        }
    }
    /**
     * When builder is set, onPause puts the current read percentage into its attributes and sends
     * a duration event measured from start.
     */
    long start;
    SWBuilder builder;
    /**
     * Sends the dwell-time event only if more than 10 ms passed since onPageStart, then clears
     * analytics so it is not sent twice; onResume builds a new one. For example, a start at 1000
     * and a pause at 6000 gives 5000 ms, sent together with the percentage from readPercent.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (builder != null) {
            builder.getAttributes().put("readPercent", readPercent());
            Utils.sendDurationEvent(builder, start);
        }
        if (analytics != null) {
            resumeTime = System.currentTimeMillis() - resumeTime;
            if (resumeTime > 10) {
                String readPercent = readPercent();
                analyticsBuilder.pagePercent(readPercent);
                analytics.sendWithDuration();
                analytics = null;
            }
        }
    }
    /**
     * Reports event type 0 to the presenter on every resume and type 1 on every stop, so each
     * visible period is bracketed by a pair of calls.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.onSHWAnalyticsEvent(article,0,null);
        onPageStart();
    }
    @Override
    protected void onStop() {
        super.onStop();
        presenter.onSHWAnalyticsEvent(article,1,null);
    }

    /**
     * Routes the bound bottom-bar taps: collection and like go through collectionOrZan, share
     * stores the share view on the article before onRightClick, and the bottom comment box needs
     * login under code 3001.
     */
    @OnClick({R.id.itl_comment, R.id.itl_bottom_zan, R.id.itl_collection, R.id.rtv_bottom_comment, R.id.itl_bottom_share})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.itl_comment || id == R.id.rtv_say) {
            // Short-circuit: the comment list opens without a login check, while any other id
            // reaching here must pass Utils.checkLogin before the reply screen opens.
            if (id == R.id.itl_comment || Utils.checkLogin(this, 0)) {
                Bundle bundle = new Bundle();
                bundle.putString("id", news_id);//新闻id
                bundle.putString("STRING_KEY", title);//新闻标题
                bundle.putLong("INT_KEY", commentNum);//评论数量
                if (article != null) {
                    bundle.putBoolean("enableImage", article.support_image_comment);
                }
                JumpUtils.activityJump(this, id == R.id.itl_comment ? R.string.NewsDetailCommentActivity : R.string.NewsReplyNewsDetailActivity, bundle);
            }
        } else if (id == R.id.itl_collection) {
            collectionOrZan(true);
        } else if (id == R.id.itl_bottom_zan) {
            collectionOrZan(false);
        } else if (id == R.id.itl_bottom_share) {
            if (article != null) {
                article.setItl_bottom_share(itl_bottom_share);
            }
            onRightClick(view, 4);
        } else if (view.getId() == R.id.rtv_bottom_comment) {
            // When not logged in, the reply is resumed from onActivityResult under request code
            // 3001.
            if (Utils.checkLogin(this, 3001)) {
                NewsDetailPresenter.jump(null, this, article, id, -1);
            } else
                return;
        }
    }

    @Override
    public NewsDetailBean getBean() {
        return article;
    }

    /**
     * Runs collection (true) or like (false) after a login check whose request code, 1001 or
     * 10090, lets onActivityResult retry the same action. A collection sends the current isKeep
     * with the article id; the local flag is flipped only in newsCollectionSuccess. A like updates
     * the bar at once only when not yet liked: with likeCount 5 the bar shows 6 and liked becomes
     * true, so later taps still call newsZan but leave the count alone.
     */
    public void collectionOrZan(boolean isCollection) {
        if (isCollection) {
            if (Utils.checkLogin(this, 1001)) {
                presenter.newsCollection(mRequest.id, isKeep);
            } else
                return;
        } else {
            if (Utils.checkLogin(this, 10090)) {
                presenter.newsZan(mRequest.id, liked);//点赞
                if (!liked) {//未点赞就点赞
                    new NewsDetailPresenter().onCommentZanEvent(this, article, "新闻详情页", "点击点赞");
                    NewsDetailPresenter.setZanNum(itl_bottom_zan, liked = true, ++likeCount);
                }
            } else
                return;
        }
    }

    /**
     * Reloads the article after login, which refreshes isKeep, liked and likeCount from the new
     * response.
     */
    @Override
    public void afterLogin() {
        loadData();
    }

    /**
     * Handles the collection result for request code 2. isKeep still holds the state before the
     * toggle, so every !isKeep below is the new state: the toast, bottom text, title icon (used
     * only in the no-comment, no-like layout set up in getNewsSuccess), tracking events and the
     * cached article's followed flag all use it. isKeep is flipped last; moving that line earlier
     * would invert all of them.
     */
    @MvpNetResult(netRequestCode = 2)
    public void newsCollectionSuccess(BaseResponse netBean) {
        ToastUtils.showTextToast(this, !isKeep ? "收藏成功" : "取消收藏成功");
        NewsDetailPresenter.setBottomCollectionText(itl_collection, !isKeep);
        if (article != null) {
            if (titleView != null) {
                if (article.doc_type == 8 && article.comment_level == 0 && !article.like_enabled)
                    titleView.setRightOneImge(!isKeep ? R.drawable.newsdetailspage_bottomtool_collection_selected : R.drawable.newsdetailspage_bottomtool_collection_default);
            }
        }
        if (article != null) {
            SWUtil.track(SWUtil.createEvent(!isKeep ? "news_collect" : "news_collect_cancel").addParam("news_id", article.id));
            Analytics.create(getApplicationContext(), !isKeep ? "A0024" : "A0124", "新闻详情页", false)
                    .name(!isKeep ? "点击收藏" : "取消收藏")
                    .objectID(article.mlf_id)
                    .selfObjectID(article.id)
                    .classID(article.channel_id)
                    .classShortName(article.channel_name)
                    .objectShortName(article.doc_title)
                    .ilurl(article.url)
                    .objectType("C01")

                    .build()
                    .send();
            //修改缓存中的收藏数据
            if(ArticleCache.INSTANCE.containCache(article.id)){
                NewsDetailResponse data = ArticleCache.INSTANCE.getDataFromCache(article.id);
                if(data != null && data.article != null){
                    data.article.followed = !isKeep;
                    ArticleCache.INSTANCE.putMap(article.id,data);
                }
            }
        }
        isKeep = !isKeep;
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 2)
    public void newsCollectionFail(String error, int code) {
        ToastUtils.showTextToast(this, error);
    }

    /**
     * Repeats the action that needed login, keyed by the code given to Utils.checkLogin: 1001
     * collection, 3001 reply, 10090 like. The like branch repeats collectionOrZan's like steps
     * directly, so no second login check runs.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 登录返回后继续执行登录前的操作
        if (XSBCoreApplication.getInstance().isLogin()) {
            if (requestCode == 1001) {
                collectionOrZan(true);
            } else if (requestCode == 3001) {
                NewsDetailPresenter.jump(null, this, article, R.id.rtv_say, -1);
            } else if (requestCode == 10090) {
                presenter.newsZan(mRequest.id, liked);
                if (!liked) {
                    new NewsDetailPresenter().onCommentZanEvent(this, article, "新闻详情页", "点击点赞");
                    NewsDetailPresenter.setZanNum(itl_bottom_zan, liked = true, ++likeCount);
                }
            }
            // After any of these three codes, the web page is reloaded only when gaze_reload is
            // the string "0".
            if ((requestCode == 1001 || requestCode == 3001 || requestCode == 10090) && XSBCoreApplication.getInstance().isLogin()
                    && TextUtils.equals("0", gaze_reload)) {
                if (bwv_news_tab != null) {
                    bwv_news_tab.reload();
                }
            }
        }
    }

    /**
     * 获取阅读百分比
     */
    public String readPercent() {
        // Delegates to NewsDetailPresenter with the deepest vertical scroll offset seen, which the
        // scroll listener registered in getNewsSuccess keeps up to date.
        return NewsDetailPresenter.readPercent(bwv_news_tab, scrollHeight,true);
    }

    @Override
    public void playVoice() {
        if (article != null) {
            AudioPlayerCompat.playAudioBean(article, System.currentTimeMillis());
        }
    }

    Analytics analytics;
    Analytics.AnalyticsBuilder analyticsBuilder;
    /**
     * Reports total read time from startReadTime, cancels the failure timer, sends the page-view
     * event and cancels the scheduled read-time upload before the base class is torn down.
     */
    @Override
    protected void onDestroy() {
        if (article != null) {
            NewsApplication.reportReadTime(article.id, startReadTime, true);
        }
        if (null != timer) {
            timer.cancel();
        }

        // The page-view event always reports channel 1.
        int channel = 1;
        if (article != null) {
            String percent = "1";
            // The read percentage string is scaled by 100: "0.5" becomes "50.0"; if it does not
            // parse, percent stays "1".
            try {
                float after = Float.parseFloat(readPercent());
                percent = String.valueOf(after * 100f);
            } catch (Exception e) {
            }
            SWUtil.track(SWUtil.createEvent("news_page_view").addParam("news_id", article.id).addParam("channel", String.valueOf(channel)).addParam("percent", percent).addParam("view_start", view_start).addParam("view_end", String.valueOf(System.currentTimeMillis() / 1000)));
        }
        NewsApplication.reset();
        NewsApplication.cancelScheduled(uploadLoadTimePair);
        super.onDestroy();
    }

    /**
     * Returned by NewsDetailPresenter.getNewsDetailFail and cancelled in onDestroy.
     */
    Timer timer;

    /**
     * Requests the article for news_id through ArticleCache and sends results to getNewsSuccess or
     * getNewsFail; both callbacks are Kotlin function types, so each lambda returns Unit.INSTANCE.
     * Nothing is requested when news_id is empty.
     */
    @Override
    protected void loadData() {
        if (!TextUtils.isEmpty(news_id)) {
            mRequest = new GetNewsDetailRequest(news_id);
            chlId = JumpUtils.getString("chlId", getIntent());
            mRequest.chlId = chlId;
            showProgressDialog("正在加载");
            ArticleCache.INSTANCE.requestData(this,mRequest,response -> {
                getNewsSuccess(response);
                return Unit.INSTANCE;
            },(s, integer) -> {
                getNewsFail(s,integer);
                return Unit.INSTANCE;
            });
        }
    }

    public void getNewsFail(String errorMsg, int statusCode) {
        timer = NewsDetailPresenter.getNewsDetailFail(ll_bottom, lv_loading, statusCode, errorMsg, news_id, this, true);
    }

    /**
     * 定时上传加载时间
     */
    Pair<Handler, Runnable> uploadLoadTimePair;

    /**
     * A null response or article shows the 404 loading state and stops there. When the presenter
     * decides to redirect, the method returns before the fields, web view, share visibility,
     * analytics and read-time scheduling are set up.
     */
    public void getNewsSuccess(NewsDetailResponse netBean) {
        // The local article shadows the field; both are assigned the same object below.
        NewsDetailBean article;
        boolean isShowShare = true;
        if (netBean == null || netBean.article == null) {
            Utils.showLoadingState(lv_loading, 404);
        } else {
            tryShowCountdown();
            article = this.article = netBean.article;
            if (titleView != null) {
                // The title's audio button shows only when the article has an audio_url (8 is
                // View.GONE).
                Utils.setVisibilityIfChanged(titleView.getImb_right_one(), TextUtils.isEmpty(article.audio_url) ? 8 : View.VISIBLE);
                if(titleView.getImb_right_one()!=null)
                    titleView.getImb_right_one().setImageResource(R.drawable.nav_bar_play_btn_normal);
            }
            if (presenter.isNeedRedirectUrl(this, article)) {
                return;//重定向
            }
                mRequest.id = article.id;
                isKeep = article.followed;
                likeCount = article.like_count;
                liked = article.liked;
                title = article.doc_title;
                String summary = article.summary;
                commentNum = article.comment_count;
                // Category 3 articles share "parent·channel" instead of the summary when the
                // resource flag allows it, e.g. parent "City" and channel "News" give "City·News".
                if (article.channel_category_id == 3 && getResources().getBoolean(R.bool.news_detail_local_number_share_summary)) {
                    summary = article.parent_channel_name + "·" + article.channel_name;//分享描述
                }
                Pair<Boolean, String> shareImgUrl = article.getShareCoverUrl();

                // The share link falls back to article.url when share_url is empty.
                shareBean = new UMengToolsInit.ShareBean(article.doc_title, TextUtils.isEmpty(article.share_url) ? article.url : article.share_url, shareImgUrl.second, summary, shareImgUrl.first);
                NewsDetailPresenter.initBottomLayout(itl_comment, itl_bottom_zan, itl_bottom_share, itl_collection, rtv_bottom_comment, this.article, useNewStyle());

                // When doc_type 8 has comments and likes both disabled, the bottom bar is hidden
                // and the title's right image becomes the collection toggle, routed through
                // onClick(itl_collection) so it takes the same login and request path.
                if(this.article.doc_type == 8 && this.article.comment_level == 0) {//屏蔽评论
                    if (!this.article.like_enabled) {//且屏蔽点赞
                        Utils.setVisibilityIfChanged(ll_bottom, View.GONE);
                        if(null != titleView) {
                            Utils.setVisibilityIfChanged(titleView.getImb_right_one(), View.VISIBLE);
                            titleView.setRightOneImge(this.article.followed ? R.drawable.newsdetailspage_bottomtool_collection_selected : R.drawable.newsdetailspage_bottomtool_collection_default);
                            titleView.getImb_right_one().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NewsDetailWebActivity.this.onClick(itl_collection);
                                }
                            });
                        }
                    }

                }
                String url = presenter.getUrl(getIntent(), this.article);
                if(null != bwv_news_tab){
                    // Keeps the largest vertical offset ever reached, so scrolling back up never
                    // lowers the read percentage.
                    bwv_news_tab.setOnScrollListener(new BaseWebView.OnScrollListener() {
                            @Override
                            public void onScrollChanged(int l, int t, int oldL, int oldT) {
                                if (t > scrollHeight) {
                                    scrollHeight = t;
                                }
                            }
                        }
                    );
                }
                if (null == jsProxy) {
                    jsProxy = JsProxy.getInstance(this);
                }
                javaScriptObjectInterface = presenter.initUrlWebView(this, url, bwv_news_tab, false,jsProxy);
                // Sharing is hidden when the article disallows it or the URL's gaze control flag
                // reads 0.
                if (!this.article.support_share || Utils.getGazeControlFlag(presenter.getUrl(getIntent(), this.article), 0) == 0) {
                    isShowShare = false;
                }
                // Top share shows only when its resource flag is on and isShowShare is true;
                // bottom share follows the same rule with its own flag.
                if(news_detail_Top_showShare)
                    Utils.setVisibilityIfChanged(titleView.getTv_right_one(), isShowShare ? View.VISIBLE : View.GONE);
                else
                    Utils.setVisibilityIfChanged(titleView.getTv_right_one(), View.GONE);
                if(!news_detail_bottom_showShare)
                    Utils.setVisibilityIfChanged(itl_bottom_share, View.GONE);
                else
                    Utils.setVisibilityIfChanged(itl_bottom_share, isShowShare ? View.VISIBLE : View.GONE);
            // Restarts the dwell-time event for the loaded article and replaces any earlier
            // scheduled read-time upload, so two never run at once.
            onPageStart();
            NewsApplication.cancelScheduled(uploadLoadTimePair);
            uploadLoadTimePair = NewsApplication.scheduleReadTimeReport(true, article.id, netBean.t);
        }
    }
    private boolean hasShowCountdown = false;
    NewsDetailBean article;
    private String view_start;
    int scrollHeight;

    protected boolean liked;
    GetNewsDetailRequest mRequest;
    String news_id;
    NewsBean newsBean;
    /**
     * 新闻详情页的title
     */
    String title;
    /**
     * 评论数量
     */
    long commentNum;

    @BindView(R.id.itl_bottom_share)
    @Nullable
    ImgTextLayout itl_bottom_share;
    @BindView(R.id.rtv_bottom_comment)
    @Nullable
    RoundTextView rtv_bottom_comment;
    @BindView(R.id.itl_collection)
    @Nullable
    ImgTextLayout itl_collection;
    @BindView(R.id.itl_bottom_zan)
    @Nullable
    ImgTextLayout itl_bottom_zan;
    @BindView(R.id.itl_comment)
    @Nullable
    ImgTextLayout itl_comment;
    @BindView(R.id.ll_bottom)
    @Nullable
    LinearLayout ll_bottom;
    /**
     * Clears isBottomAnim only when the animation reports reaching its target; intermediate values
     * leave it set.
     */
    @Override
    public void onAnimationIng(int direction, int currentValue, int targetValue) {
        if (currentValue == targetValue) {
            isBottomAnim = false;
        }
    }

    /**
     * Whether the article is collected; loaded from article.followed and flipped only in
     * newsCollectionSuccess.
     */
    protected boolean isKeep;

    long startReadTime;
    /**
     * Loaded from article.like_count and raised locally on the first like.
     */
    long likeCount;
}
