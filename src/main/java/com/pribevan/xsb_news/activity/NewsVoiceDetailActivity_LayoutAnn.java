/*
 * Installs NewsVoiceDetailActivity's content from the news_activity_news_detail_voice layout and
 * can hand a title view back to the activity. The first two constructors set the content view,
 * preferring the swipe-back wrapper the activity builds and falling back to the plain layout id.
 * The third only builds that wrapper and stores it in view for getView, without setting any
 * content. initTitleView accepts a view only when its class name ends in TitleView, registers it
 * with the activity and configures it by reflection.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import com.pribevan.xsb_news.R;

public class NewsVoiceDetailActivity_LayoutAnn {
    public NewsVoiceDetailActivity_LayoutAnn(NewsVoiceDetailActivity root) {
        this(root, 0);
    }

    public NewsVoiceDetailActivity_LayoutAnn(NewsVoiceDetailActivity root, @IdRes int layoutTitleViewId) {
        int resId = R.layout.news_activity_news_detail_voice;
        // The fallback to root.layoutId() applies only when the layout constant is 0.
        resId = resId == 0 ? root.layoutId() : resId;
        View contentView = root.createSwipeBackView(resId);
        // A null wrapper means the activity provides no swipe-back view, so the layout id is
        // inflated directly.
        if (null == contentView) {
            root.setContentView(resId);
        } else {
            root.setContentView(contentView);
        }
        // With id 0 the title view is null and initTitleView returns at once; otherwise only
        // setTitle with a null String runs, because every other argument is null or 0.
        initTitleView(root, layoutTitleViewId == 0 ? null : root.findViewById(layoutTitleViewId), null, 0, 0, null, null);
    }

    public NewsVoiceDetailActivity_LayoutAnn(NewsVoiceDetailActivity root, @IdRes int layoutTitleViewId, ViewGroup parent) {
        int resId = R.layout.news_activity_news_detail_voice;
        // The title view is looked up inside the new wrapper, not the activity's content.
        view = root.createSwipeBackView(resId);
        initTitleView(root, layoutTitleViewId == 0 ? null : view.findViewById(layoutTitleViewId), null, 0, 0, null, null);
    }

    /***
     * initTitleView for layout
     */
    private void initTitleView(NewsVoiceDetailActivity root, View layoutTitleView, String titleText, int titleTextId, int leftOneResId,
                               @DrawableRes int[] rightImgs, @StringRes int[] rightTexts) {
        // Any other view, or none, leaves the activity's title view unset.
        if (layoutTitleView == null || !layoutTitleView.getClass().getName().endsWith("TitleView")) {
            return;
        }
        root.setTitleView(layoutTitleView);
        // getDeclaredMethod finds only methods declared on the exact runtime class. Any reflective
        // failure is caught and printed, and the steps after it are skipped.
        try {
            if (titleTextId != 0) {//title
                layoutTitleView.getClass().getDeclaredMethod("setTitle", new Class<?>[]{Integer.TYPE}).invoke(layoutTitleView, new Object[]{titleTextId});
            } else {
                layoutTitleView.getClass().getDeclaredMethod("setTitle", new Class<?>[]{String.class}).invoke(layoutTitleView, new Object[]{titleText});
            }
            if (leftOneResId != 0) {//left
                // A positive id sets that image; a negative one passes 0.
                if (leftOneResId > 0) {
                    layoutTitleView.getClass().getDeclaredMethod("setLeftOneImge", new Class<?>[]{Integer.TYPE}).invoke(layoutTitleView, leftOneResId);
                } else if (leftOneResId < 0) {
                    layoutTitleView.getClass().getDeclaredMethod("setLeftOneImge", new Class<?>[]{Integer.TYPE}).invoke(layoutTitleView, 0);
                }
            }

            if (rightImgs != null) {//right image
                // Only arrays of length 1 or 2 are applied; other lengths are ignored.
                if (rightImgs.length == 1) {
                    layoutTitleView.getClass().getDeclaredMethod("setRightOneImge", new Class<?>[]{Integer.TYPE}).invoke(layoutTitleView, rightImgs[0]);
                } else if (rightImgs.length == 2) {
                    layoutTitleView.getClass().getDeclaredMethod("setRightOneImge", new Class<?>[]{Integer.TYPE}).invoke(layoutTitleView, rightImgs[0]);
                    layoutTitleView.getClass().getDeclaredMethod("setRightTwoImge", new Class<?>[]{Integer.TYPE}).invoke(layoutTitleView, rightImgs[1]);
                }
            }

            if (rightTexts != null) {//right text
                if (rightTexts.length == 1) {
                    // A string id of 0 passes null text; any other id is resolved through
                    // root.getString.
                    layoutTitleView.getClass().getDeclaredMethod("setRightOneText", new Class<?>[]{String.class}).invoke(layoutTitleView, rightTexts[0] == 0 ? null : root.getString(rightTexts[0]));
                } else if (rightTexts.length == 2) {
                    layoutTitleView.getClass().getDeclaredMethod("setRightOneText", new Class<?>[]{String.class}).invoke(layoutTitleView, rightTexts[0] == 0 ? null : root.getString(rightTexts[0]));
                    layoutTitleView.getClass().getDeclaredMethod("setRightTwoText", new Class<?>[]{String.class}).invoke(layoutTitleView, rightTexts[1] == 0 ? null : root.getString(rightTexts[1]));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 自定义getView
     */
    public View view;

    public View getView() {
        return view;
    }
}
