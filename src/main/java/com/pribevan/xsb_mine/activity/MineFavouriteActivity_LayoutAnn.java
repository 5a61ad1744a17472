/*
 * Sets up the layout and title bar for the favourites screen. The two-argument constructor puts
 * the parent-container layout on screen, wrapped in the activity's swipe-back view when one is
 * returned. The three-argument one only builds that view and keeps it for getView. Both then look
 * up the title view by id and pass it to initTitleView, which calls its setters by reflection to
 * show the favourites title and one right-hand clear text.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

import java.lang.reflect.Method;

/**
 * 布局绑定
 */
public class MineFavouriteActivity_LayoutAnn {
    /**
     * Set only by the three-argument constructor; null otherwise.
     */
    public View view;

    public View getView() {
        return view;
    }

    public MineFavouriteActivity_LayoutAnn(MineFavouriteActivity activity) {
        // A title id of 0 finds no title view, so initTitleView returns without touching the title
        // bar.
        this(activity, 0);
    }

    public MineFavouriteActivity_LayoutAnn(MineFavouriteActivity activity, int titleViewId) {
        int layoutId = R.layout.xsb_mine_layout_parent_container;
        // A zero layout id falls back to the activity's own layoutId().
        if (layoutId == 0) {
            layoutId = activity.layoutId();
        }
        View swipeView = activity.createSwipeBackView(layoutId);
        if (swipeView != null) {
            activity.setContentView(swipeView);
        } else {
            activity.setContentView(layoutId);
        }
        View titleView = null;
        if (titleViewId != 0) {
            titleView = activity.findViewById(titleViewId);
        }

        initTitleView(activity, titleView, null, R.string.xsb_mine_favourite, 0, null,
                new int[]{R.string.mine_title_right_clear});
    }

    public MineFavouriteActivity_LayoutAnn(MineFavouriteActivity activity, int titleViewId, ViewGroup parent) {
        // The view is built but not set as content; the caller attaches it by way of getView.
        view = activity.createSwipeBackView(R.layout.xsb_mine_layout_parent_container);
        View titleView = null;
        if (titleViewId != 0) {
            titleView = view.findViewById(titleViewId);
        }

        initTitleView(activity, titleView, null, R.string.xsb_mine_favourite, 0, null,
                new int[]{R.string.mine_title_right_clear});

    }

    private void initTitleView(MineFavouriteActivity activity, View titleView, String title, int titleResId, int leftOneImageResId, int[] rightImageResIds, int[] rightTextResIds) {
        // Only views whose runtime class name ends in TitleView are set up; null or any other view
        // returns before the activity's title view is assigned.
        if (titleView == null || !titleView.getClass().getName().endsWith("TitleView")) {
            return;
        }
        final MineFavouriteActivity inst = activity;
        inst.setTitleView(titleView);
        try {
            if (titleResId != 0) {
                // getDeclaredMethod finds only methods declared on the view's own class, so a
                // setter that is only inherited throws and lands in the catch.
                Method setTitleResId = titleView.getClass().getDeclaredMethod("setTitle", int.class);
                setTitleResId.invoke(titleView, titleResId);
            } else {
                Method setTitleStr = titleView.getClass().getDeclaredMethod("setTitle", String.class);
                setTitleStr.invoke(titleView, title);
            }
            // A positive id sets the left image, a negative one sets it to 0, and 0 leaves it
            // alone.
            if (leftOneImageResId != 0) {
                if (leftOneImageResId > 0) {
                    Method setLeftOneImg = titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class);
                    setLeftOneImg.invoke(titleView, leftOneImageResId);
                } else if (leftOneImageResId < 0) {
                    Method setLeftOneImg = titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class);
                    setLeftOneImg.invoke(titleView, 0);
                }

            }
            // Arrays of one or two ids set the first and second right images; other lengths are
            // ignored.
            if (rightImageResIds != null) {
                if (rightImageResIds.length == 1) {
                    Method setRightOneImg = titleView.getClass().getDeclaredMethod("setRightOneImge", int.class);
                    setRightOneImg.invoke(titleView, rightImageResIds[0]);
                } else if (rightImageResIds.length == 2) {
                    Method setRightOneImg = titleView.getClass().getDeclaredMethod("setRightOneImge", int.class);
                    setRightOneImg.invoke(titleView, rightImageResIds[0]);
                    Method setRightTwoImg = titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class);
                    setRightTwoImg.invoke(titleView, rightImageResIds[1]);
                }
            }
            if (rightTextResIds != null) {
                if (rightTextResIds.length == 1) {
                    Method setRightOneImg = titleView.getClass().getDeclaredMethod("setRightOneText", String.class);
                    // A zero id passes null; here the single id mine_title_right_clear becomes a
                    // setRightOneText call with its resolved string.
                    setRightOneImg.invoke(titleView, rightTextResIds[0] != 0 ? inst.getString(rightTextResIds[0]) : null);
                } else if (rightTextResIds.length == 2) {
                    Method setRightOneImg = titleView.getClass().getDeclaredMethod("setRightOneText", String.class);
                    setRightOneImg.invoke(titleView, rightTextResIds[0] != 0 ? inst.getString(rightTextResIds[0]) : null);
                    Method setRightTwoImg = titleView.getClass().getDeclaredMethod("setRightTwoText", String.class);
                    setRightTwoImg.invoke(titleView, rightTextResIds[1] != 0 ? inst.getString(rightTextResIds[1]) : null);
                }
            }
        } catch (Exception e) {
            // A reflection failure is only printed, and the setters after the failing one are
            // skipped.
            e.printStackTrace();
        }
    }
}
