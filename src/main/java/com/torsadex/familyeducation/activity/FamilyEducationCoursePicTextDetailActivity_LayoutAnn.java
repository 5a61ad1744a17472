/*
 * Sets up the picture-and-text course detail screen. A constructor picks the layout and installs
 * it on the activity, wrapped in the view from createSwipeBackView when that returns one. It then
 * finds the optional title view and hands it to initTitleView, which configures it entirely by
 * reflection. The three-argument constructor only builds the wrapped view and keeps it in the view
 * field, without setting the content view. Every constructor passes the title "学习" with no text
 * id, left image or right buttons, so only the string title is ever applied.
 */
package com.torsadex.familyeducation.activity;

import android.view.View;
import android.view.ViewGroup;

import com.torsadex.familyeducation.R;

import java.lang.reflect.Method;

/**
 * @description: 图文课程详情页
 */
public class FamilyEducationCoursePicTextDetailActivity_LayoutAnn {
    /**
     * Assigned only by the three-argument constructor; after either of the other constructors it
     * stays null, so getView returns null.
     */
    public View view;

    public View getView() {
        return view;
    }

    /**
     * Delegates with a title view id of 0, so no title view is looked up and initTitleView does
     * nothing.
     */
    public FamilyEducationCoursePicTextDetailActivity_LayoutAnn(FamilyEducationCoursePicTextDetailActivity context) {
        this(context, 0);
    }

    public FamilyEducationCoursePicTextDetailActivity_LayoutAnn(FamilyEducationCoursePicTextDetailActivity context, int titleViewId) {
        int layId = R.layout.familyeducation_activity_course_pic_text_detail;
        // Falls back to the activity's own layoutId() only when the layout resource id is zero.
        if (layId == 0) {
            layId = context.layoutId();
        }
        View rootView = context.createSwipeBackView(layId);
        if (rootView != null) {
            context.setContentView(rootView);
        } else {
            context.setContentView(layId);
        }
        // The lookup must come after setContentView, because the activity's findViewById only
        // searches the installed content.
        View view = titleViewId == 0 ? null : context.findViewById(titleViewId);
        initTitleView(context, view, "学习", 0, 0, null, null);
    }

    public FamilyEducationCoursePicTextDetailActivity_LayoutAnn(FamilyEducationCoursePicTextDetailActivity context, int titleViewId, ViewGroup group) {
        View rootView = this.view = context.createSwipeBackView(R.layout.familyeducation_activity_course_pic_text_detail);
        initTitleView(context, titleViewId == 0 ? null : rootView.findViewById(titleViewId), "学习", 0, 0, null, null);
    }

    /**
     * 辅助初始化titleView
     */
    private void initTitleView(FamilyEducationCoursePicTextDetailActivity activity,
                               View titleView, String titleText, int titleTextId,
                               int leftImgResId,
                               int[] rightImgResIds,
                               int[] rightTextResIds) {
        // The title view is accepted by its class-name suffix rather than by type. Each setter is
        // found with getDeclaredMethod, which sees only methods declared on the view's own class,
        // not inherited ones. Any reflection failure is caught and printed and skips every step
        // after it, so a missing setTitle also leaves the buttons unset.
        if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            activity.setTitleView(titleView);
            try {
                // A nonzero string resource id wins over titleText.
                if (titleTextId != 0) {
                    Method m = titleView.getClass().getDeclaredMethod("setTitle", int.class);
                    m.invoke(titleView, titleTextId);
                } else {
                    Method m = titleView.getClass().getDeclaredMethod("setTitle", String.class);
                    m.invoke(titleView, titleText);
                }
                if (leftImgResId != 0) {
                    if (leftImgResId > 0) {
                        Method m = titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class);
                        m.invoke(titleView, leftImgResId);
                    } else if (leftImgResId < 0) {// 去掉左按钮
                        Method m = titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class);
                        m.invoke(titleView, 0);
                    }
                }
                if (rightImgResIds != null) {
                    // Arrays of length 1 or 2 fill the first and then the second right image slot;
                    // any other length, including empty, is ignored.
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
                        // A zero id sends null instead of calling getString; for example {0, id}
                        // sends null to setRightOneText and the resolved string to
                        // setRightTwoText.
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
