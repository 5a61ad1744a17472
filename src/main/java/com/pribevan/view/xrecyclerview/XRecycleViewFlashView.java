/*
 * Image view that holds an AnimationDrawable and either shows one frame chosen by pull distance or
 * plays the whole animation. The drawable comes from the view's own image, read in the attribute
 * constructor, or from setImageAndAnimation, which replaces it. setProgress swaps a single frame
 * in as the image, so start puts the full drawable back before starting it.
 */
package com.pribevan.view.xrecyclerview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class XRecycleViewFlashView extends androidx.appcompat.widget.AppCompatImageView {

    AnimationDrawable animationDrawable;
    int imgCount;
    //是否根据下拉进度切换帧
    boolean isNeedSetProgress = true;

    public XRecycleViewFlashView(Context context) {
        super(context);
    }

    public XRecycleViewFlashView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initAnimationDrawable();
    }

    /**
     * 根据属性文件中的源，获取AnimationDrawable
     */
    public void initAnimationDrawable() {
        Drawable background = getDrawable();
        // Takes the image only when nothing is stored yet, so a drawable given to
        // setImageAndAnimation is not replaced by a later call.
        if (animationDrawable == null && background instanceof AnimationDrawable) {
            animationDrawable = (AnimationDrawable) background;
            imgCount = animationDrawable.getNumberOfFrames();
        }

    }


    //用外面传入的动画覆盖默认的动画
    public void setImageAndAnimation(AnimationDrawable drawable) {
        if (drawable == null) {
            return;
        }
        animationDrawable = drawable;
        imgCount = animationDrawable.getNumberOfFrames();
    }

    public void setNeedSetProgress(boolean needSetProgress) {
        isNeedSetProgress = needSetProgress;
    }

    /**
     * 按下拉高度显示对应的帧
     *
     * @param height
     * @param headerViewHeight
     */
    public void setProgress(int height, int headerViewHeight) {
        if (animationDrawable == null || imgCount == 0 || !isNeedSetProgress) {
            return;
        }

        //每一帧对应的高度
        int scale = headerViewHeight / imgCount;

        // Continuing the example, height 60 gives (60 - 12) / 12 = 4; the next two lines clamp
        // into 0 to imgCount - 1, so height 5 gives 0 and height 200 gives 9.
        int imgIndex = (height - 12) / scale;
        imgIndex = imgIndex < 0 ? 0 : imgIndex;
        imgIndex = imgIndex < imgCount ? imgIndex : imgCount - 1;
        setImageDrawable(animationDrawable.getFrame(imgIndex));

    }


    /**
     * 可见时开始播放动画
     */
    public void start() {
        if (animationDrawable == null || getVisibility() == GONE) {
            return;
        }
        if (animationDrawable.isRunning()) {
            return;
        }
        // Puts the full drawable back, since setProgress may have left a single frame showing.
        setImageDrawable(animationDrawable);
        animationDrawable.start();
    }

    public void stop() {
        if (animationDrawable == null) {
            return;
        }
        animationDrawable.stop();
        clearAnimation();
    }
}
