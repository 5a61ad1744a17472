/*
 * Turns a two-finger pinch on the web view into stepped text-size changes instead of the web
 * view's own zoom, and saves the level under font_size. onTouch keeps state across events: a
 * second pointer starts a pinch and records the finger distance, moves compare against it, and up
 * or cancel ends the pinch and lets the parent intercept again. Levels 0 to 3 map to text-zoom
 * percentages and to text sizes. The nested gesture listener decides on scroll whether a
 * horizontal swipe belongs to the page or to the parent and its slide-back layout.
 */
package com.pribevan.web.weblistener;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.mvp.widget.MySlidingPaneLayout;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.Utils;
import com.pribevan.view.webview.IBaseWebView;
import com.pribevan.web.IWebView;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

import java.lang.ref.WeakReference;

public class NewsWebOnTouchListener<V extends IBaseView> implements View.OnTouchListener {
    private WeakReference<V> viewRef;
    private boolean isZooming;
    private float lastPinchSpan;
    /**
     * One fifth of DensityUtil.getScreenSize. The finger distance must change by more than this to
     * step once; a value of 1080 gives 216.
     */
    private int zoomStepThreshold;
    public static final String FONT_SIZE_KEY="font_size";
    /**
     * Kept within 0 to 3 by the clamps in onTouch. It starts from the saved value, which defaults
     * to 1.
     */
    private int fontSizeLevel=1;
    private NewsWebOnTouchListener(WeakReference<V> viewRef) {
        this.viewRef = viewRef;
        zoomStepThreshold = DensityUtil.getScreenSize(XSBCoreApplication.getInstance()) / 5;
        fontSizeLevel = SPUtil.get().getInt(FONT_SIZE_KEY, 1);

    }

    /**
     * Distance between pointers 0 and 1, so two pointers must be down. Points (0,0) and (300,400)
     * give 500.
     */
    private float getPointerSpan(MotionEvent event) {
        float x = event.getX();//第一个触摸点x
        float x1 = event.getX(1);//第二个触摸点x
        float y = event.getY();//第一个触摸点y
        float y1 = event.getY(1);//第二个触摸点y
        return (float) Math.sqrt(Math.pow(x - x1, 2) + Math.pow(y - y1, 2));
    }

    public static <V extends IBaseView> NewsWebOnTouchListener create(V v) {
        return new NewsWebOnTouchListener<>(Utils.toWeakReference(v));
    }

    public IBaseWebView getWebView2() {
        // Casts the page to IWebView, so the page must implement it.
        return ((IWebView) viewRef.get()).getWebView();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // getAction also carries pointer-index bits, and ANDing with the masked action leaves only
        // the masked action. For example 0x105 & 0x05 gives 5 (ACTION_POINTER_DOWN).
        int action = (event.getAction()) & (event.getActionMasked());
        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN://为2根触摸点时
                isZooming = true;
                lastPinchSpan = getPointerSpan(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isZooming = false;
                lastPinchSpan = 0;
                getWebView2().requestDisallowInterceptTouchEvent(false);//允许父view拦截事件
                break;
            case MotionEvent.ACTION_DOWN:
                isZooming = false;
                break;
            case MotionEvent.ACTION_MOVE://放大时，手指触摸点大于1，根据距离计算
                // A one-finger move is not consumed, so the page scrolls as usual.
                if (!isZooming) return false;
                getWebView2().requestDisallowInterceptTouchEvent(true);//禁止父view拦截事件
                if (event.getPointerCount() > 1) {
                    float pinchSpan = getPointerSpan(event);
                    // The baseline changes only after a step, so a slow pinch adds up across
                    // events. With a threshold of 216, a change from 500 to 750 (+250) raises the
                    // level once and sets the baseline to 750.
                    if (lastPinchSpan != pinchSpan) {
                        float moveHeightSpan = pinchSpan - lastPinchSpan;
                        if (Math.abs(moveHeightSpan) > zoomStepThreshold) {
                            if (moveHeightSpan > 0) {//放大
                                fontSizeLevel += 1;
                                if (fontSizeLevel > 3) fontSizeLevel = 3;
                            } else {//缩小
                                fontSizeLevel -= 1;
                                if (fontSizeLevel < 0) fontSizeLevel = 0;
                            }
                            // Saved at once so later pages start at this level.
                            SPUtil.get().put(FONT_SIZE_KEY, fontSizeLevel);
                            getWebView2().setTextZoom(getTextZoom(fontSizeLevel));
                            lastPinchSpan = pinchSpan;
                        }
                    }
                }
                // Every move during a pinch is consumed, even one that did not step, so the web
                // view never zooms by itself.
                return true;//屏蔽webView的缩放
        }
        return false;
    }

    /**
     * Maps a level to a text-zoom percentage, and any value outside 0 to 3 falls back to 100.
     */
    public static int getTextZoom(int fontType) {
        switch (fontType){
            case 0:
                return 90;
            case 1:
                return 100;
            case 2:
                return 120;
            case 3:
                return  140;
        }
        return 100;
    }

    /**
     * Uses the same ratios as getTextZoom applied to 17: 0.9, 1.2 and 1.4 give 15.3, 20.4 and
     * 23.8, which round to 15, 20 and 24.
     */
    public static int getScaledTextSize(int fontType){
        switch (fontType){
            case 0:
                return Math.round(15.3f);
            case 1:
                return 17;
            case 2:
                return Math.round(20.4f);
            case 3:
                return  Math.round(23.8f);
        }
        return 17;
    }
    public static class MySimpleOnGestureListener<V extends IBaseView> extends GestureDetector.SimpleOnGestureListener {
        WeakReference<V> viewRef;
        MySimpleOnGestureListener(WeakReference<V> viewRef) {
            this.viewRef = viewRef;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            V v = viewRef.get();
            if(v instanceof IWebView){
                IBaseWebView webView2 = ((IWebView) v).getWebView();
                if(v.getMyContext() instanceof BaseActivity && webView2!=null){
                    BaseActivity baseActivity= (BaseActivity) v.getMyContext();
                    boolean canScrollHorizontally = webView2.canScrollHorizontally(-1);
                    // The parent is blocked only for a mostly horizontal swipe, unless the page is
                    // at its left edge and the swipe goes right. For example, dx=-30 and dy=5 at
                    // the left edge lets the parent take it.
                    webView2.getParent().requestDisallowInterceptTouchEvent(Math.abs(distanceY) < Math.abs(distanceX) && (canScrollHorizontally || !(distanceX<0)));//处理网页中左右滑动
                    MySlidingPaneLayout slidingPaneLayout = baseActivity.slidingPaneLayout;
                    if(slidingPaneLayout!=null){//左右滑动返回拦截
                        // Slide-back is enabled only when the page cannot scroll any further left.
                        slidingPaneLayout.setIntercept(!canScrollHorizontally);
                    }
                }
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

}
