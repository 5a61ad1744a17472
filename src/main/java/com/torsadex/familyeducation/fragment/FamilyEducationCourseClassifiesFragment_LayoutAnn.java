/*
 * Gives FamilyEducationCourseClassifiesFragment its content view, either set straight on the
 * fragment or inflated under a given parent. It then optionally hands a title view to the fragment
 * and sets it up by reflection. Every constructor here passes a null title and zero or null
 * resources. With a matching title view, the only reflective call made is setTitle(String) with
 * null.
 */
package com.torsadex.familyeducation.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.torsadex.familyeducation.R;

/**
 * Only the ViewGroup constructor fills view; the other constructors leave getView returning null.
 */
public class FamilyEducationCourseClassifiesFragment_LayoutAnn {

    public View view;

    public View getView() {
        return view;
    }

    /**
     * An id of 0 means no title view is looked up.
     */
    public FamilyEducationCourseClassifiesFragment_LayoutAnn(FamilyEducationCourseClassifiesFragment target) {
        this(target, 0);
    }

    public FamilyEducationCourseClassifiesFragment_LayoutAnn(FamilyEducationCourseClassifiesFragment target, int id) {
        int layoutResID = R.layout.familyeducation_fragment_course_classifies;
        // layoutResID is a fixed resource constant, so target.layoutId() is used only if that
        // constant were 0.
        target.setContentView(layoutResID == 0 ? target.layoutId() : layoutResID);
        initTitleView(target, id == 0 ? null : target.findViewById(id), null, 0, 0, null, null);
    }

    public FamilyEducationCourseClassifiesFragment_LayoutAnn(FamilyEducationCourseClassifiesFragment target, int id, ViewGroup viewGroup) {
        // The layout is inflated with attachToRoot false, so the caller must add view to a parent
        // itself.
        view = target.getLayoutInflater().inflate(R.layout.familyeducation_fragment_course_classifies, viewGroup, false);
        initTitleView(target, id == 0 ? null : view.findViewById(id), null, 0, 0, null, null);
    }

    private void initTitleView(FamilyEducationCourseClassifiesFragment target, View titleView, String title, int titleRes, int leftRes, int[] rightRes, int[] rightTxtRes) {
        // Only views whose class name ends in "TitleView" are accepted. getDeclaredMethod finds
        // only methods declared on that exact class, not inherited ones. Any exception is printed
        // and swallowed, and the steps after the failing one are skipped.
        if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            target.setTitleView(titleView);
            try {
                if (titleRes != 0) {
                    titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleRes);
                } else {
                    titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, title);
                }
                if (leftRes != 0) {
                    // A positive leftRes sets that image and a negative one passes 0. Zero leaves
                    // the left image untouched.
                    if (leftRes > 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftRes);
                    } else if (leftRes < 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
                    }
                }
                if (rightRes != null) {
                    // Only arrays of length 1 or 2 are applied; other lengths are ignored.
                    if (rightRes.length == 1) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightRes[0]);
                    } else if (rightRes.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightRes[0]);
                        titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightRes[1]);
                    }
                }
                if (rightTxtRes != null) {
                    if (rightTxtRes.length == 1) {
                        // A text resource id of 0 becomes a null text rather than a getString
                        // lookup.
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
