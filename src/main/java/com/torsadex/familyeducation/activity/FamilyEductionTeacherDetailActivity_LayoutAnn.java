/*
 * Puts the teacher detail layout on screen for its activity, or inflates it into a standalone
 * view, and then sets up an optional title bar. Each public constructor picks where the layout
 * goes and then calls initTitleView, which drives the title view entirely through reflection so
 * that any class whose name ends in TitleView can serve. The two-argument constructor makes the
 * layout the activity's content; the three-argument one keeps it in the view field, which getView
 * returns. Here the title bar gets no text, and its second right slot shows the share icon.
 */
package com.torsadex.familyeducation.activity;

import android.view.View;
import android.view.ViewGroup;

import com.torsadex.familyeducation.R;

public class FamilyEductionTeacherDetailActivity_LayoutAnn {
    public View view;
    private void initTitleView(final FamilyEductionTeacherDetailActivity activity, View titleView, String title, int titleResId, int leftImageResId, int[] rightImageResId, int[] rightTextResId) {
        // Nothing happens when no id was given or the found view's class name does not end in
        // TitleView, so the activity's title view stays unset.
        if (titleView == null || !titleView.getClass().getName().endsWith("TitleView"))
            return;
        activity.setTitleView(titleView);
        try {
            if (titleResId != 0) {
                titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleResId);
            } else {
                titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, title);
            }
            // A positive id sets that image, a negative id calls the setter with 0, and 0 leaves
            // the left slot as it is; for example -1 becomes setLeftOneImge(0).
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
                    titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTextResId[0] == 0 ? null : activity.getString(rightTextResId[0]));
                } else if (rightTextResId.length == 2) {
                    titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTextResId[0] == 0 ? null : activity.getString(rightTextResId[0]));
                    titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, rightTextResId[1] == 0 ? null : activity.getString(rightTextResId[1]));
                }
            }
        } catch (Exception e) {
            // getDeclaredMethod finds only methods declared on the title view's own class, not
            // inherited ones; a missing or failing setter lands here, calls already made stay
            // applied, the rest are skipped, and the screen still opens.
            e.printStackTrace();
        }
    }
    public FamilyEductionTeacherDetailActivity_LayoutAnn(FamilyEductionTeacherDetailActivity activity) {
        this(activity,0);
    }


    public View getView() {
        return view;
    }
    public FamilyEductionTeacherDetailActivity_LayoutAnn(FamilyEductionTeacherDetailActivity activity, int titleViewId) {
        // The layout constant is used unless it is 0, in which case the activity's own layoutId()
        // decides.
        int layoutResId = R.layout.familyeducation_activity_teacher_detail == 0 ? activity.layoutId() : R.layout.familyeducation_activity_teacher_detail;
        View contentView = activity.createSwipeBackView(layoutResId);
        if(contentView != null) {
            activity.setContentView(contentView);
        }else {
            activity.setContentView(layoutResId);
        }
        // The right images {0, share icon} have length 2, so the first right slot is set to 0 and
        // the second to the share icon.
        initTitleView(activity, titleViewId == 0 ? null : activity.findViewById(titleViewId), null, 0, 0
                , new int[]{0,R.drawable.app_navigation_icon_share}, null);
    }

    public FamilyEductionTeacherDetailActivity_LayoutAnn(FamilyEductionTeacherDetailActivity activity, int titleViewId, ViewGroup rootView) {
        this.view = activity.createSwipeBackView(R.layout.familyeducation_activity_teacher_detail);
        initTitleView(activity, titleViewId == 0 ? null : view.findViewById(titleViewId), null, 0, 0
                , new int[]{0,R.drawable.app_navigation_icon_share}, null);
    }
}
