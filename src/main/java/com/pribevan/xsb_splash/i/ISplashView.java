/*
 * Declares the calls a splash screen offers its presenter: showing and setting the countdown,
 * loading the splash image, and showing or hiding the splash and launch layers with an alpha.
 */
package com.pribevan.xsb_splash.i;

public interface ISplashView {
    void showCountDownTimer(boolean show,boolean animation);

    void setCountDown(long second);

    void loadSplashImg();

    void showSplash(float alpha, boolean loadData);

    void hideSplash(float alpha,boolean stopSplash);

    /**
     * 隐藏客户端中间启动页
     */
    void hideLaunch(float alpha, boolean stopSplash);

    /**
     * 隐藏客户端中间启动页,接收到广告信息后调用
     */
    void hideLaunchAndHandleResponse();
}
