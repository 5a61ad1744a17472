/*
 * Shows a resume splash once the presenter's requests settle. initView hides the splash and ad
 * areas and starts the presenter's loading and countdown. Network results arrive through the
 * annotated loadSplashSuccess and loadSplashFail, and ad results arrive through setHzResult. When
 * hideLaunchAndHandleResponse runs, a qualifying start page wins over an ad; with neither, the
 * activity closes at once. Every exit path runs finishActivity, which cancels the pending
 * auto-close runnable, and the back key is ignored.
 */
package com.pribevan.xsb_splash.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ads.adscore.manager.AdsHelper;
import com.ads.adscore.model.AdsData;
import com.ads.adscore.model.AdsEvent;
import com.pribevan.hz_ads.model.AdResult;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.video.VideoPlayerView;
import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_splash.R;
import com.pribevan.xsb_splash.bean.SplashBean;
import com.pribevan.xsb_splash.i.ISplashView;
import com.pribevan.xsb_splash.presenter.HotStartPresenter;
import com.pribevan.xsb_splash.response.SplashResponse;
import com.pribevan.xsb_splash.utils.ImageUtils;
import com.pribevan.xsb_splash.widget.SplashCountdownView;

import java.util.ArrayList;
import java.util.List;

/**
 * Splash shown when the user comes back to the app after a long time in the background: the hot
 * start page (launchType 2 or 3) or an ad for its duration, with a skip button, then it closes and
 * the screen the user left shows again.
 */
public class HotStartActivity extends BaseActivity<HotStartPresenter> implements ISplashView {
    RelativeLayout rl_splash;
    LinearLayout ll_bottom;
    View ll_include;
    RelativeLayout rl_launch;
    RoundTextView rtv_app_title;
    RoundTextView rtv_app_slogan;
    View civ_bottomLogo;
    View ll_middleLogo;
    ImageView civ_logo;
    CircleImageView civ_ad_image;
    VideoPlayerView video_View;
    SplashCountdownView rtv_countdown;
    ImageView img_BottomTop;
    RoundTextView rtv_preload;
    ConstraintLayout adsParent;
    RoundTextView rtv_ads_logo;
    RoundTextView rtv_hz_ads_logo;
    RoundTextView rtv_ads_skip;
    RoundTextView rtv_ads_btn;

    private SplashResponse response;
    private SplashBean showSplashBean;
    private List<AdResult> adResults;
    private AdResult showAd;
    private final Handler handler = new Handler();
    /**
     * One shared runnable, so every path can cancel the same pending auto-close.
     */
    private final Runnable finishRunnable = this::finishActivity;

    @Override
    public void initView(HotStartPresenter presenter) {
        rl_splash.setVisibility(View.GONE);
        adsParent.setVisibility(View.GONE);
        if (presenter != null) {
            presenter.loadData();
            presenter.tryCountDown();
        }
    }

    @MvpNetResult(netRequestCode = 1)
    public void loadSplashSuccess(SplashResponse response) {
        // The response is kept only when its page list is non-empty, so the later loop needs no
        // list check. A failed or empty load leaves it null.
        if (response != null && response.app_start_page_list != null && !response.app_start_page_list.isEmpty()) {
            this.response = response;
        }
        if (presenter != null) presenter.setLoadSuccess(true);
    }

    @MvpNetResult(netRequestCode = 1, isSuccess = false)
    public void loadSplashFail(String msg, int code) {
        if (presenter != null) presenter.setLoadSuccess(false);
    }

    public void setHzResult(List<AdResult> results) {
        // Copied so later changes to the caller's list do not affect the ad shown.
        adResults = new ArrayList<>(results);
    }

    /**
     * Both requests are settled: shows the hot start page (or else the ad), or closes.
     */
    @Override
    public void hideLaunchAndHandleResponse() {
        if (presenter != null) presenter.cancelBackgroundCountDown();
        SplashBean page = null;
        if (response != null) {
            for (SplashBean bean : response.app_start_page_list) {
                // The first page with launchType 2 or 3 and a picture wins; later matches are
                // ignored.
                if ((bean.launchType == 2 || bean.launchType == 3) && !TextUtils.isEmpty(bean.pic_url)) {
                    page = bean;
                    break;
                }
            }
        }
        if (page != null) {
            showSplashBean = page;
            hideLaunch(-1, false);
            showCountDownTimer(true, false);
            loadSplashImg();
            // duration is used as milliseconds; a value of 0 or less falls back to 3000 ms.
            handler.postDelayed(finishRunnable, page.duration > 0 ? page.duration : 3000);
        } else if (adResults != null && !adResults.isEmpty()) {
            showAd = adResults.get(0);
            AdsData adsData = showAd.getAdsData();
            hideLaunch(-1, false);
            rl_splash.setVisibility(View.VISIBLE);
            adsParent.setVisibility(View.VISIBLE);
            // The action button shows only when the ad has a click URL or a deeplink.
            rtv_ads_btn.setVisibility(TextUtils.isEmpty(adsData.getClickUrl()) && TextUtils.isEmpty(adsData.getDeeplink()) ? View.GONE : View.VISIBLE);
            ImageUtils.loadADImage(this, adsData.getImageUrl(), civ_ad_image, 0, null);
            if (adsData.getTracking() != null) {
                // The impression is reported when the ad is shown, and only if the ad carries
                // tracking data.
                AdsHelper.getInstance().upAdsEvent(AdsEvent.IMP.name(), adsData.getTracking());
            }
            // Ads close after a fixed 5000 ms, regardless of any page duration.
            handler.postDelayed(finishRunnable, 5000);
        } else {
            finishActivity();
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rtv_countdown || id == R.id.rtv_ads_skip) {
            finishActivity();
        } else if (id == R.id.view_tran) {
            // Taps do nothing without a page URL. showSplashBean stays null on the ad path, so
            // this branch acts only for start pages.
            if (showSplashBean != null && !TextUtils.isEmpty(showSplashBean.url)) {
                JumpUtils.activityJump(this, showSplashBean.url);
                finishActivity();
            }
        } else if (id == R.id.rtv_click_ads_btn && showAd != null) {
            AdsData adsData = showAd.getAdsData();
            // Without a deeplink, the click URL opens directly; otherwise AdsHelper gets both.
            if (TextUtils.isEmpty(adsData.getDeeplink())) {
                JumpUtils.activityJump(this, adsData.getClickUrl());
            } else {
                AdsHelper.getInstance().adsJump(this, adsData.getClickUrl(), adsData.getDeeplink());
            }
            if (adsData.getTracking() != null) {
                AdsHelper.getInstance().upAdsEvent(AdsEvent.CLICK.name(), adsData.getTracking());
            }
            finishActivity();
        }
    }

    public void finishActivity() {
        // Cancelling first keeps the timer from firing after a manual close. The isFinishing guard
        // means repeated calls, such as a click racing the timer, finish only once.
        handler.removeCallbacks(finishRunnable);
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void showCountDownTimer(boolean show, boolean animation) {
        rl_splash.setVisibility(show ? View.VISIBLE : View.GONE);
        rtv_countdown.setVisibility(show ? View.VISIBLE : View.GONE);
        // The label is a fixed string, and setCountDown ignores its seconds as well, so no number
        // is ever shown.
        rtv_countdown.setCountdownText(getString(R.string.splash_jump_main_noTime));
    }

    @Override
    public void setCountDown(long second) {
        rtv_countdown.setCountdownText(getString(R.string.splash_jump_main_noTime));
    }

    @Override
    public void loadSplashImg() {
        video_View.setVisibility(View.GONE);
        civ_ad_image.setVisibility(View.VISIBLE);
        ImageUtils.loadADImage(this, showSplashBean.pic_url, civ_ad_image, 0, null);
    }

    @Override
    public void showSplash(float alpha, boolean loadData) {
        civ_ad_image.setAlpha(alpha);
    }

    @Override
    public void hideSplash(float alpha, boolean stopSplash) {
        rl_splash.setVisibility(View.GONE);
    }

    @Override
    public void hideLaunch(float alpha, boolean stopSplash) {
        // Alpha and stopSplash are ignored; this only hides the launch area and the bottom bar.
        rl_launch.setVisibility(View.GONE);
        ll_bottom.setVisibility(View.GONE);
    }

    /**
     * Back does nothing, so the skip button, a tap or the timer are the only ways out.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // Removes the pending close so it cannot run against a destroyed activity.
        handler.removeCallbacks(finishRunnable);
        super.onDestroy();
    }
}
