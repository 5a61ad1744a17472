/*
 * Drives the startup splash flow. After a 300 ms delay it requests the splash list and the Hz ad
 * config at the same time. A 2 s timer then checks both results every 20 ms and either lets v
 * handle the response or jumps to the main screen. Async callbacks write the two AdStatus fields
 * and the timer reads them. hasStartMain keeps the main-screen jump to at most once, and turnMain
 * cancels every timer before calling v.finish(). A separate 10 s java.util.Timer ends a hot start
 * if nothing else has finished first.
 */
package com.pribevan.xsb_splash.presenter;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.pribevan.hz_ads.AdCallback;
import com.pribevan.hz_ads.AdsUtil;
import com.pribevan.hz_ads.model.AdResult;
import com.pribevan.hz_ads.model.ErrorEnum;
import com.pribevan.mvp.netcallback.NetCallBack;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.LogUtils;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_splash.R;
import com.pribevan.xsb_splash.activity.SplashActivity;
import com.pribevan.xsb_splash.application.SplashApplication;
import com.pribevan.xsb_splash.bean.SplashRequest;
import com.pribevan.xsb_splash.i.ValueAnimCallback;
import com.pribevan.xsb_splash.response.HzResponse;
import com.pribevan.xsb_splash.utils.AnimUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SplashPresenter extends IBasePresenter<SplashActivity> {
    /**
     * 选择背景界面倒计时器
     */
    private Timer backgroundCountDownTimer;
    private boolean isLoadSuccess = false;
    private CountDownTimer countDownTimer;
    private long animTime = 500;    //动画默认时间
    private long splashCountDownTime = 3000;    //自定义闪屏倒计时默认时间
    /**
     * Length of connectionOutCountDownTimer, which ticks every 20 ms, so about 100 checks at the
     * default 2000 ms.
     */
    private long connectionTimeout = 2000;//连接超时准则时间
    private CountDownTimer connectionOutCountDownTimer;
    /**
     * Set to true only when the connection timer runs out without being cancelled.
     */
    private boolean countdownFinish = false;
    /**
     * Stays NONE until requestHzAds runs. It then moves to LOADING, and ad callbacks, a config
     * failure or the late-window cutoff in onTick set SUCCESS or FAILED.
     */
    private AdStatus hzStatus = AdStatus.NONE;
    /**
     * Set to LOADING when the request is sent; only setLoadSuccess moves it to SUCCESS or FAILED.
     */
    private AdStatus splashStatus = AdStatus.NONE;
    /**
     * Set by turnMain or by the background timer; once true, tryCountDown does nothing.
     */
    private boolean hasFinished = false;
    private boolean hasHideSplash,hasStartMain;

    /**
     * The connection timer polls splashStatus, so this call is what lets a tick or onFinish settle
     * the splash side.
     */
    public void setLoadSuccess(boolean loadSuccess) {
        isLoadSuccess = loadSuccess;
        splashStatus = loadSuccess ? AdStatus.SUCCESS : AdStatus.FAILED;
    }

    /**
     * showSplash runs its countdown for this value plus 100 ms and posts the main-screen jump at
     * this value minus 100 ms. The default 3000 gives a 3100 ms countdown and a jump after 2900
     * ms.
     */
    public void setSplashCountDownTime(long splashCountDownTime) {
        this.splashCountDownTime = splashCountDownTime;
    }

    public void getSplash() {
        // Handler() binds to the calling thread's Looper, so getSplash must be called on a Looper
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SplashRequest splashRequest = new SplashRequest();
                // Screen size is filled in only while v is non-null; otherwise the request goes
                // out with default fields.
                if (v != null) {
                    int width = DensityUtil.getScreenWidth(v.getMyContext());
                    splashRequest.height = String.valueOf(DensityUtil.getScreenHeight(v.getMyContext()));
                    splashRequest.width = String.valueOf(width);
                    splashRequest.launchType = 1;
                }
                splashStatus = AdStatus.LOADING;
                // Sent with request code 1, separate from the code 9 used for the ad config.
                getHttpData(SplashApplication.getApi().getSplashList(splashRequest), 1);
                fetchHzConfig();
                connectionOutCountDownTimer = new CountDownTimer(connectionTimeout, 20) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // While ads have not started, each tick with more than 400 ms left retries
                        // requestHzAds if a config is saved. At 400 ms or less the ads are marked
                        // FAILED, which gives a 2000 ms window about 1600 ms to start them. The
                        // return keeps the splash decision waiting until ads have a status.
                        if (hzStatus == AdStatus.NONE) {
                            if (millisUntilFinished > 400) {
                                if (AdsUtil.INSTANCE.hasSavedConfig()) {
                                    String message = "有广告配置"+millisUntilFinished;
                                    requestHzAds();
                                }else {
                                    String message = "没有广告配置"+millisUntilFinished;
                                }
                            }else {
                                hzStatus = AdStatus.FAILED;
                                String message = "没有广告配置，超时"+millisUntilFinished;
                            }

                            return;
                        }

                        // Splash failed: wait while ads load, then cancel this timer so no further
                        // tick or onFinish runs. Failed ads go to the main screen; successful ads
                        // go to v.
                        if (splashStatus == AdStatus.FAILED) {
                            if (hzStatus == AdStatus.LOADING) {
                                return;
                            }
                            if (connectionOutCountDownTimer != null) {
                                connectionOutCountDownTimer.cancel();
                            }
                            if (hzStatus == AdStatus.FAILED) {
                                if (!hasStartMain) {
                                    hideLaunchAndTurnMain(true, true);
                                }
                            }else {
                                if (v != null) {
                                    v.hideLaunchAndHandleResponse();
                                }
                            }
                        } else if (splashStatus == AdStatus.SUCCESS) {
                            if (hzStatus == AdStatus.LOADING) {
                                return;
                            }
                            if (connectionOutCountDownTimer != null) {
                                connectionOutCountDownTimer.cancel();
                            }
                            if (v != null) {
                                v.hideLaunchAndHandleResponse();
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Reached only when no tick cancelled the timer. If the splash is still
                        // loading, successful ads go to v and anything else goes to main. Both
                        // failed goes to main. Every other mix, such as splash SUCCESS with ads
                        // still LOADING, goes to v.
                        countdownFinish = true;
                        if (splashStatus == AdStatus.LOADING) {
                            if (hzStatus == AdStatus.SUCCESS) {
                                if (v != null) {
                                    v.hideLaunchAndHandleResponse();
                                }
                            }else {
                                if (!hasStartMain) {
                                    hideLaunchAndTurnMain(true, true);
                                }
                                if (connectionOutCountDownTimer != null) {
                                    connectionOutCountDownTimer.cancel();
                                }
                            }
                        } else if (splashStatus == AdStatus.FAILED && hzStatus == AdStatus.FAILED) {
                            if (!hasStartMain) {
                                hideLaunchAndTurnMain(true, true);
                            }
                        } else {
                            if (v != null) {
                                v.hideLaunchAndHandleResponse();
                            }
                        }
                    }
                };
                connectionOutCountDownTimer.start();
            }
        }, 300);
    }

    private void requestHzAds() {
        // Both the tick and the config success path call this, and the guard limits it to one ad
        // request.
        if (hzStatus != AdStatus.NONE) {
            return;
        }
        hzStatus = AdStatus.LOADING;
        // The callbacks only pass results to v and set hzStatus; the polling timer reacts on its
        // next tick.
        AdsUtil.INSTANCE.getSplashAds(new AdCallback() {
            @Override
            public void onError(@NonNull String s) {
                hzStatus = AdStatus.FAILED;
            }

            @Override
            public void onNoAds(@NonNull ErrorEnum errorEnum) {
                hzStatus = AdStatus.FAILED;

            }

            @Override
            public void onGetAds(@NonNull List<AdResult> list) {
                if (v != null) {
                    v.setHzResult(list);
                }
                hzStatus = AdStatus.SUCCESS;

            }
        },false);
    }

    private void fetchHzConfig() {
        // Both handlers are tagged with request code 9, the same code passed to createTask, and
        // isSuccess = false marks the failure handler.
        CreateTaskFactory.createTask(new NetCallBack() {
            @MvpNetResult(netRequestCode = 9)
            public void getHzAdsSuccess(List<HzResponse> hzResponses) {

                // The config is serialized with fastjson and saved. The ad request is then posted
                // 30 ms later, and it does nothing if hzStatus has already left NONE.
                String str = JSON.toJSONString(hzResponses);

                AdsUtil.INSTANCE.saveAdsConfig(str);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                            requestHzAds();
                    }
                }, 30);
            }

            @MvpNetResult(netRequestCode = 9, isSuccess = false)
            public void getHzAdsFailed(String s, int i) {
                // The tick retries only while hzStatus is NONE, so this also stops further ad
                // attempts.
                hzStatus = AdStatus.FAILED;
            }
        }, SplashApplication.getApi().getHongzeInit(), 9);
    }

    public void hideLaunchAndShowSplash(final boolean is5sStyle) {
        // Fades the launch view from 1 to 0 over animTime. At animation start the launch gets
        // -1f/false and the splash countdown begins at once, so the splash appears while the
        // launch fades.
        AnimUtils.createValueAnim(1f, 0f, animTime, new ValueAnimCallback<Float>() {
            @Override
            public void onAnimationStart() {
                if (v != null) {
                    v.hideLaunch(-1f, false);
                }
                showSplash(is5sStyle);
            }

            @Override
            public void onAnimationEnd() {

            }

            @Override
            public void onUpdate(Float value) {
                if (v != null) {
                    v.hideLaunch(value, true);
                }
            }
        });
    }

    private void showSplash(final boolean is5sStyle) {
        LogUtils.log("---------showSplash----------->");
        if (v != null) {
            v.showCountDownTimer(true, is5sStyle);
        }

        // At the default 3000 the timer runs 3100 ms and sends the remaining milliseconds to v
        // once per second, starting near 3100.
        countDownTimer = new CountDownTimer(splashCountDownTime+100, 1000) {
            @Override
            public void onTick(final long millisUntilFinished) {
                if (v != null) {
                    v.setCountDown(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();
        AnimUtils.createValueAnim(0f, 1f, animTime, new ValueAnimCallback<Float>() {
            @Override
            public void onAnimationStart() {
            }

            @Override
            public void onAnimationEnd() {
            }

            @Override
            public void onUpdate(Float value) {
                if (v != null) {
                    v.showSplash(value, is5sStyle);
                }
            }
        });
        // Fires 200 ms before the countdown's own end (2900 vs 3100 at the default), so turnMain
        // cancels the countdown before onFinish.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                turnMain(true, true);
            }
        }, splashCountDownTime -100);
    }

    @Override
    public void onDestroy() {
        // Stops both CountDownTimers and the background Timer before base cleanup, so no pending
        // tick acts after destroy.
        cancelCountDown();
        cancelBackgroundCountDown();
        super.onDestroy();
    }

    /**
     * Nulls each reference after cancelling, so later null checks treat the timers as stopped.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (connectionOutCountDownTimer != null) {
            connectionOutCountDownTimer.cancel();
            connectionOutCountDownTimer = null;
        }
    }

    /** 隐藏闪屏并跳转首界面
     *
     */
    public void hideSplashAndTurnMain() {
        // hasHideSplash is set only at animation end, so during the animation hasStartMain (set by
        // turnMain) is what blocks a second call.
        if (hasStartMain) {
            return;
        }
        if (hasHideSplash) {
            return;
        }
        // Animates 1 to 1, so onUpdate always passes 1; the jump itself happens at animation
        // start.
        AnimUtils.createValueAnim(1f, 1f, animTime, new ValueAnimCallback<Float>() {
            @Override
            public void onAnimationStart() {
                if (v != null) {
                    v.hideSplash(-1f, false);
                }
                turnMain(true, true);
            }

            @Override
            public void onAnimationEnd() {
                hasHideSplash = true;

            }

            @Override
            public void onUpdate(Float value) {
                if (v != null) {
                    v.hideSplash(value, true);
                }
            }
        });
    }

    /**
     * 隐藏title启动页并跳转首界面
     *
     * @param isShow       是否跳转首界面
     * @param isCheckVideo 是否检查视频界面启动
     */
    public void hideLaunchAndTurnMain(boolean isShow, boolean isCheckVideo) {
        turnMain(isShow, isCheckVideo);
    }

    /**
     * 直接跳转首界面
     *
     * @param isShow       是否跳转首界面
     * @param isCheckVideo 是否检查视频界面启动
     */
    public void turnMain(boolean isShow, boolean isCheckVideo) {
        // Set first so the background timer and tryCountDown see the flow as finished.
        hasFinished = true;
        cancelBackgroundCountDown();
        if (isShow) {
            if (v != null) {
                v.stopVideo();
                // The main and video screens are each opened at most once, even though ticks,
                // onFinish and the delayed runnable can all reach here. The flag is set only while
                // v is non-null.
                if (!hasStartMain) {
                    JumpUtils.activityJump(v, R.string.MainActivity);
                }
                if (isCheckVideo && !hasStartMain) {
                    isJumpToVideoActivity();
                }
                hasStartMain = true;
            }
        }
        // Timers are cancelled and v is finished whether or not isShow is true.
        cancelCountDown();
        if (v != null) {
            v.finish();
        }
    }

    /**
     * 是否跳转到视频界面
     */
    public void isJumpToVideoActivity() {

        // Opens the video screen only when v's isNews_CommunityVideoActivity flag is set; it is
        // called right after the main-screen jump.
        if (v != null && v.isNews_CommunityVideoActivity) {
           JumpUtils.activityJump((Context) v, R.string.news_CommunityVideoActivity);

        }
    }

    /**
     * 尝试倒计时
     */
    public void tryCountDown() {
        // Each call replaces any earlier timer, so only the latest 10 s window counts.
        if (hasFinished) {
            return;
        }
        if (backgroundCountDownTimer != null) {
            backgroundCountDownTimer.cancel();
        }
        backgroundCountDownTimer = new Timer();
        backgroundCountDownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread; the check is repeated there in case turnMain ran
                // during the wait.
                if (hasFinished) {
                    return;
                }
                hasFinished = true;
                //热启动超时后结束闪屏界面
                hotStartFinish();
            }
        }, 10 * 1000);

    }

    public void cancelBackgroundCountDown() {
        // Can be called repeatedly; the reference is nulled after cancelling.
        if (backgroundCountDownTimer != null) {
            backgroundCountDownTimer.cancel();
            backgroundCountDownTimer = null;
        }
    }

    /**
     * Unlike turnMain, this only stops video and closes the screen and never opens the main
     * screen.
     */
    private void hotStartFinish() {
        cancelCountDown();
        if (v != null) {
            v.stopVideo();
            v.finishActivity();
        }
    }

    /**
     * Shared by hzStatus and splashStatus; NONE means the load has not started.
     */
    public enum AdStatus {
        NONE,
        LOADING,
        SUCCESS,
        FAILED

    }
}
