/*
 * Cycles the adapter's items vertically through two child views stacked in this FrameLayout: one
 * slides up out of sight while the other rises from below. When the incoming slide ends, the next
 * item is bound and the two children swap roles. setAdapter or start builds the children and the
 * two translate animations once, guarded by isInit. start launches the first pass when there is
 * more than one item, and isStart keeps a second chain from starting. The adapter's setData
 * methods reset the shared fields (isInit, isStart, curTipIndex, lastTimeMillis) and the children
 * before restarting. Most methods return early while looper is false.
 */
package com.pribevan.view.LooperVerticalView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * 上下循环播放
 * 定义2个View，进入和滚出操作，动画结束后继续下一次切换
 * 滚出View为当前View
 * 进入View为下一条数据
 */
public class LooperVerticalView extends FrameLayout {
    /**
     * Set once the two children and animations are built; setAdapter and the adapter's setData
     * clear it so the next start rebuilds them.
     */
    public boolean isInit = false;
    /**
     * True while an animation chain is running; it keeps start from launching a second one and is
     * cleared on detach and on reset.
     */
    public boolean isStart;
    //记录当前位置
    int curTipIndex = 0;
    LooperVerticalViewAdapter adapter;
    View tip_in, tip_out;
    Animation anim_out, anim_in;
    boolean looper = true;

    public LooperVerticalView(Context context) {
        super(context);
    }

    public LooperVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LooperVerticalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 初始化Animation
     */
    private void initAnimation() {
        if (looper == false) {
            return;
        }
        //检测adapter，再判断数据量，决定是否需要循环
        if (adapter == null || adapter.getData() == null || adapter.getData().size() == 1) {
            return;
        }
        //out，要向上滚动，使用负数，否则向下
        anim_out = newAnimation(0, -1);
        // The incoming view starts one full child height below and ends at rest, filling the place
        // the outgoing view leaves.
        anim_in = newAnimation(1, 0);
        if (anim_in != null) {
            // Only anim_in carries a listener. Both animations share one duration and offset, so
            // its end marks the end of the whole swap.
            anim_in.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Each completed slide-in schedules the next bind and slide, which keeps the
                    // loop running with no timer.
                    updateTipAndPlayAnimationWithCheck();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

    }

    /**
     * Time of the last chained refresh; setData resets it to 0 so the first callback after a reset
     * is never throttled.
     */
    long lastTimeMillis;

    /**
     * 带检测的更新View数据和播放动画
     * 用于Animation
     */
    private void updateTipAndPlayAnimationWithCheck() {
        if (adapter == null || looper == false) {
            return;
        }
        //1秒内不重复刷新
        long curTimeMishow = System.currentTimeMillis();
        // With the default 3000 ms offset plus 700 ms duration, a normal cycle lasts about 3700
        // ms, so this only drops end callbacks that arrive within a second of the previous one.
        if (curTimeMishow - lastTimeMillis < 1000) {
            return;
        }
        lastTimeMillis = System.currentTimeMillis();
        updateTipAndPlayAnimation();
    }

    /**
     * 定义Animation
     */
    private Animation newAnimation(float fromYDelta, float toYDelta) {
        if (adapter == null || looper == false) {
            return null;
        }
        // Deltas are fractions of the child's own height, so 1 means one full height below and -1
        // one full height above.
        TranslateAnimation anim = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, fromYDelta,
                TranslateAnimation.RELATIVE_TO_SELF, toYDelta
        );
        anim.setDuration(adapter.getANIM_DURATION());
        // The start offset is the pause during which the current item stays visible before both
        // views slide.
        anim.setStartOffset(adapter.getANIM_DELAYED_MILLIONS());
        anim.setInterpolator(new DecelerateInterpolator());
        return anim;
    }

    /**
     * 更新Tip值
     * 播放动画
     * 动画播放完成后再次赋值
     */
    private void updateTipAndPlayAnimation() {
        if (adapter.getSize() == 0 || adapter.getSize() == 1) {
            return;
        }
        if (looper == false) {
            return;
        }
        //滚出的是tip_in
        //下一个tip，重新赋值和重新显示,中切换隐藏和显示
        if (curTipIndex % 2 == 0) {
            updateTip(tip_out);
            //让放到最下面去
            tip_in.startAnimation(anim_out);
            tip_out.startAnimation(anim_in);
            //让后面的先出来变成当前显示的。在放到前面去
            bringChildToFront(tip_in);
        } else {
            updateTip(tip_in);
            //让放到最下面去
            tip_out.startAnimation(anim_out);
            tip_in.startAnimation(anim_in);
            bringChildToFront(tip_out);
        }
    }

    /**
     * 初始化view
     * out第一个滚出,in第一个滚进
     */
    public void initTipFrame() {
        if (looper == false) {
            return;
        }
        // tip_out is added last, so it is drawn on top and shows the first bound item.
        tip_out = newTextView();
        tip_in = newTextView();
        if (tip_in != null) {
            addView(tip_in);
        }
        if (tip_out != null) {
            addView(tip_out);
        }
    }


    /**
     * 根据当前位置
     * 刷新View的值
     *
     * @param tip
     */
    public void updateTip(View tip) {
        if (adapter.getSize() == 0 || looper == false) {
            return;
        }
        // The post-increment and modulo wrap around the list: with 3 items, indices 0, 1, 2, 3 map
        // to positions 0, 1, 2, 0, while curTipIndex itself keeps growing.
        int position = curTipIndex++ % adapter.getSize();
        adapter.setViewData(adapter.getData().get(position), tip, position);
    }

    /**
     * 创建view
     * 相等于加载布局获取节点操作
     */
    public View newTextView() {
        if (looper == false) {
            return null;
        }
        if (adapter == null || adapter.getSize() == 0) {
            return null;
        }
        // The inflated view is not attached yet; initTipFrame or the adapter adds it.
        return adapter.getView(getContext(), this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The loop begins on attach; setAdapter also calls start right away when a window token
        // already exists.
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the flag lets a later attach start a fresh chain.
        isStart = false;
    }

    public void setAdapter(LooperVerticalViewAdapter adapter) {
        if (looper == false) {
            return;
        }
        this.adapter = adapter;
        // Drops the old adapter's children so new ones are built for this adapter.
        removeAllViews();
        isInit = false;
        isStart = false;
        if (adapter != null) {
            adapter.setLooperVerticalView(this);
        }
        if (adapter != null && adapter.getSize() > 0 && !isInit) {
            isInit = true;
            initTipFrame();
            initAnimation();
            // With a single item no animations exist; item 0 is bound to tip_out and shown
            // statically.
            if (adapter.getSize() == 1) {
                updateTip(tip_out);
            }
        }
        if (getWindowToken() != null) {
            start();
        }
    }

    /**
     * 启动循环
     * 检测数据，必要时初始化后开始播放
     */
    public void start() {
        if (looper == false) {
            return;
        }
        // Only lists with two or more items loop.
        if (adapter == null || adapter.getData() == null || adapter.getData().size() <= 1) {
            return;
        }
        if (!isInit) {
            isInit = true;
            initTipFrame();
            initAnimation();
        }
        // Returns if a chain is already running or the children could not be created.
        if (isStart || tip_in == null || tip_out == null) {
            return;
        }
        //没有数据，不启动
        if (adapter == null || adapter.getSize() <= 1) {
            return;
        }
        isStart = true;
        //清除下启动动画
        tip_in.clearAnimation();
        tip_out.clearAnimation();
        // Binds the current item to tip_out before the first swap, which then binds the following
        // item to tip_in.
        updateTip(tip_out);
        updateTipAndPlayAnimation();
    }

    /**
     * 是否启用循环控制
     *
     * @param looper
     */
    public void setLooper(boolean looper) {
        this.looper = looper;
    }
}
