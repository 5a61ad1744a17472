/*
 * Sets the search page layout as its activity's content, or inflates it for the view field, and
 * then passes an optional title view to initTitleView. That method configures the title view only
 * through reflection, and only when its class name ends in TitleView; failures are printed and
 * otherwise ignored. This page supplies no title text, image or right text, so a matched title
 * view only receives setTitle with a null string.
 */
package com.torsadex.familyeducation.activity;

import android.view.View;
import android.view.ViewGroup;

import com.torsadex.familyeducation.R;

public class SearchActivity_LayoutAnn {
    public View view;
    private void initTitleView(final SearchActivity activity, View titleView, String title, int titleResId, int leftImageResId, int[] rightImageResId, int[] rightTextResId) {
        if (titleView == null || !titleView.getClass().getName().endsWith("TitleView"))
            return;
        activity.setTitleView(titleView);
        try {
            if (titleResId != 0) {
                // setTitle(int) is used for a nonzero resource id; otherwise setTitle(String) gets
                // the given text, which may be null.
                titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleResId);
            } else {
                titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, title);
            }
            if (leftImageResId != 0) {
                if (leftImageResId > 0) {
                    titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftImageResId);
                } else if (leftImageResId < 0) {
                    titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
                }
            }

            if (rightImageResId != null) {
                // An array of length 1 sets the first right image, length 2 sets both, and any
                // other length leaves the right images untouched.
                if (rightImageResId.length == 1) {
                    titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImageResId[0]);
                } else if (rightImageResId.length == 2) {
                    titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImageResId[0]);
                    titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightImageResId[1]);
                }
            }
            if (rightTextResId != null) {
                if (rightTextResId.length == 1) {
                    titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTextResId[0] == 0 ? null : activity.getString(rightTextResId[0]));
                } else if (rightTextResId.length == 2) {
                    titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTextResId[0] == 0 ? null : activity.getString(rightTextResId[0]));
                    titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, rightTextResId[1] == 0 ? null : activity.getString(rightTextResId[1]));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Delegates with id 0, which skips the title setup.
     */
    public SearchActivity_LayoutAnn(SearchActivity activity) {
        this(activity,0);
    }


    /**
     * Null unless the three-argument constructor built the layout.
     */
    public View getView() {
        return view;
    }
    public SearchActivity_LayoutAnn(SearchActivity activity, int titleViewId) {
        // A layout constant of 0 would fall back to the activity's layoutId().
        int layoutResId = R.layout.familyeducation_activity_search == 0 ? activity.layoutId() : R.layout.familyeducation_activity_search;
        View contentView = activity.createSwipeBackView(layoutResId);
        if(contentView != null) {
            activity.setContentView(contentView);
        }else {
            activity.setContentView(layoutResId);
        }
        // The two trailing nulls skip the right images and texts entirely.
        initTitleView(activity, titleViewId == 0 ? null : activity.findViewById(titleViewId), null, 0, 0
                , null, null);
    }

    public SearchActivity_LayoutAnn(SearchActivity activity, int titleViewId, ViewGroup rootView) {
        this.view = activity.createSwipeBackView(R.layout.familyeducation_activity_search);
        initTitleView(activity, titleViewId == 0 ? null : view.findViewById(titleViewId), null, 0, 0
                , null, null);
    }
}
