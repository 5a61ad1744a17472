/*
 * Builds a swipe-back container on SlidingPaneLayout: child 0 is a backdrop view and child 1 is
 * the page content that slides. A gesture is handled only when it starts within touchLeftOffset
 * pixels of the left edge and setIntercept has not switched swiping off. Layouts built by
 * getMySlidingPaneLayout also get a slide listener that fades the backdrop as the panel opens and
 * relays events to an OnSwipeBackListener.
 */
package com.pribevan.mvp.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * 左滑动返回上页面  透明感应区域 MySliding类
 */
public class MySlidingPaneLayout extends SlidingPaneLayout {

    /**
     * Width in pixels of the left-edge strip where a swipe may start; it defaults to a dimension
     * resource.
     */
    public float touchLeftOffset;
    boolean isIntercept;
    OnSwipeBackListener listener;
    /**
     * false turns swiping off whatever the touch position.
     */
    private boolean isInterceptChild = true;

    public MySlidingPaneLayout(Context context) {
        super(context);
        touchLeftOffset = context.getResources().getDimension(R.dimen.MySlidingPaneLayout_touchLeftOffset);
    }

    public MySlidingPaneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchLeftOffset = context.getResources().getDimension(R.dimen.MySlidingPaneLayout_touchLeftOffset);
    }

    /**
     * Rounds to the nearest pixel: 20 dp at density 3 gives 60.5, which becomes 60.
     */
    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The plain constructors do not attach the slide listener, so backdrop fading and listener
     * callbacks come only from layouts built here.
     */
    public static MySlidingPaneLayout getMySlidingPaneLayout(Context context) {
        MySlidingPaneLayout mySlidingPaneLayout = new MySlidingPaneLayout(context);
        try {
            // Reads the superclass's private field by name; if that fails, the error is printed
            // and the layout keeps its default overhang.
            Field mOverhangSize = SlidingPaneLayout.class.getDeclaredField("mOverhangSize");
            mOverhangSize.setAccessible(true);
            mOverhangSize.set(mySlidingPaneLayout,0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mySlidingPaneLayout.setPanelSlideListener(new MySimplePanelSlideListener(new WeakReference<>(mySlidingPaneLayout)));

        return mySlidingPaneLayout;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getWidth(Context context) {
        // Returns the display width in pixels, not this view's width.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    //添加背景view及内容view
    public MySlidingPaneLayout addView(View view, boolean transparent) {
        Context context = getContext();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View topPaddingView = new View(context);
        topPaddingView.setLayoutParams(layoutParams);
        topPaddingView.setBackgroundColor(transparent ? Color.TRANSPARENT : 0xCC000000);
        addView(topPaddingView, 0);
        if (view.getFitsSystemWindows() && context instanceof BaseActivity) {
            ((BaseActivity) context).setWindowStatusBarColor(R.color.statusBarColor);
        }
        view.setLayoutParams(layoutParams);
        addView(view, 1);

        if (view.getBackground() == null) {
            view.setBackgroundColor(context.getResources().getColor(R.color.color_normal_bg));
        }
        setSliderFadeColor(Color.TRANSPARENT);
        return this;
    }

    /**
     * The float overload takes dp and converts it, while the int overload takes pixels as given,
     * so 30f means 30 dp but 30 means 30 px.
     */
    public void setTouchLeftOffset(float touchLeftOffset) {
        this.touchLeftOffset = dip2px(getContext(), touchLeftOffset);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float touchX = ev.getX();
        float touchY = ev.getY();
        final int action = ev.getAction();
        // Only ACTION_DOWN updates isIntercept, so the whole gesture follows the choice made at
        // its first touch.
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                isIntercept = touchX < touchLeftOffset;
                break;

        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuiting means the superclass sees the event only when both flags allow it.
        boolean result = isIntercept && isInterceptChild && super.onInterceptTouchEvent(ev);
        return result;
    }

    @Override
    public boolean isInEditMode() {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here declines the gesture, so the pane does not drag.
        boolean result = isIntercept && isInterceptChild && super.onTouchEvent(ev);
        return result;
    }


    public void setIntercept(boolean intercept) {
        isInterceptChild = intercept;
    }


    public MySlidingPaneLayout setListener(OnSwipeBackListener listener) {
        this.listener = listener;
        return this;
    }

    public void setTouchLeftOffset(int leftOffset) {
        this.touchLeftOffset = leftOffset;
    }

    public void tryCaptureViewListener(View imgMask) {
        if (listener != null) {
            listener.tryCaptureViewListener(imgMask);
        }
    }

    public MySlidingPaneLayout addView(int layoutId, boolean transparent) {
        Context context = getContext();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View topPaddingView = new View(context);
        topPaddingView.setLayoutParams(layoutParams);
        topPaddingView.setBackgroundColor(transparent ? Color.TRANSPARENT : 0xCC000000);
        addView(topPaddingView, 0);
        // Inflating with no parent drops the root's XML layout params; they are replaced with
        // match-parent ones below.
        View view = LayoutInflater.from(context).inflate(layoutId,null,false);
        if (view.getFitsSystemWindows() && context instanceof BaseActivity) {
            ((BaseActivity) context).setWindowStatusBarColor(R.color.statusBarColor);
        }
        view.setLayoutParams(layoutParams);
        addView(view, 1);

        if (view.getBackground() == null) {
            view.setBackgroundColor(context.getResources().getColor(R.color.color_normal_bg));
        }
        setSliderFadeColor(Color.TRANSPARENT);
        return this;
    }

    /**
     * 简单实现 滑动Listener
     */
    public static class MySimplePanelSlideListener extends SimplePanelSlideListener {
        private final WeakReference<MySlidingPaneLayout> wrf;
        /**
         * Becomes true on the first slide and is never reset here, so tryCaptureViewListener fires
         * once per listener.
         */
        boolean isTranslucent;

        private MySimplePanelSlideListener(WeakReference<MySlidingPaneLayout> wrf) {
            this.wrf = wrf;
        }

        @Override
        public void onPanelOpened(View view) {
            // The weak reference may be cleared, so each callback checks for null first.
            MySlidingPaneLayout mySlidingPaneLayout = wrf.get();
            if (mySlidingPaneLayout != null) {
                if (mySlidingPaneLayout.listener != null) {
                    mySlidingPaneLayout.listener.onPanelOpened(view);
                }
            }
        }

        @Override
        public void onPanelSlide(View view, float v) {
            MySlidingPaneLayout mySlidingPaneLayout = wrf.get();
            if (mySlidingPaneLayout != null) {
                if (!isTranslucent) {
                    mySlidingPaneLayout.tryCaptureViewListener(view);
                    isTranslucent = true;
                }

                // Backdrop alpha is 1 - v: opaque when closed, 0.5 at half open, invisible when
                // fully open.
                mySlidingPaneLayout.getChildAt(0).setAlpha(1 - v);

                if (mySlidingPaneLayout.listener != null) {
                    mySlidingPaneLayout.listener.onPanelSlide(view, v);
                }
            }
        }
    }

    public interface OnSwipeBackListener {
        void onPanelOpened(View panel);

        void onPanelSlide(View panel, float slideOffset);

        void tryCaptureViewListener(View imgMask);
    }
}
