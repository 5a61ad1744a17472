/*
 * Passes web view load events to the weakly held page: an optional progress bar is shown, advanced
 * and hidden, and the page's progress state is dismissed. isError is set by the error callback and
 * cleared only by onLoadUrlStart, so a finish after an error leaves the error display in place
 * until the next load starts.
 */
package com.pribevan.web.weblistener;

import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;

import com.pribevan.mvp.view.IBaseView;
import com.pribevan.utils.Utils;
import com.pribevan.view.webview.IBaseWebView;
import com.pribevan.view.webview.OnWebViewLoadListener;
import com.pribevan.web.IProgressWebView;
import com.pribevan.web.IWebView;

import java.lang.ref.WeakReference;

/**
 * 网页视图加载过程Callback
 */
public  class NewsWebLoadListener<V extends IBaseView> extends OnWebViewLoadListener {
    public final WeakReference<V> wrf;
    /**
     * True from a load error until the next start. While true, finish does not call
     * disMissProgress.
     */
    public boolean isError;
    private boolean isHtml;

    public NewsWebLoadListener(WeakReference<V> wrf) {
        this(wrf,true);
    }

    public NewsWebLoadListener(V v) {
        this(Utils.toWeakReference(v),true);
    }

    /**
     * The other constructors pass true for isHtml.
     */
    public NewsWebLoadListener(WeakReference<V> wrf, boolean isHtml) {
        this.wrf = wrf;
        this.isHtml = isHtml;
    }

    public static  <V extends IBaseView> NewsWebLoadListener get(V v, boolean isHtml) {
        return new NewsWebLoadListener((Utils.toWeakReference(v)),isHtml);
    }

    /**
     * Null when the page is gone or does not implement IProgressWebView, and every progress update
     * is then skipped.
     */
    private ProgressBar getProgressBar(){
        V v = wrf.get();
        if (v instanceof IProgressWebView){
            return ((IProgressWebView) v).getProgressBar();
        }else {
            return null;
        }
    }

    @Override
    public void onLoadUrlErrorCode(IBaseWebView iWebView, int errorCode) {
        isError = true;//需要在start时复位
        if (wrf.get() != null) {
            wrf.get().disMissProgressError("网页加载失败", errorCode);
        }
    }

    @Override
    public void onLoadUrlFinish(IBaseWebView iWebView, String s) {
        V v = wrf.get();
        if (!isError && v != null) v.disMissProgress();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && v instanceof IWebView) {//6.0 之下设置标题
            ((IWebView) v).onLoadUrlTitle(iWebView, iWebView.getTitle());
        }
    }

    @Override
    public void onLoadUrlProgress(IBaseWebView iWebView, int progress) {
        ProgressBar progressBar = getProgressBar();
        if(progressBar!=null){
            // Every progress tick above 10 also runs onLoadUrlFinish, so disMissProgress can run
            // many times in one load. For example, at 50 the bar is set to 50 and stays visible;
            // at 95 it is set to 95 and then hidden.
            if(progress>10)onLoadUrlFinish(iWebView,iWebView.getUrl());
            if(progressBar.getVisibility()==View.VISIBLE)progressBar.setProgress(progress);
            if(progress>90)Utils.setVisibilityIfChanged(progressBar,View.GONE);
        }
    }

    @Override
    public void onLoadUrlStart(IBaseWebView iWebView, String s) {
        // Cleared here so that an error from the previous load does not block dismissal on this
        // one.
        isError=false;//复位
        ProgressBar progressBar = getProgressBar();
        if(progressBar!=null){
            Utils.setVisibilityIfChanged(progressBar,View.VISIBLE);
        }
    }

    @Override
    public void onLoadUrlTitle(IBaseWebView iWebView, String s) {
        V v = wrf.get();
        if (v instanceof IWebView) {
            ((IWebView) v).onLoadUrlTitle(iWebView, s);
        }
    }
}
