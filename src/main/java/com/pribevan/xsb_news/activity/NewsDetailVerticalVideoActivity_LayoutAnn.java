/*
 * Builds the vertical video activity's content view from its layout and optionally hooks up a
 * title view by reflection. The one-argument constructor delegates to the two-argument one, which
 * sets the content view on the activity. The three-argument constructor only builds the swipe-back
 * view and stores it in view; the two-argument constructor never assigns view. Every constructor
 * passes empty title settings, so the reflective setters receive null or zero values.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

/**
 * setcontentView 形式实例化 {@link NewsDetailVerticalVideoActivity}
 */
public class NewsDetailVerticalVideoActivity_LayoutAnn {
    public View view;

    public NewsDetailVerticalVideoActivity_LayoutAnn(NewsDetailVerticalVideoActivity activity) {
        this(activity, 0);
    }

    public NewsDetailVerticalVideoActivity_LayoutAnn(NewsDetailVerticalVideoActivity activity, int titleViewId, ViewGroup container) {
        // Looks the title up inside the newly built view, not in the activity, and does not call
        // setContentView.
        view = activity.createSwipeBackView(R.layout.news_activity_news_detail_vertical_video);
        initTitleView(activity, (titleViewId == 0 ? null : view.findViewById(titleViewId)), null, 0, 0, null, null);
    }

    public NewsDetailVerticalVideoActivity_LayoutAnn(NewsDetailVerticalVideoActivity activity, int titleViewId) {
        int layoutId = R.layout.news_activity_news_detail_vertical_video;
        if (layoutId == 0) {
            layoutId = activity.layoutId();
        }
        // Prefers the swipe-back wrapper when the activity supplies one; otherwise the layout is
        // set directly.
        View swipeBackView = activity.createSwipeBackView(layoutId);
        if (swipeBackView != null) {
            activity.setContentView(swipeBackView);
        } else {
            activity.setContentView(layoutId);
        }
        // The lookup runs after setContentView so the title can be found in the activity's views.
        initTitleView(activity, (titleViewId == 0 ? null : activity.findViewById(titleViewId)), null, 0, 0, null, null);
    }

    /**
     * 获取根视图
     */
    public View getView() {
        return view;
    }

    /**
     * 通过反射设置标题栏内容
     */
    private void initTitleView(NewsDetailVerticalVideoActivity activity, View titleView, String title, int titleContentId,
                               int backImageId, int[] rightImgIds, int[] rightTextIds) {
        // Only views whose class name ends in "TitleView" are registered and configured. Setters
        // are found by name at runtime; any reflection failure is printed and skips the remaining
        // setters.
        if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            activity.setTitleView(titleView);
            try {
                if (titleContentId != 0) {
                    titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleContentId);
                } else {
                    titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, title);
                }
                // A positive id sets the back image, a negative one passes 0 to it, and 0 leaves
                // it unchanged.
                if (backImageId != 0) {
                    if (backImageId > 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, backImageId);
                    } else if (backImageId < 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
                    }
                }
                if (rightImgIds != null) {
                    // Only arrays of length 1 or 2 are applied; other lengths are ignored. A text
                    // id of 0 is passed as null.
                    if (rightImgIds.length == 1) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImgIds[0]);
                    } else if (rightImgIds.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImgIds[0]);
                        titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightImgIds[1]);
                    }
                }
                if (rightTextIds != null) {
                    if (rightTextIds.length == 1) {
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTextIds[0] == 0 ? null : activity.getString(rightTextIds[0]));
                    } else if (rightTextIds.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTextIds[0] == 0 ? null : activity.getString(rightTextIds[0]));
                        titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, rightTextIds[1] == 0 ? null : activity.getString(rightTextIds[1]));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
