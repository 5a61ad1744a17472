/*
 * Drives the hot-start splash flow for HotStartActivity. After a short delay it starts the
 * splash-list request and the ad-config fetch, then polls both states with a connection timer to
 * decide between showing ads and finishing. splashStatus is set from outside through
 * setLoadSuccess, while hzStatus moves from NONE to LOADING to SUCCESS or FAILED through the
 * config fetch and the ad request. A separate ten-second Timer started by tryCountDown ends the
 * flow if nothing else has. hasFinished keeps that timeout from acting once the flow has ended,
 * and hotStartFinish cancels the timers and drops the view reference.
 */
package com.pribevan.xsb_splash.presenter;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.pribevan.hz_ads.AdCallback;
import com.pribevan.hz_ads.AdsUtil;
import com.pribevan.hz_ads.model.AdResult;
import com.pribevan.hz_ads.model.ErrorEnum;
import com.pribevan.mvp.netcallback.NetCallBack;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.utils.DensityUtil;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_splash.activity.HotStartActivity;
import com.pribevan.xsb_splash.application.SplashApplication;
import com.pribevan.xsb_splash.bean.SplashRequest;
import com.pribevan.xsb_splash.response.HzResponse;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * MVP：热启动业务处理
 */
public class HotStartPresenter extends IBasePresenter<HotStartActivity> {
    /**
     * Ten-second fallback from tryCountDown; it runs on its own Timer thread, so its task posts
     * back to the main looper.
     */
    private Timer backgroundCountDownTimer;
    private boolean hasHideSplash;
    private boolean isLoadSuccess = false;
    private CountDownTimer countDownTimer, connectionOutCountDownTimer;
    private long animTime = 500;//闪屏广告动画时间
    private long splashCountDownTime = 3000;//闪屏倒计时时间
    /**
     * Length of the polling window: with a 20 ms tick, onTick runs about 100 times before
     * onFinish.
     */
    private long connectionTimeout = 2000;//网络连接超时时间
    /**
     * State of the splash-list request; this class moves it to LOADING in loadData and out of
     * LOADING only in setLoadSuccess.
     */
    private SplashPresenter.AdStatus splashStatus = SplashPresenter.AdStatus.NONE;
    /**
     * State of the second ad source, driven by fetchHzConfig and requestHzAds; NONE means the ad
     * request has not started yet.
     */
    private SplashPresenter.AdStatus hzStatus = SplashPresenter.AdStatus.NONE;


    /**
     * Set by every path that ends the flow, so a pending timeout or a later tryCountDown does
     * nothing.
     */
    private boolean hasFinished = false;

    /**
     * 加载数据
     */
    public void loadData() {
        // new Handler() binds to the calling thread's looper, so loadData must run on a thread
        // with a Looper; nothing is requested until 300 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SplashRequest request = new SplashRequest();
                // If the view is already gone, the request still goes out, but without screen size
                // or launch type.
                if (v != null) {
                    int deviceWidthPixels = DensityUtil.getScreenWidth(v.getMyContext());
                    int deviceHeight = DensityUtil.getScreenHeight(v.getMyContext());
                    request.height =  String .valueOf(deviceHeight);
                    request.width = String .valueOf(deviceWidthPixels);
                    request.launchType = 2;
                }
                splashStatus = SplashPresenter.AdStatus.LOADING;
                // Request code 1; splashStatus stays LOADING until setLoadSuccess reports the
                // outcome.
                getHttpData(SplashApplication.getApi().getSplashList(request), 1);
                fetchHzConfig();
                // Polls every 20 ms for up to connectionTimeout, waiting while either side is
                // undecided. Once both have settled, it cancels itself. If both failed it
                // finishes; otherwise it shows the ads, e.g. splash SUCCESS with hz FAILED still
                // shows the splash ad.
                connectionOutCountDownTimer = new CountDownTimer(connectionTimeout, 20) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // hzStatus NONE also covers the 30 ms gap between a successful config
                        // fetch and requestHzAds, so the poll keeps waiting then.
                        if (hzStatus == SplashPresenter.AdStatus.NONE || splashStatus == SplashPresenter.AdStatus.LOADING) {
                            return;
                        }
                        if (splashStatus == SplashPresenter.AdStatus.FAILED) {
                            if (hzStatus == SplashPresenter.AdStatus.LOADING) {
                                return;
                            }
                            if (connectionOutCountDownTimer != null) {
                                connectionOutCountDownTimer.cancel();
                            }
                            // 两路广告均失败
                            if (hzStatus == SplashPresenter.AdStatus.FAILED) {
                                turnMain();
                            } else {
                                if (v != null) {
                                    v.hideLaunchAndHandleResponse();
                                }
                            }
                            return;
                        }
                        // 闪屏广告成功
                        if (splashStatus == SplashPresenter.AdStatus.SUCCESS) {
                            if (hzStatus == SplashPresenter.AdStatus.LOADING) {
                                return;
                            }
                            if (connectionOutCountDownTimer != null) {
                                connectionOutCountDownTimer.cancel();
                            }
                            if (v != null) {
                                v.hideLaunchAndHandleResponse();
                            }
                            return;
                        }
                    }

                    // Runs only if no tick settled the flow within 2000 ms. If the splash list is
                    // still loading, an hz SUCCESS shows ads and anything else finishes. Otherwise
                    // only a double failure finishes; e.g. splash FAILED with hz still LOADING
                    // shows the view.
                    @Override
                    public void onFinish() {
                        // 闪屏广告请求超时

                        // 说明闪屏请求未回来
                        if (splashStatus == SplashPresenter.AdStatus.LOADING) {
                            if (hzStatus == SplashPresenter.AdStatus.SUCCESS) {
                                if (v != null) {
                                    v.hideLaunchAndHandleResponse();
                                }
                                return;
                            }
                            // 直接走默认
                            if (connectionOutCountDownTimer != null) {
                                connectionOutCountDownTimer.cancel();
                            }
                            turnMain();
                        } else {
                            if (splashStatus == SplashPresenter.AdStatus.FAILED && hzStatus == SplashPresenter.AdStatus.FAILED) {
                                turnMain();
                            } else {
                                if (v != null) {
                                    v.hideLaunchAndHandleResponse();
                                }
                            }
                        }
                    }
                };
                connectionOutCountDownTimer.start();
            }
        }, 300);
    }

    /**
     * Fetches the ad configuration under request code 9; the two annotated methods receive that
     * code's failure and success. On success the list is saved as JSON, and the ad request is
     * posted 30 ms later.
     */
    private void fetchHzConfig() {
        CreateTaskFactory.createTask(new NetCallBack() {

            @MvpNetResult(isSuccess = false, netRequestCode = 9)
            public void getHzAdsFailed(String msg, int code) {
                // A failed config fetch marks the source FAILED, which also blocks requestHzAds
                // from ever starting.
                hzStatus = SplashPresenter.AdStatus.FAILED;
            }

            @MvpNetResult(netRequestCode = 9)
            public void getHzAdsSuccess(List<HzResponse> responseList) {
                String s = JSON.toJSONString(responseList);
                AdsUtil.INSTANCE.saveAdsConfig(s);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestHzAds();
                    }
                }, 30);
            }
        }, SplashApplication.getApi().getHongzeInit(), 9);
    }

    private void requestHzAds() {
        // Runs at most once per presenter: any status other than NONE, including FAILED from the
        // config fetch, stops the request, and the status never returns to NONE.
        if (hzStatus != SplashPresenter.AdStatus.NONE) {
            return;
        }
        hzStatus = SplashPresenter.AdStatus.LOADING;
        AdsUtil.INSTANCE.getSplashAds(new AdCallback() {
            @Override
            public void onGetAds(@NonNull List<AdResult> ads) {
                // The results reach the view before the status turns SUCCESS, so the poll never
                // sees SUCCESS without them; the view is skipped once it has been cleared.
                if (v != null) {
                    v.setHzResult(ads);
                }
                hzStatus = SplashPresenter.AdStatus.SUCCESS;
            }

            @Override
            public void onError(@NonNull String msg) {
                // Errors and empty results both count as FAILED, so the poll treats them alike.
                hzStatus = SplashPresenter.AdStatus.FAILED;
            }

            @Override
            public void onNoAds(@NonNull ErrorEnum error) {
                hzStatus = SplashPresenter.AdStatus.FAILED;
            }
        }, true);
    }

    /**
     * Cancels and nulls both CountDownTimers, so a later call, e.g. from onDestroy after
     * hotStartFinish, does nothing.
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

    public void cancelBackgroundCountDown() {
        if (backgroundCountDownTimer != null) {
            backgroundCountDownTimer.cancel();
            backgroundCountDownTimer = null;
        }
    }

    /**
     * Stops all three timers before the base class tears down.
     */
    @Override
    public void onDestroy() {
        cancelCountDown();
        cancelBackgroundCountDown();
        super.onDestroy();
    }

    /**
     * Reports the splash-list outcome; the poll picks up the new splashStatus on its next tick or
     * in onFinish.
     */
    public void setLoadSuccess(boolean loadSuccess) {
        this.isLoadSuccess = loadSuccess;
        splashStatus = loadSuccess ? SplashPresenter.AdStatus.SUCCESS : SplashPresenter.AdStatus.FAILED;
    }

    /**
     * Restarts the ten-second fallback from now: an earlier Timer is cancelled and replaced, and
     * nothing is scheduled once the flow has finished.
     */
    public void tryCountDown() {
        if(hasFinished){
            return;
        }
        if (backgroundCountDownTimer != null) {
            backgroundCountDownTimer.cancel();
        }
        backgroundCountDownTimer = new Timer();
        // Fires once, 10 * 1000 = 10 000 ms after scheduling, on the Timer's own thread.
        backgroundCountDownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Handed to the main thread and checked again there in case the flow ended while the task waited.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (hasFinished) {
                            return;
                        }
                        // 热启动超时结束
                        hasFinished = true;
                        hotStartFinish();
                    }
                });
            }
        }, 10 * 1000);
    }

    /**
     * Finishes without checking hasFinished; setting it first keeps a pending ten-second timeout
     * from finishing a second time.
     */
    public void turnMain(){
        hasFinished = true;
        hotStartFinish();
    }

    /**
     * 热启动直接finish()
     */
    private void hotStartFinish() {
        cancelCountDown();
        cancelBackgroundCountDown();
        // v is cleared after finishing, and every callback here checks v, so later ones skip the
        // view; a second call only cancels the timers again.
        if (v != null) {
            v.finishActivity();
            v = null;
        }
    }
}
