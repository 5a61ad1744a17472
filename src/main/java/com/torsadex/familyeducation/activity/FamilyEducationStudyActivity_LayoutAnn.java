/*
 * Installs the online study screen's layout on its activity. It prefers the view returned by
 * createSwipeBackView and otherwise sets the layout by id, then passes the optional title view to
 * initTitleView with the title "在线学习". initTitleView drives the title view entirely through
 * reflection. The three-argument constructor instead stores the wrapped view in the view field and
 * leaves the content view unset, so the caller decides where it goes.
 */
package com.torsadex.familyeducation.activity;

import android.view.View;
import android.view.ViewGroup;

import com.torsadex.familyeducation.R;

import java.lang.reflect.Method;

/**
 * @description: 在线学习界面
 */
public class FamilyEducationStudyActivity_LayoutAnn {
    /**
     * Only the three-argument constructor assigns this; the other constructors leave it null.
     */
    public View view;

    public View getView() {
        return view;
    }

    public FamilyEducationStudyActivity_LayoutAnn(FamilyEducationStudyActivity context) {
        // A title view id of 0 means no lookup, so the screen gets its layout but no title setup.
        this(context, 0);
    }

    public FamilyEducationStudyActivity_LayoutAnn(FamilyEducationStudyActivity context, int titleViewId) {
        int layId = R.layout.familyeducation_activity_familye_education_study;
        // The activity's layoutId() is consulted only when the resource id is zero.
        if (layId == 0) {
            layId = context.layoutId();
        }
        View rootView = context.createSwipeBackView(layId);
        if (rootView != null) {
            context.setContentView(rootView);
        } else {
            context.setContentView(layId);
        }
        // Must run after the content view is set, or the activity's findViewById has nothing to
        // search.
        View view = titleViewId == 0 ? null : context.findViewById(titleViewId);
        initTitleView(context, view, "在线学习", 0, 0, null, null);
    }

    public FamilyEducationStudyActivity_LayoutAnn(FamilyEducationStudyActivity context, int titleViewId, ViewGroup group) {
        View rootView = this.view = context.createSwipeBackView(R.layout.familyeducation_activity_familye_education_study);
        initTitleView(context, titleViewId == 0 ? null : rootView.findViewById(titleViewId), "在线学习", 0, 0, null, null);
    }

    /**
     * 辅助初始化titleView
     */
    private void initTitleView(FamilyEducationStudyActivity activity,
                               View titleView, String titleText, int titleTextId,
                               int leftImgResId,
                               int[] rightImgResIds,
                               int[] rightTextResIds) {
        // Only views whose class name ends in "TitleView" are configured. getDeclaredMethod sees
        // only methods declared on that exact class, not inherited ones. One failed lookup or
        // invoke jumps to the catch, so later steps such as the right buttons are skipped.
        if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            activity.setTitleView(titleView);
            try {
                if (titleTextId != 0) {
                    Method m = titleView.getClass().getDeclaredMethod("setTitle", int.class);
                    m.invoke(titleView, titleTextId);
                } else {
                    Method m = titleView.getClass().getDeclaredMethod("setTitle", String.class);
                    m.invoke(titleView, titleText);
                }
                // Zero leaves the left image untouched; a positive id sets it, and a negative
                // value sends 0.
                if (leftImgResId != 0) {
                    if (leftImgResId > 0) {
                        Method m = titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class);
                        m.invoke(titleView, leftImgResId);
                    } else if (leftImgResId < 0) {// 去掉左按钮
                        Method m = titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class);
                        m.invoke(titleView, 0);
                    }
                }
                // Only one- or two-element arrays do anything, filling the first and then the
                // second right image slot.
                if (rightImgResIds != null) {
                    if (rightImgResIds.length == 1) {
                        Method m = titleView.getClass().getDeclaredMethod("setRightOneImge", int.class);
                        m.invoke(titleView, rightImgResIds[0]);
                    } else if (rightImgResIds.length == 2) {
                        Method m = titleView.getClass().getDeclaredMethod("setRightOneImge", int.class);
                        m.invoke(titleView, rightImgResIds[0]);

                        m = titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class);
                        m.invoke(titleView, rightImgResIds[1]);
                    }
                }
                if (rightTextResIds != null) {
                    if (rightTextResIds.length == 1) {
                        Method m = titleView.getClass().getDeclaredMethod("setRightOneText", String.class);
                        // A zero entry sends null rather than a resolved string.
                        m.invoke(titleView, rightTextResIds[0] == 0 ? null : activity.getString(rightTextResIds[0]));
                    } else if (rightTextResIds.length == 2) {
                        Method m = titleView.getClass().getDeclaredMethod("setRightOneText", String.class);
                        m.invoke(titleView, rightTextResIds[0] == 0 ? null : activity.getString(rightTextResIds[0]));

                        m = titleView.getClass().getDeclaredMethod("setRightTwoText", String.class);
                        m.invoke(titleView, rightTextResIds[1] == 0 ? null : activity.getString(rightTextResIds[1]));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
