/*
 * Runs the app's launch screen: onCreate may send the user to the guide screen or bring an already
 * running task forward, and initView otherwise arranges the launch logo and asks for splash data.
 * hideLaunchAndHandleResponse merges the server page list in response with the Hz ad results in
 * mAdResults. It then either shows one Hz ad on a fixed 5-second timer or steps through the pages
 * with showLooper, which finds the next index from showSplashBean after an image's duration or a
 * video's end. Skip taps, ad clicks, the last page and the timers all hand over to the presenter's
 * turnMain. Video pages that are not fully cached are downloaded in the background by the nested
 * PreloadService.
 */
package com.pribevan.xsb_splash.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torvavel.news.analytics.Analytics;

import com.ads.adscore.manager.AdsHelper;
import com.ads.adscore.model.AdsData;
import com.ads.adscore.model.AdsEvent;
import com.ads.adscore.model.Tracking;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribevan.hz_ads.model.AdResult;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.BaseTitleFragment;
import com.pribevan.mvp.bean.AnalyticsBean;
import com.pribevan.mvp.utils.AppManager;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.mvp.utils.SPUtil_MMKV;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.LogUtils;
import com.pribevan.video.VideoCacheUtils;
import com.pribevan.video.VideoPlayerView;
import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_splash.R;
import com.pribevan.xsb_splash.R2;
import com.pribevan.xsb_splash.bean.SplashBean;
import com.pribevan.xsb_splash.i.ISplashView;
import com.pribevan.xsb_splash.i.ValueAnimCallback;
import com.pribevan.xsb_splash.presenter.SplashPresenter;
import com.pribevan.xsb_splash.response.SplashResponse;
import com.pribevan.xsb_splash.utils.AnimUtils;
import com.pribevan.xsb_splash.utils.ImageUtils;
import com.pribevan.xsb_splash.widget.SplashCountdownView;
import com.selrovel.core.common.glide.GlideApp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * Implements the ISplashView callbacks the presenter drives. It keeps the current page, the video
 * flag and the pending Handler callbacks as shared fields that the looper, the click handler and
 * the lifecycle methods all read.
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements ISplashView {
    /**
     * The value 2 is compared with page_type to detect Hz pages in isHz(). showSplashRandom also
     * compares it with start_page_type, where 2 means a video page.
     */
    public static final int PAGE_TYPE_CM = 1;
    /* 鸿泽广告 */
    public static final int PAGE_TYPE_HZ = 2;
    public static final int STAGE_TYPE_HZ = 1;
    public static final int STAGE_TYPE_CM = 2;
    /**
     * Replaced only when the server list is non-empty. showLooper reads its list by index, and
     * hideLaunchAndHandleResponse filters that list in place.
     */
    public SplashResponse response;
    /**
     * The page now on screen. isHz(), the click handler and the next-page lookup (indexOf on the
     * list) all depend on it. It is null until showLooper first runs.
     */
    public SplashBean showSplashBean;
    @BindView(R2.id.rl_splash)
    RelativeLayout rl_splash;
    @BindView(R2.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R2.id.ll_include)
    View ll_include;
    @BindView(R2.id.rl_launch)
    RelativeLayout rl_launch;
    @BindView(R2.id.rtv_app_title)
    RoundTextView rtv_app_title;
    @BindView(R2.id.rtv_app_slogan)
    RoundTextView rtv_app_slogan;
    @BindView(R2.id.civ_bottomLogo)
    View civ_bottomLogo;
    @BindView(R2.id.ll_middleLogo)
    View ll_middleLogo;
    @BindView(R2.id.civ_logo)
    ImageView civ_logo;
    @BindView(R2.id.civ_ad_image)
    CircleImageView civ_ad_image;
    @BindView(R2.id.video_View)
    VideoPlayerView video_View;
    @BindView(R2.id.rtv_countdown)
    SplashCountdownView rtv_countdown;//倒计时按钮
    @BindView(R2.id.img_BottomTop)
    ImageView img_BottomTop;
    @BindView(R2.id.rtv_preload)
    RoundTextView rtv_preload;// 闪屏预加载中

    @BindView(R2.id.adsParent)
    ConstraintLayout adsParent;// 鸿泽广告父布局
    /**
     * Despite its name, this field is bound to the rtv_hz_ads_logo view. showAdsMask makes it
     * visible only on Hz pages, and showHzAds hides it.
     */
    @BindView(R2.id.rtv_hz_ads_logo)
    RoundTextView rtv_ads_logo;// 鸿泽闪屏"广告"文字
    /**
     * Bound to the rtv_ads_logo view. showAdsMask shows it for non-Hz pages and hides it on Hz
     * pages.
     */
    @BindView(R2.id.rtv_ads_logo)
    RoundTextView rtv_hz_ads_logo;// 闪屏启动页"广告"文字
    @BindView(R2.id.rtv_ads_skip)
    RoundTextView rtv_ads_skip;// 鸿泽广告跳过按钮
    @BindView(R2.id.rtv_click_ads_btn)
    RoundTextView rtv_ads_btn;// 鸿泽广告点击按钮
    /**
     * 1000 * 60 * 30 = 1,800,000 ms, which is 30 minutes.
     */
    public static final int AD_INTERVAL = 1000 * 60 * 30;//广告间隔
    public static final String AD_INTERVAL_KEY = "adIntervalKey";

    //当前页面是否显示
    private boolean pageVisible;
    /**
     * Set to true by finishActivity after it delegates to the base back handling.
     */
    private boolean hasCallFinish = false;

    /**
     * Loaded from resources in onCreate after the guide check has passed.
     */
    String jumpPlaceholder;
    /**
     * Boolean intent extra that initView reads, defaulting to false.
     */
    public static final String HOT_START_KEY = "hotStartKey";
    /**
     * When true, hideLaunch fades or hides ll_bottom together with the launch layer; when false,
     * it keeps ll_bottom fully visible. It starts from a resource in initView and is forced to
     * true when the response's bottom type is not 1.
     */
    public boolean isBottomImageLogo_Gone;
    public boolean isNews_CommunityVideoActivity;
    /**
     * Both values are read by initView, so they are assigned before super.onCreate in case the
     * base class runs initView during that call.
     */
    boolean isMainActivityDestroy;
    boolean isShowGuideOrNot;
    public static final String isFirstInstall = "isFirstInstallKey";//第一次启动标记 默认为true
    public static final String isShowGuide = "isShowGuide";//默认为true
    /**
     * 是否正在轮播视频
     */
    public boolean isVideo;

    private boolean hasHzConfig = false;
    /**
     * Non-null only after showHzAds, meaning a standalone Hz ad is on screen. It blocks taps on
     * view_tran and supplies the data for the ad button and for skip tracking.
     */
    private AdResult mAdResult;
    /**
     * A private copy made by setHzResult. getHzModel searches it by hongze id.
     */
    private List<AdResult> mAdResults;
    /**
     * Set by showHzAds. The isHz() method does not read this field; it checks showSplashBean's
     * page_type instead.
     */
    private boolean isHz = false;

    /**
     * Decides where this launch goes before any splash content appears. If anything throws during
     * setup, the catch falls back to a delayed jump to the main activity, so the user is never
     * left on a blank splash.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            isMainActivityDestroy = XSBCoreApplication.getInstance().isMainActivityDestroy();
            isShowGuideOrNot = isShowGuide();
            super.onCreate(savedInstanceState);

            // The guide flag is stored as false before finishing, so the next launch skips the
            // guide and comes straight back here.
            if (isShowGuideOrNot) {
                Intent intent = new Intent(this, GuideActivity.class);
                startActivity(intent);
                SPUtil_MMKV.get().put(isShowGuide, false);
                finish();
                return;
            }
            jumpPlaceholder = getString(R.string.splash_jump_main);
            isNews_CommunityVideoActivity = getResources().getBoolean(R.bool.isNews_CommunityVideoActivity);
            // Not being the task root means this activity was started on top of an existing task.
            // If the main activity is still alive, its task is brought forward; otherwise the
            // presenter decides the route, and without a presenter the activity just closes.
            if (!isTaskRoot()) {

                LogUtils.log("--------------(!isTaskRoot())--(!hotStart)-------->");
                if (!isMainActivityDestroy) {// 切换任务栈 到栈顶
                    moveTaskToFront();
                    finish();
                } else {
                    if (presenter != null) presenter.turnMain(false, false);
                    else finish();
                }
            }

            if (rtv_countdown != null) rtv_countdown.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();

            // new Handler() binds to the looper of the current thread, which is the main thread in
            // onCreate. After 2000 ms it opens the activity named by the MainActivity string
            // resource and finishes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    JumpUtils.activityJump(SplashActivity.this,R.string.MainActivity);
                    finish();
                }
            }, 2000);
        }
    }

    /**
     * Resumes the current video page. This pairs with initVideoView, which pauses playback that
     * starts while the page is not visible.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageVisible = true;
        if (video_View != null && isVideo) {
            try {
                video_View.play();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleared here so that a video started while the activity is stopped gets paused right
        // away in initVideoView.
        pageVisible = false;
        if (video_View != null && isVideo && video_View.isPlaying()) {
            video_View.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (video_View != null && isVideo) video_View.release();
        // Removes the pending next-page and Hz timeout callbacks so they cannot run against a
        // destroyed activity.
        if (handler != null) {
            handler.removeCallbacks(nextPicRunnable);
            handler.removeCallbacks(finishRunnable);
        }
        // Cleared before super.onDestroy. Callbacks that are already queued check presenter !=
        // null, so they do nothing after this point.
        presenter = null;
        super.onDestroy();
    }

    @Override
    public boolean UMengPageAnalytics() {
        // The preference defaults to true, so page statistics are off on the first install and
        // only begin once the flag is stored as false.
        return !SPUtil.get().getBoolean(isFirstInstall, true);//非第一次启动才统计页面啊
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    @CallSuper
    public void loadSplashFail(String msg, int code) {
        if (presenter != null) {
            presenter.setLoadSuccess(false);
        }
    }

    @MvpNetResult(netRequestCode = 1)
    @CallSuper
    public void loadSplashSuccess(SplashResponse response) {
        // An empty or null page list is not stored, so an earlier non-empty response is kept.
        if (response != null && response.app_start_page_list != null && response.app_start_page_list.size() > 0) {
            this.response = response;
        }
        LogUtils.log("---------loadSplashSuccess-------->");
        // Uses the parameter, not the field, so a response with an empty list still changes how
        // the bottom bar is hidden. For example, bottom type 0 sets the flag to true.
        if (response != null && response.app_start_page_bottom_type != 1) {
            isBottomImageLogo_Gone = true;
        }
        if (presenter != null) {
            presenter.setLoadSuccess(true);
        }
        if (ll_include != null && ll_include.getVisibility() == View.VISIBLE) {
            // Fades the included placeholder out over 600 ms, and only when it is showing.
            ll_include.animate().alpha(0f).setDuration(600).start();
        }
        Analytics.create(this, "A0100", "启动页", false).name("启动页曝光").build().send();
    }

    /**
     * Handles four targets: the countdown skip, the full-screen transparent tap area, the Hz ad
     * button and the Hz skip button.
     */
    @OnClick({R2.id.rtv_countdown, R2.id.view_tran, R2.id.rtv_click_ads_btn, R2.id.rtv_ads_skip})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rtv_countdown) {

            // The skip analytics event is sent only once a page has been shown. Skipping then goes
            // to main and releases any video.
            if (showSplashBean != null)
                Analytics.create(this, "100003", "启动页", false).name("点击启动页“跳过”按钮").build().send();
            if (presenter != null) presenter.turnMain(true, true);
            stopVideo();

        } else if (id == R.id.view_tran) {

            // Standalone Hz ads and Hz pages inside the loop ignore taps on the transparent area.
            // Their clicks come only through rtv_click_ads_btn.
            if (mAdResult != null) {
                return;
            }
            if (isHz()) {
                return;
            }
            // Only pages with a non-empty url react. The presenter's turnMain runs first, then
            // JumpUtils opens the url on top.
            if (showSplashBean != null && !TextUtils.isEmpty(showSplashBean.url)) {
                if (presenter != null) {
                    presenter.turnMain(true, false);
                }

                String op_jump_type = showSplashBean.op_jump_type;
                String op_jump_address = showSplashBean.op_jump_address;
                AnalyticsBean analyticsBean = AnalyticsBean.getAnalyticsBean("启动页", showSplashBean.id, showSplashBean.mlf_id, "", "", showSplashBean.title, showSplashBean.url).buildExtra("闪屏").putExtra("op_title", showSplashBean.title).putExtra("op_location", "-").putExtra("op_jump_type", op_jump_type).putExtra("op_jump_address", op_jump_address);
                analyticsBean.evenCode = "E0002";
                analyticsBean.name = "运营位点击";
                LogUtils.log("---------------recommendDataStatisticsNew------------->" + analyticsBean);
                BaseTitleFragment.onHomeFloatViewItemClickAnalytics(SplashActivity.this, analyticsBean);

                // An empty mlf_id gives "视频" for start_page_type 2 and "图片" for any other type; a
                // non-empty mlf_id gives "稿件". For example, mlf_id "" with type 1 yields "图片".
                String action = TextUtils.isEmpty(showSplashBean.mlf_id) ? showSplashBean.start_page_type == 2 ? "视频" : "图片" : "稿件";

                Analytics.create(this, "E0004", "启动页", false)
                        .name("启动页点击")
                        .action(action)
                        .objectID(showSplashBean.mlf_id)
                        .selfObjectID(showSplashBean.id)
                        .ilurl(showSplashBean.url).build().send();

                JumpUtils.activityJump(SplashActivity.this, showSplashBean.url);
            }
        } else if (id == R.id.rtv_click_ads_btn) {
            // An Hz page in the loop carries its AdsData in tag, placed there by
            // hideLaunchAndHandleResponse. A standalone Hz ad carries it in mAdResult instead.
            if (isHz()) {
              Object tag= showSplashBean.tag;
              if (tag instanceof AdsData){
                  clickHz((AdsData) tag);
              }
            } else {
                if (mAdResult != null) {

                    clickHz(mAdResult.getAdsData());
                }
            }
        } else if (id == R.id.rtv_ads_skip) {
            // Skipping a standalone Hz ad that has a video also reports VIDEO_SKIP to that ad's
            // tracking list.
            if (presenter != null) {
                presenter.turnMain(true, true);
            }
            stopVideo();
            if (mAdResult != null) {
                AdsData adsData = mAdResult.getAdsData();
                if (!TextUtils.isEmpty(adsData.getVideoUrl())) {
                    List<Tracking> trackings = adsData.getTracking();
                    if (trackings != null) {
                        AdsHelper.getInstance().upAdsEvent(AdsEvent.VIDEO_SKIP.name(), trackings);
                    }
                }
            }

        }
    }

    /**
     * Does nothing when the ad has neither a click url nor a deeplink; in that case updateClickBtn
     * has already hidden the button. Otherwise it goes to main and opens the target, handing the
     * deeplink case to AdsHelper. It then reports a click to the ad's tracking list.
     */
    private void clickHz(AdsData adsData) {
        boolean hasVideo = !TextUtils.isEmpty(adsData.getVideoUrl());
        String url = adsData.getClickUrl();
        String deeplink = adsData.getDeeplink();
        if (TextUtils.isEmpty(url) && TextUtils.isEmpty(deeplink)) {
            return;
        }
        if (presenter != null) {
            presenter.turnMain(true, false);
        }

        if (TextUtils.isEmpty(deeplink)) {
            JumpUtils.activityJump(SplashActivity.this, url);
        } else {
            AdsHelper.getInstance().adsJump(SplashActivity.this, url, deeplink);
        }

        List<Tracking> trackings = adsData.getTracking();
        if (trackings != null) {
            // For a video ad, VIDEO_CLICK is reported if any tracking entry lists that event, and
            // CLICK otherwise. For example, events [IMP, CLICK] on a video ad report CLICK.
            if (hasVideo) {
                boolean hasVideoClick = false;
                for (Tracking t : trackings) {
                    if (t.getEvent().equals(AdsEvent.VIDEO_CLICK.name())) {
                        hasVideoClick = true;
                        break;
                    }
                }
                AdsEvent event = hasVideoClick ? AdsEvent.VIDEO_CLICK : AdsEvent.CLICK;
                AdsHelper.getInstance().upAdsEvent(event.name(), trackings);
            } else {
                AdsHelper.getInstance().upAdsEvent(AdsEvent.CLICK.name(), trackings);
            }
        }
    }

    /**
     * 下一个图片
     */
    public void nextPic(long delayMillis) {
        // Shows the upper image layer while the pages rotate.
        img_BottomTop.setVisibility(View.VISIBLE);// 轮播时展示上层图片
        // Waits for the page's duration plus ANIM_DURATION, treated as milliseconds. For example,
        // a duration of 3000 schedules the next page at 3050 ms.
        handler.postDelayed(nextPicRunnable, delayMillis + ANIM_DURATION);
    }

    private static final int ANIM_DURATION = 50;
    /**
     * One shared Handler holds both runnables so that onDestroy can cancel them together.
     */
    Handler handler = new Handler();
    /**
     * Advances to the page after showSplashBean. indexOf finds it because showLooper took the bean
     * from the same list; past the last index, showLooper goes to main.
     */
    Runnable nextPicRunnable = new Runnable() {
        @Override
        public void run() {
            if (isFinishing()) {
                handler.removeCallbacks(nextPicRunnable);
                return;
            }
            int index = response.app_start_page_list.indexOf(showSplashBean);
            showLooper(index + 1);
        }
    };

    /**
     * Posted by startCountdown to end a standalone Hz ad after its fixed time.
     */
    Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            if (presenter != null) {
                presenter.turnMain(true, true);
            }
        }
    };

    /**
     * Shows a single page without rotating through the list. loadSplashImg and initVideoView read
     * showSplashBean rather than this parameter, so showSplashBean must already refer to the same
     * page.
     */
    public void showSplashRandom(SplashBean splashBean) {
        isVideo = splashBean.start_page_type == PAGE_TYPE_HZ;
        // && binds tighter than ||, so this reads as (video with no video_url) or (image with no
        // pic_url). Either case skips straight to the delayed jump to main.
        if (isVideo && TextUtils.isEmpty(splashBean.video_url) || !isVideo && TextUtils.isEmpty(splashBean.pic_url)) {
            hideLaunchAndTurnMain();
        } else {
            if (!isVideo) {
                // 直接显示图片
                presenter.hideLaunchAndShowSplash(false);
                presenter.setSplashCountDownTime(splashBean.duration);
                loadSplashImg();
            } else {
                // 判断视频缓存结果
                double percentage = VideoCacheUtils.getInstance().getCachedPercentage(this, splashBean.video_url);
                // A video plays only when its cache reports 100 percent. At, say, 80 percent the
                // download is queued and this launch goes to main, so the video can play on a
                // later launch.
                if (percentage < 100) {
                    // 视频缓存不完整, 预加载下载
                    startPreloadService(splashBean.video_url);
                    presenter.hideLaunchAndTurnMain(true, true);
                } else {
                    // 显示视频
                    presenter.hideLaunchAndShowSplash(true);
                    presenter.setSplashCountDownTime(splashBean.duration);
                    video_View.setVisibility(View.INVISIBLE);
                    initVideoView(false);
                }
            }
        }
    }

    public void moveTaskToFront() {
        // Brings forward the task of the top activity that AppManager tracks, placing it above the
        // home screen. If no activity is tracked, nothing happens.
        Activity current = AppManager.getAppManager().currentActivity();
        if (current != null) {
            ActivityManager manager = (ActivityManager) XSBCoreApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null) {
                manager.moveTaskToFront(current.getTaskId(), ActivityManager.MOVE_TASK_WITH_HOME);
            }
        }
    }

    @Override
    public void initView(SplashPresenter presenter) {
        // 判断是否需要显示引导页
        if (isShowGuideOrNot) {
            return;
        }
        Intent intent = getIntent();
        boolean hotStart = false;
        if (intent != null) {
            hotStart = intent.getBooleanExtra(HOT_START_KEY, false);
        }

        if (!isMainActivityDestroy) {
            //移除启动页类
            Stack<Activity> localActivities = AppManager.getActivityStack();
            if (localActivities != null) {
                localActivities.remove(this);
            }
            moveTaskToFront();

            getMoveTaskToFrontIntent();

            // After 450 ms it finishes and brings the task forward again, so the app ends up on
            // the existing task rather than on this splash.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();

                    moveTaskToFront();
                }
            }, 450);

        } else {

            // 2 shows only a wrap-sized logo with no bottom bar. 3 hides all logo parts and
            // rl_launch but keeps the bottom bar. 5 works like 3 but keeps rl_launch, hides the
            // middle logo and uses a different bottom background. 4 works like 2 but keeps the
            // bottom bar. Any other value leaves the layout as inflated.
            int logoType = getResources().getInteger(R.integer.app_splash_logoType);

            boolean isBottom_NoText_Gone = getResources().getBoolean(R.bool.isBottomImageLogo_Gone);
            isBottomImageLogo_Gone = isBottom_NoText_Gone;
            civ_bottomLogo.setBackgroundResource(R.color.splash_civ_bottomLogo_BG);
            if (logoType == 2) {
                rtv_app_title.setVisibility(View.GONE);
                rtv_app_slogan.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = civ_logo.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                civ_logo.setLayoutParams(layoutParams);
                civ_logo.setImageResource(R.mipmap.app_splash_logo);
                ll_bottom.setVisibility(View.GONE);
            } else if (logoType == 3 || logoType == 5) {
                rtv_app_title.setVisibility(View.GONE);
                rtv_app_slogan.setVisibility(View.GONE);
                civ_logo.setVisibility(View.GONE);
                if (logoType == 5) {
                    civ_bottomLogo.setBackgroundResource(R.color.civ_bottomLogoBg);
                    ll_middleLogo.setVisibility(View.GONE);
                    rl_launch.setVisibility(View.VISIBLE);
                } else {
                    rl_launch.setVisibility(View.GONE);
                }
                ll_bottom.setVisibility(View.VISIBLE);
            } else if (logoType == 4) {
                rtv_app_title.setVisibility(View.GONE);
                rtv_app_slogan.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = civ_logo.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                civ_logo.setLayoutParams(layoutParams);
                civ_logo.setImageResource(R.mipmap.app_splash_logo);
                ll_bottom.setVisibility(View.VISIBLE);
            }
            int horizontal = DensityUtil.getScreenWidth(SplashActivity.this);
            // The bottom logo keeps a 375:126 ratio to the screen width. Multiplying before
            // dividing keeps precision: a width of 1080 gives 136080 / 375 = 362 after integer
            // division.
            final int vertical = horizontal * 126 / 375;

            if (civ_bottomLogo != null) {
                //设置底部logo的宽高
                ViewGroup.LayoutParams layoutParams = civ_bottomLogo.getLayoutParams();
                layoutParams.width = horizontal;
                layoutParams.height = vertical;
                civ_bottomLogo.setLayoutParams(layoutParams);
            }
            init();
        }
    }

    /**
     * 启动页第一个页面图片的轮播控制
     */
    public void showLooper(int index) {
        // An index past the end of the list, including 0 on an empty list, ends the splash and
        // releases any video.
        if (index >= response.app_start_page_list.size()) {

            if (presenter != null) {
                presenter.turnMain(true, true);
            }
            stopVideo();
        } else {
            rl_splash.setVisibility(View.VISIBLE);
            // The mask, isVideo and the later branches all read this bean, so it is set first.
            showSplashBean = response.app_start_page_list.get(index);
            showAdsMask();
            isVideo = showSplashBean.start_page_type == 2 ? true : false;
            // Only the first page fades the launch layer from 1 to 0 over 100 ms. onAnimationStart
            // settles visibility, and onUpdate then sets alpha on what is still visible.
            if (index == 0) {
                /*
                   第一个启动页时, 原界面透明度为0, 启动页界面透明度为1
                 */
                AnimUtils.createValueAnim(1f, 0f, 100, new ValueAnimCallback<Float>() {
                    @Override
                    public void onAnimationStart() {
                        hideLaunch(-1, false);
                        showSplash(1f, false);
                    }

                    @Override
                    public void onUpdate(Float value) {
                        hideLaunch(value, true);

                    }

                    @Override
                    public void onAnimationEnd() {

                    }
                });
            }

            // 加载下一页
            int next_index = response.app_start_page_list.indexOf(showSplashBean) + 1;
            // Preloads the next image page into Glide's disk cache as original source data so it
            // can appear without waiting. Video pages are left to preloadVideo.
            if (next_index < response.app_start_page_list.size()) {
                if (response.app_start_page_list.get(next_index).start_page_type != 2) {// 视频暂时不处理
                    //预加载下一页
                    GlideApp.with(this).load(response.app_start_page_list.get(next_index).pic_url).diskCacheStrategy(DiskCacheStrategy.DATA).preload();
                }
            }

            // For an image page, both a failed and a successful load schedule the next page, so a
            // broken image cannot stall the rotation.
            if (!isVideo) {
                video_View.setVisibility(View.GONE);
                civ_ad_image.setVisibility(View.VISIBLE);


                Object tag = showSplashBean.tag;
                if (tag instanceof AdsData){
                    exposeHz((AdsData) tag);
                }

                //加载图片
                ImageUtils.loadADImage(this, showSplashBean.pic_url, civ_ad_image, 0, new RequestListener() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        nextPic(showSplashBean.duration);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        nextPic(showSplashBean.duration);
                        return false;
                    }
                });
            } else {
                // Passing true makes the end of the video advance to the next page instead of
                // going to main.
                initVideoView(true);
            }

            // Operational exposure is reported only for non-Hz pages. Hz pages report impressions
            // through exposeHz.
            if (showSplashBean != null && !isHz()) {
                String op_jump_type = showSplashBean.op_jump_type;
                String op_jump_address = showSplashBean.op_jump_address;
                AnalyticsBean analyticsBean = AnalyticsBean.getAnalyticsBean("启动页", showSplashBean.id, showSplashBean.mlf_id, "", "", showSplashBean.title, showSplashBean.url).buildExtra("闪屏").putExtra("op_title", showSplashBean.title).putExtra("op_location", "-").putExtra("op_jump_type", op_jump_type).putExtra("op_jump_address", op_jump_address);
                analyticsBean.evenCode = "E0001";
                analyticsBean.name = "运营位曝光";
                LogUtils.log("---------------recommendDataStatisticsNew------------->" + analyticsBean);
                BaseTitleFragment.onHomeFloatViewItemClickAnalytics(SplashActivity.this, analyticsBean);
            }
        }
    }

    public void getMoveTaskToFrontIntent() {
        // Looks up the empty push activity by name. If the class cannot be loaded, it falls back
        // to the class of the current top activity. The intent is a launcher-style MAIN intent
        // that starts or resets the task and carries the moveTaskToFront extra.
        Class cls = null;
        try {
            cls = Class.forName("com.pribevan.xsb_main.PushEmptyActivity");
        } catch (Exception e) {
            cls = AppManager.getAppManager().currentActivity().getClass();
        }

        Intent intent = new Intent(this, cls);
        intent.putExtra("moveTaskToFront", true);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setAction(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载启动页资
     */
    @Override
    @SuppressLint("NewApi")
    public void loadSplashImg() {
        // Used on the single-page image path. No next-page timer is scheduled, and the upper layer
        // fades from 0 to 1 over 100 ms once the image is ready. A failed load changes nothing.
        video_View.setVisibility(View.GONE);
        civ_ad_image.setVisibility(View.VISIBLE);
        ImageUtils.loadADImage(this, showSplashBean.pic_url, civ_ad_image, 0, new RequestListener() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                img_BottomTop.setVisibility(View.VISIBLE);
                AnimUtils.createValueAnim(0f, 1f, 100, new ValueAnimCallback<Float>() {
                    @Override
                    public void onAnimationStart() {

                    }

                    @Override
                    public void onUpdate(Float value) {
                        img_BottomTop.setAlpha(value);
                    }

                    @Override
                    public void onAnimationEnd() {

                    }
                });
                return false;
            }
        });
    }

    /**
     * On the first install, it calls the application's doSomething with code 1003 after 100 ms and
     * does not request splash data. Otherwise it asks the presenter for the splash data.
     */
    public void init() {
        if (SPUtil.get().getBoolean(isFirstInstall, true)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    XSBCoreApplication.getInstance().doSomething(1003);
                }
            }, 100);
        } else {
            presenter.getSplash();
        }
    }

    /***
     * 显示广告遮罩
     */
    private void showAdsMask() {
        // Switches the per-page overlay. Hz pages hide the old bottom bar and skip button and show
        // adsParent; other pages hide the launch layer and adsParent and show the label, skip
        // button and ad button.
        rtv_ads_logo.setVisibility(isHz() ? View.VISIBLE : View.GONE);
        if (isHz()) {
            // 鸿泽闪屏相关
            // 隐藏老闪屏相容的界面元素
            ll_bottom.setVisibility(View.GONE);
            adsParent.setVisibility(View.VISIBLE);
            rtv_hz_ads_logo.setVisibility(View.GONE);
            // 初始隐藏跳过
            rtv_ads_skip.setVisibility(View.GONE);
            // 根据广告数据控制点击按钮
            AdResult adResult = getHzModel(showSplashBean.hongze_id);
            // getHzModel returns null for an empty or unmatched hongze id, and the ad button is
            // then hidden.
            if (adResult != null) {
                updateClickBtn(adResult.getAdsData().getClickUrl(), adResult.getAdsData().getDeeplink());
            } else {
                rtv_ads_btn.setVisibility(View.GONE);
            }
        } else {
            hideLaunch(-1, false);
            // 老闪屏相关
            // 隐藏鸿泽界面元素
            adsParent.setVisibility(View.GONE);
            // 显示老闪屏相容的界面元素
            rtv_hz_ads_logo.setVisibility(View.VISIBLE);
            rtv_ads_skip.setVisibility(View.VISIBLE);
            rtv_ads_btn.setVisibility(View.VISIBLE);
        }
    }

    private void updateClickBtn(String clickUrl, String deeplink) {
        // The button shows when either target is non-empty. For example, clickUrl "" with a
        // deeplink set leaves it visible.
        boolean gone = TextUtils.isEmpty(clickUrl) && TextUtils.isEmpty(deeplink);
        rtv_ads_btn.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setCountDown(long time) {
        // The time argument is ignored; the countdown always shows the fixed no-time text.
        if (rtv_countdown != null)
            rtv_countdown.setCountdownText(getString(R.string.splash_jump_main_noTime));
    }

    @Override
    public void showCountDownTimer(boolean show, boolean setCountdown) {
        // The splash container and the countdown button are always shown or hidden together.
        if (show) {
            rl_splash.setVisibility(View.VISIBLE);
            if (rtv_countdown != null) {
                rtv_countdown.setVisibility(View.VISIBLE);
            }
        } else {
            rl_splash.setVisibility(View.GONE);
            if (rtv_countdown != null) rtv_countdown.setVisibility(View.GONE);
        }
    }

    public boolean isRl_launchVisibility() {
        return rl_launch.getVisibility() == View.VISIBLE;
    }

    public void hideLaunchAndTurnMain() {
        // The delay comes from the splash_toMainDelay resource. presenter is checked when the
        // callback runs because onDestroy may have cleared it in the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (presenter != null)
                    presenter.hideLaunchAndTurnMain(true, true);
            }
        }, getResources().getInteger(R.integer.splash_toMainDelay));
    }

    public boolean isShowGuide() {
        // Returns false when no guide icons are configured. On a first install (flag default
        // true), it returns true and marks the current versionName as seen. Later, it shows once
        // per versionName while isShowGuidePage is true: for an unseen version it stores false and
        // returns true, and the next call returns false. A package lookup failure returns true.
        TypedArray typedArray = getResources().obtainTypedArray(R.array.guide_icons);
        boolean hasGuide = typedArray != null && typedArray.length() > 0;
        if (typedArray != null) typedArray.recycle();
        if (!hasGuide) return false;

        boolean isFirstInSTall = SPUtil_MMKV.get().getBoolean(isShowGuide, true);
        if (isFirstInSTall) {
            try {
                String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                SPUtil_MMKV.get().put(versionName, false);
            } catch (Exception e) {
            }
            return true;
        } else {
            try {
                String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                if (getResources().getBoolean(R.bool.isShowGuidePage) && SPUtil_MMKV.get().getBoolean(versionName, true)) {
                    SPUtil_MMKV.get().put(versionName, false);
                    return true;
                } else return false;
            } catch (Exception e) {
                return true;
            }
        }
    }

    @Override
    public void hideLaunch(float alpha, boolean hasAnimator) {
        // With hasAnimator set, alpha is applied as a fade step; without it, visibility is set
        // outright and alpha is ignored, which is why callers pass -1. On Hz pages ll_bottom is
        // always hidden.
        if (hasAnimator) {
            if (isRl_launchVisibility()) rl_launch.setAlpha(alpha);
            if (!isHz()) {
                if (isBottomImageLogo_Gone) {
                    ll_bottom.setAlpha(alpha);
                } else {
                    ll_bottom.setVisibility(View.VISIBLE);
                    ll_bottom.setAlpha(1.0f);
                }
            } else {
                ll_bottom.setVisibility(View.GONE);
            }
        } else {
            if (isRl_launchVisibility()) rl_launch.setVisibility(View.GONE);
            if (!isHz()) {
                if (isBottomImageLogo_Gone) {
                    ll_bottom.setVisibility(View.GONE);
                } else {
                    ll_bottom.setVisibility(View.VISIBLE);
                }
            } else {
                ll_bottom.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showSplash(float alpha, boolean isVideo) {
        // Sets alpha on the video view or on the image view, depending on the flag.
        if (isVideo) {
            video_View.setAlpha(alpha);
        } else {
            civ_ad_image.setAlpha(alpha);
        }
    }

    @Override
    public void hideSplash(float alpha, boolean hasAnimator) {
        // The same fade-or-hide split as hideLaunch, applied to the splash container and the
        // bottom bar.
        if (hasAnimator) {
            rl_splash.setAlpha(alpha);
            ll_bottom.setAlpha(alpha);
        } else {
            rl_splash.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLaunchAndHandleResponse() {
        // Response is null or app_start_page_list is null or empty
        boolean isResponseEmpty = response == null || response.app_start_page_list == null || response.app_start_page_list.size() == 0;
        boolean isHzEmpty = mAdResults == null || mAdResults.isEmpty();

        if (isResponseEmpty && isHzEmpty) {
            hideLaunchAndTurnMain();
            return;
        }

        // With no server pages, the first Hz result is shown on its own.
        if (isResponseEmpty) {
            // 无配置, 只有鸿泽闪屏
            showHzAds(mAdResults.get(0));
            return;
        }

        int show_type = response.show_type;// 展示规则
        List<SplashBean> pages = response.app_start_page_list;
        // When show_type is 1 and Hz results exist, the first Hz result replaces the whole
        // configured list.
        if (show_type == 1 && !isHzEmpty) {
            showHzAds(mAdResults.get(0));
            return;
        }

        // pages must have item
        Iterator<SplashBean> iterator = pages.iterator();
        // Removing through the Iterator lets the list be filtered while it is traversed; removing
        // from the list inside a for-each would throw ConcurrentModificationException. Hz pages
        // without a matching result are dropped. Matched ones take the ad's media, get type 1 for
        // an image or 2 for a video, keep the AdsData in tag, use hongze_id as id and get an empty
        // url. Other pages survive only with launchType 1 or 3.
        while (iterator.hasNext()) {
            SplashBean splash = iterator.next();
            if (splash.page_type == PAGE_TYPE_HZ) {
                String hzId = splash.hongze_id;// 获取配置中鸿泽的海报 id
                AdResult adResult = getHzModel(hzId);
                if (adResult == null) {
                    iterator.remove();
                    String msg = "remove hzId=" + hzId;
                } else {
                    AdsData adsData = adResult.getAdsData();
                    splash.pic_url = adsData.getImageUrl();
                    splash.video_url = adsData.getVideoUrl();
                    splash.start_page_type = TextUtils.isEmpty(adsData.getVideoUrl()) ? 1 : 2;
                    splash.tag = adsData;// 将活动数据存入, 点击后需调用
                    splash.id = splash.hongze_id;// 准备统计用
                    splash.url = "";
                }
            } else {
                splash.tag = null;
                // 只保留 launchType 为 1 和 3 的启动页
                int launchType = splash.launchType;
                if (launchType != 1 && launchType != 3) {
                    iterator.remove();
                }
            }
        }
        String log = pages.toString();
        if (rtv_countdown != null) rtv_countdown.setVisibility(View.VISIBLE);

        // 预加载视频专题
        preloadVideo(pages);
        // If filtering removed every page, showLooper(0) finds index 0 past the end and goes to
        // main.
        showLooper(0);
        if (rtv_countdown != null)
            rtv_countdown.setCountdownText(getString(R.string.splash_jump_main_noTime));
    }

    @Override
    public void setStatusBarTextColor() {
        // Runs full screen with the system bars hidden, a transparent status bar and dark status
        // text. With fitsSystemWindows false, the layout draws under the bars.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).fullScreen(true).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    /**
     * For every video page with a url whose cache is below 100 percent, it queues a background
     * download; fully cached videos are skipped.
     */
    private void preloadVideo(List<SplashBean> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        for (SplashBean bean : datas) {
            if (bean.start_page_type != 2) {
                continue;
            }
            String videoUrl = bean.video_url;
            if (TextUtils.isEmpty(videoUrl)) {
                continue;
            }
            double cachePercentage = VideoCacheUtils.getInstance().getCachedPercentage(this, videoUrl);
            if (cachePercentage < 100) {
                startPreloadService(videoUrl);
            }
        }
    }

    public void startPreloadService(String url) {
        Intent intent = new Intent(this, PreloadService.class);
        // The extra key must match the one PreloadService reads.
        intent.putExtra("SplashPreloadUrl", url);
        startService(intent);
    }

    /**
     * Used by both the looping and the single-page video paths. When playback ends, the looping
     * path advances and the single-page path goes to main. The first play state swaps the image
     * out for the video.
     */
    private void initVideoView(boolean showFirst) {
        video_View.setVideoInfoListener(new VideoPlayerView.VideoInfoListener() {
            public void onPlayStateChange(int i, VideoPlayerView player) {
                if (i == VideoPlayerView.STATE_END) {
                    if (showFirst) {
                        int index = response.app_start_page_list.indexOf(showSplashBean);
                        showLooper(index + 1);
                    } else {
                        if (presenter != null) {
                            presenter.turnMain(true, true);
                        }
                    }
                }
                if (i == VideoPlayerView.STATE_PLAY) {
                    showVideo();
                }
            }

            public void onPlayerError(ExoPlaybackException e, VideoPlayerView player) {
                // A playback error is handled as if the video ended, so a bad video never stalls
                // the splash.
                onPlayStateChange(VideoPlayerView.STATE_END, player);
            }

            public void onRenderedFirstFrame(VideoPlayerView player) {

            }
        });
        video_View.setLoop(false);
        video_View.setNeverShowControl(true);
        video_View.getExo_bottom_progress().setVisibility(View.GONE);
        video_View.getPlayerControlView().setBottomProgressHeight(0);
        video_View.getPlayerControlView().setBottomProgressEnable(false);
        // play starts playback even while the activity is hidden, so it is paused right away in
        // that case; onResume later resumes it. Hz video pages also report their impression here.
        video_View.play(showSplashBean.video_url);
        // play 默认都会调用, 需重新判断
        if (!pageVisible) {
            video_View.pause();
        }
        Object tag = showSplashBean.tag;
        if (tag instanceof AdsData){
            exposeHz((AdsData) tag);
        }

    }

    public void showVideo() {
        LogUtils.log("------------showVideo----------->");
        // Alpha is reset because the fade callbacks may have left the video view transparent.
        video_View.setAlpha(1f);
        video_View.setVisibility(View.VISIBLE);
        civ_ad_image.setVisibility(View.GONE);
    }

    public void stopVideo() {
        // Only a video page owns a player to release; on image pages this does nothing.
        if (isVideo) {
            video_View.release();
        }
    }

    public void finishActivity() {
        // The override below ignores the back key, so finishing by back goes through super
        // directly.
        super.onBackPressed();
        hasCallFinish = true;
    }

    /**
     * Intentionally empty: the back key does nothing while the splash is up.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * IntentService handles each queued preload intent in turn on a worker thread and stops itself
     * once the queue is empty.
     */
    public static class PreloadService extends IntentService {
        public PreloadService() {
            super("PreloadService");
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
        }

        @Override
        protected void onHandleIntent(@Nullable Intent intent) {
            // Reads the url under the same key that startPreloadService writes, then hands it to
            // the video cache's download queue.
            String url = intent.getStringExtra("SplashPreloadUrl");
            VideoCacheUtils.getInstance().enqueueDownload(this, url);
            LogUtils.print("===>, preload video, url=" + url);
        }
    }

    /**
     * 更新遮罩
     */
    private void updateMask() {
        // For a standalone Hz ad, the countdown and preload label are hidden. Ending is left to
        // the Hz skip button and the 5-second timer.
        adsParent.setVisibility(View.VISIBLE);
        rtv_countdown.setVisibility(View.GONE);
        rtv_preload.setVisibility(View.GONE);
    }

    private boolean isHz() {
        // Returns false before any page is shown, so pre-page logic treats the screen as non-Hz.
        if (showSplashBean == null) {
            return false;
        } else {
            return showSplashBean.page_type == PAGE_TYPE_HZ;
        }
    }

    /**
     * Shows one Hz ad outside the page loop: it hides the launch layer and bottom bar, shows the
     * video or loads the image, sets the click button and reports the impression. Whatever the
     * video's length, finishRunnable ends the ad 5 seconds later.
     */
    public void showHzAds(AdResult adResult) {
        isHz = true;
        mAdResult = adResult;
        final AdsData adsData = adResult.getAdsData();
        isVideo = !TextUtils.isEmpty(adsData.getVideoUrl());

        hideLaunch(-1, false);
        rl_splash.setVisibility(View.VISIBLE);
        ll_bottom.setVisibility(View.GONE);
        rtv_ads_logo.setVisibility(View.GONE);
        updateMask();

        if (isVideo) {
            video_View.setVisibility(View.VISIBLE);
            civ_ad_image.setVisibility(View.GONE);
            initHzVideo();
        } else {
            video_View.setVisibility(View.GONE);
            civ_ad_image.setVisibility(View.VISIBLE);
            civ_ad_image.setAlpha(1.0f);
            GlideApp.with(this).load(adsData.getImageUrl()).into(civ_ad_image);
        }
        updateClickBtn(adsData.getClickUrl(), adsData.getDeeplink());
        exposeHz(adsData);

        startCountdown();
    }

    private void exposeHz(AdsData adsData) {
        // Reports an IMP event to the ad's tracking list. This runs each time an Hz page or
        // standalone ad is shown.
        List<Tracking> trackings = adsData.getTracking();
        if (trackings != null) {
            AdsHelper.getInstance().upAdsEvent(AdsEvent.IMP.name(), trackings);
        }
    }

    // 倒计时按钮的上边距加上状态栏高度
    private void fitNotchScreen() {
        // getStableInsetTop requires API 23. The countdown's top margin becomes 3 dp, converted by
        // DensityUtil.dip2px, plus the stable top inset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
                    int stableInsetTop = insets.getStableInsetTop();
                    if (rtv_countdown != null) {
                        ((ViewGroup.MarginLayoutParams) rtv_countdown.getLayoutParams()).topMargin = DensityUtil.dip2px(SplashActivity.this, 3) + stableInsetTop;
                    }
                    return view.onApplyWindowInsets(insets);
                }
            });
        }
    }

    private void initHzVideo() {
        // Requires mAdResult, which showHzAds sets first. No state listener is attached, so the
        // end of this video does not advance anything; the 5-second timer ends the ad.
        AdsData adsData = mAdResult.getAdsData();

        video_View.setLoop(false);
        video_View.setNeverShowControl(true);
        video_View.setNoVoice(false);
        video_View.getExo_bottom_progress().setVisibility(View.GONE);
        video_View.getPlayerControlView().setBottomProgressHeight(0);
        video_View.getPlayerControlView().setBottomProgressEnable(false);
        video_View.play(adsData.getVideoUrl());
    }

    private void startCountdown() {
        // A fixed 5000 ms. onDestroy cancels it along with the next-page callback.
        final int duration = 5000;
        handler.postDelayed(finishRunnable, duration);
    }

    /**
     * Returns the first result whose hongze id matches, compared with TextUtils.equals so null ids
     * are handled. An empty id or an empty list gives null. For example, results with ids "a" and
     * "b" and an id of "b" return the second.
     */
    private AdResult getHzModel(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        if (mAdResults == null || mAdResults.isEmpty()) {
            return null;
        }

        AdResult adResult = null;
        for (AdResult result : mAdResults) {
            String msg = "resultId=" + result.getAdsModel().getHongzeId() + ", hzId=" + id;
            if (TextUtils.equals(result.getAdsModel().getHongzeId(), id)) {
                adResult = result;
                break;
            }
        }
        return adResult;
    }

    public void setHzResult(List<AdResult> adResults) {
        // The list is copied so later changes to the caller's list do not affect the lookups.
        // adResults must not be null, because the ArrayList copy constructor throws on null. It
        // needs to be set before hideLaunchAndHandleResponse runs for Hz pages to match.
        mAdResults = new ArrayList<>(adResults);
        String log = "setHzResult, adResults=" + adResults;
    }
}
