/*
 * Makes a ViewPager2 show parts of its neighbouring pages and shrink pages as they move from the
 * centre. apply() pads the pager's inner list so side pages stay visible, then installs this
 * scaler combined with a MarginPageTransformer. transformPage() maps each page position to a scale
 * between the minimum and 1, moving the pivot toward the centre page.
 */
package com.pribevan.view.transformer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.pribevan.utils.LogUtils;

public class ScaleInTransformer implements ViewPager2.PageTransformer {

    private static final float halfFactor = 0.5f;

    /**
     * viewpager2设置侧边显示margin
     *
     * @param viewPager2       viewPager2控件  {@link ViewPager2}
     * @param paddingLeft      左侧显示距离  根据实际页面数据及viewPager2距屏幕左侧距离计算
     * @param paddingRight     右侧侧显示距离  根据实际页面数据及viewPager2距屏幕右侧距离计算
     * @param margin           两侧显示宽度
     * @param min_scale_factor 最小缩放比例 范围[0,1]
     */
    public static void apply(ViewPager2 viewPager2, int paddingLeft, int paddingRight, int margin, float min_scale_factor) {
        // Negative margins are treated as 0.
        int tmpMargin = Math.max(margin, 0);
        viewPager2.requestLayout();
        viewPager2.requestTransform();
        final CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new ScaleInTransformer(min_scale_factor));
        compositePageTransformer.addTransformer(new MarginPageTransformer(tmpMargin));
        // The pager's first child is cast to RecyclerView; padding it, with
        // setClipToPadding(false) below, lets neighbour pages draw inside the padded area.
        RecyclerView rv = (RecyclerView) viewPager2.getChildAt(0);
        if (viewPager2.getOrientation() == ViewPager2.ORIENTATION_VERTICAL) {
            // In vertical mode paddingLeft becomes the top padding and paddingRight the bottom,
            // each plus the margin.
            rv.setPadding(viewPager2.getPaddingLeft(), paddingLeft + tmpMargin, viewPager2.getPaddingRight(), paddingRight + tmpMargin);
        } else {
            rv.setPadding(paddingLeft + tmpMargin, viewPager2.getPaddingTop(), paddingRight + tmpMargin, viewPager2.getPaddingBottom());
        }
        rv.requestLayout();
        rv.setClipToPadding(false);
        try {
            viewPager2.requestLayout();
            viewPager2.requestTransform();
            viewPager2.setPageTransformer(compositePageTransformer);
        } catch (Exception e) {
            LogUtils.printLog("----------setPageMargin------->" + e.getMessage());
        }
    }


    /**
     * Scale for pages one full page or more from centre; the no-arg constructor keeps 0.85.
     */
    private float scale = 0.85f;


    public ScaleInTransformer(float minScale) {
        this.scale = minScale;
    }

    public ScaleInTransformer() {

    }

    @Override
    public void transformPage(View view, float position) {

        int pageWidth = view.getWidth();
        view.setPivotY(view.getHeight() >> 1);//右移一位，缩小一半
        view.setPivotX(pageWidth >> 1);

        if (position < -1) { // [-Infinity,-1)

            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setPivotX(pageWidth);

        } else if (position <= 1) { // [-1,1]
            if (position < 0) { // [0，-1]
                // Linear from scale at -1 to 1 at 0: with scale 0.85 and position -0.5 this gives
                // 0.5*0.15+0.85 = 0.925, and pivotX becomes 0.75 of the width.
                float scaleFactor = (1 + position) * (1 - scale) + scale;
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(pageWidth * (halfFactor + position * -halfFactor));

            } else {
                float scaleFactor = (1 - position) * (1 - scale) + scale;
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                // Mirrors the left case: at position 0.5 the pivot is 0.25 of the width, and at 1
                // it reaches 0, matching the branch for pages further right.
                view.setPivotX(pageWidth * (halfFactor * (1 - position)));

            }
        } else { // (1,+Infinity]
            view.setPivotX(0);
            view.setScaleX(scale);
            view.setScaleY(scale);

        }

    }

}
