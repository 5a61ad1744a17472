/*
 * Sets the study statistics layout as its activity's content, or inflates it into a standalone
 * view, and fills an optional title bar with the fixed text 我的学习. The constructors choose the
 * destination and then hand the found title view to initTitleView. That method sets the title,
 * images and texts by reflection on any class whose name ends with TitleView. Only the
 * three-argument constructor fills the view field read by getView; the others leave it null.
 */
package com.torsadex.familyeducation.activity;

import android.view.View;
import android.view.ViewGroup;

import com.torsadex.familyeducation.R;

public class LearnStatisticActivity_LayoutAnn {
    public View view;
    private void initTitleView(final LearnStatisticActivity activity, View titleView, String title, int titleResId, int leftImageResId, int[] rightImageResId, int[] rightTextResId) {
        if (titleView == null || !titleView.getClass().getName().endsWith("TitleView"))
            return;
        // The activity receives the title view before any setter runs, so it still holds it if
        // reflection fails later.
        activity.setTitleView(titleView);
        try {
            // A nonzero resource id wins over the title string; callers here pass 0, so
            // setTitle(String) receives 我的学习.
            if (titleResId != 0) {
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
                if (rightImageResId.length == 1) {
                    titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImageResId[0]);
                } else if (rightImageResId.length == 2) {
                    titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImageResId[0]);
                    titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightImageResId[1]);
                }
            }
            if (rightTextResId != null) {
                if (rightTextResId.length == 1) {
                    // A text id of 0 is passed as null instead of being looked up with getString.
                    titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTextResId[0] == 0 ? null : activity.getString(rightTextResId[0]));
                } else if (rightTextResId.length == 2) {
                    titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTextResId[0] == 0 ? null : activity.getString(rightTextResId[0]));
                    titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, rightTextResId[1] == 0 ? null : activity.getString(rightTextResId[1]));
                }
            }
        } catch (Exception e) {
            // getDeclaredMethod sees only methods declared on the title view's own class; a
            // missing or failing setter stops the rest, and the earlier ones stay applied.
            e.printStackTrace();
        }
    }
    public LearnStatisticActivity_LayoutAnn(LearnStatisticActivity activity) {
        // Passing 0 means no title view is looked up, so only the content view is set.
        this(activity,0);
    }


    public View getView() {
        return view;
    }
    public LearnStatisticActivity_LayoutAnn(LearnStatisticActivity activity, int titleViewId) {
        int layoutResId = R.layout.familyeducation_activity_familye_education_statistic == 0 ? activity.layoutId() : R.layout.familyeducation_activity_familye_education_statistic;
        // When the swipe-back wrapper returns null, the layout id is set directly instead.
        View contentView = activity.createSwipeBackView(layoutResId);
        if(contentView != null) {
            activity.setContentView(contentView);
        }else {
            activity.setContentView(layoutResId);
        }
        initTitleView(activity, titleViewId == 0 ? null : activity.findViewById(titleViewId), "我的学习", 0, 0
                , null, null);
    }

    public LearnStatisticActivity_LayoutAnn(LearnStatisticActivity activity, int titleViewId, ViewGroup rootView) {
        this.view = activity.createSwipeBackView(R.layout.familyeducation_activity_familye_education_statistic);
        // The title view is searched in the inflated view, not in the activity, because this
        // layout is not the activity's content.
        initTitleView(activity, titleViewId == 0 ? null : view.findViewById(titleViewId), "我的学习", 0, 0
                , null, null);
    }
}
