/*
 * Provides FamilyEducationCourseFragment's content layout, either set on the fragment or inflated
 * under a parent without attaching. When an id is given, it passes a view whose class name ends in
 * "TitleView" to the fragment and configures it reflectively. Since every call passes a null title
 * and no image or text resources, such a title view only receives setTitle(String) with null.
 */
package com.torsadex.familyeducation.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.torsadex.familyeducation.R;

public class FamilyEducationCourseFragment_LayoutAnn {

    /**
     * Non-null only after the three-argument constructor; getView returns null otherwise.
     */
    public View view;

    public View getView() {
        return view;
    }

    public FamilyEducationCourseFragment_LayoutAnn(FamilyEducationCourseFragment target) {
        this(target, 0);
    }

    public FamilyEducationCourseFragment_LayoutAnn(FamilyEducationCourseFragment target, int id) {
        int layoutResID = R.layout.familyeducation_fragment_course;
        // The layout constant is used directly, and layoutId() serves only as a fallback for a
        // resource id of 0.
        target.setContentView(layoutResID == 0 ? target.layoutId() : layoutResID);
        initTitleView(target, id == 0 ? null : target.findViewById(id), null, 0, 0, null, null);
    }

    public FamilyEducationCourseFragment_LayoutAnn(FamilyEducationCourseFragment target, int id, ViewGroup viewGroup) {
        // Inflated against viewGroup for layout parameters but not attached to it.
        view = target.getLayoutInflater().inflate(R.layout.familyeducation_fragment_course, viewGroup, false);
        initTitleView(target, id == 0 ? null : view.findViewById(id), null, 0, 0, null, null);
    }

    private void initTitleView(FamilyEducationCourseFragment target, View titleView, String title, int titleRes, int leftRes, int[] rightRes, int[] rightTxtRes) {
        // Title setup is skipped silently when the id is 0, the view is absent, or the class name
        // does not match. getDeclaredMethod does not search superclasses, and a failure stops the
        // remaining calls with only a printed stack trace.
        if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            target.setTitleView(titleView);
            try {
                if (titleRes != 0) {
                    titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleRes);
                } else {
                    titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, title);
                }
                if (leftRes != 0) {
                    // A negative leftRes clears the image by passing 0, and zero leaves the left
                    // image unchanged.
                    if (leftRes > 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftRes);
                    } else if (leftRes < 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
                    }
                }
                if (rightRes != null) {
                    // One entry sets the first right image and two set both. Any other length does
                    // nothing.
                    if (rightRes.length == 1) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightRes[0]);
                    } else if (rightRes.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightRes[0]);
                        titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightRes[1]);
                    }
                }
                if (rightTxtRes != null) {
                    if (rightTxtRes.length == 1) {
                        // A zero resource id yields a null string instead of a resource lookup.
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTxtRes[0] == 0 ? null : target.getString(rightTxtRes[0]));
                    } else if (rightTxtRes.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTxtRes[0] == 0 ? null : target.getString(rightTxtRes[0]));
                        titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, rightTxtRes[1] == 0 ? null : target.getString(rightTxtRes[1]));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
