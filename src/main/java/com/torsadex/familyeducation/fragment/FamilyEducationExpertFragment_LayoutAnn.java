/*
 * Gives the expert fragment its layout, either as content set on the fragment or as a detached
 * view kept in the public field, and wires an optional title bar. The title bar is looked up only
 * when a non-zero id is passed, and it is configured only through initTitleView's reflective
 * setter calls.
 */
package com.torsadex.familyeducation.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.torsadex.familyeducation.R;

public class FamilyEducationExpertFragment_LayoutAnn {
    /**
     * Filled only by the three-argument constructor; the other constructors leave it null.
     */
    public View view;

    public View getView() {
        return view;
    }

    public FamilyEducationExpertFragment_LayoutAnn(FamilyEducationExpertFragment context) {
        // Title id 0 means no lookup, so no title bar is registered.
        this(context, 0);
    }

    public FamilyEducationExpertFragment_LayoutAnn(FamilyEducationExpertFragment context, int titleViewId) {
        int layoutId = R.layout.familyeducation_fragment_expert;
        // Content must be set before findViewById; the fragment's own layoutId() is a fallback
        // used only when the resource id is 0.
        context.setContentView(layoutId == 0 ? context.layoutId() : layoutId);
        initTitleView(context, titleViewId == 0 ? null : context.findViewById(titleViewId), null, 0, 0, null, null);
    }


    public FamilyEducationExpertFragment_LayoutAnn(FamilyEducationExpertFragment context, int titleViewId, ViewGroup container) {
        // Not attached to container; the caller returns or adds the view itself.
        view = context.getLayoutInflater().inflate(R.layout.familyeducation_fragment_expert, container, false);
        // Looked up inside the new view, because the fragment does not show it yet.
        initTitleView(context, titleViewId == 0 ? null : view.findViewById(titleViewId), null, 0, 0, null, null);
    }

    private void initTitleView(FamilyEducationExpertFragment context, View titleView, String title, int titleId, int leftImg0, int[] rightImgs, int[] rightTexts) {
        // Views whose class name does not end in TitleView are left alone and never passed to
        // setTitleView.
        if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            context.setTitleView(titleView);
            // Reflection failures, such as a setter declared only on a superclass, are printed,
            // and the setters after the failing one do not run.
            try {
                // With the arguments used here, only setTitle(String) with null is reached.
                if (titleId != 0) {
                    titleView.getClass().getDeclaredMethod("setTitle", Integer.TYPE).invoke(titleView, titleId);
                } else {
                    titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, title);
                }

                if (leftImg0 != 0) {
                    // A negative value sets icon 0; a positive value is taken as a drawable id.
                    if (leftImg0 < 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", Integer.TYPE).invoke(titleView, 0);
                    } else if (leftImg0 > 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", Integer.TYPE).invoke(titleView, leftImg0);
                    }
                }

                if (rightImgs != null) {
                    // Only lengths 1 and 2 are handled; other lengths change nothing.
                    if (rightImgs.length == 1) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", Integer.TYPE).invoke(titleView, rightImgs[0]);
                    } else if (rightImgs.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", Integer.TYPE).invoke(titleView, rightImgs[0]);
                        titleView.getClass().getDeclaredMethod("setRightTwoImge", Integer.TYPE).invoke(titleView, rightImgs[1]);
                    }
                }

                if (rightTexts != null) {
                    if (rightTexts.length == 1) {
                        // An entry of 0 sends null, and other entries are resolved with getString
                        // before the call.
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTexts[0] == 0 ? null : context.getString(rightTexts[0]));
                    } else if (rightTexts.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTexts[0] == 0 ? null : context.getString(rightTexts[0]));
                        titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, rightTexts[1] == 0 ? null : context.getString(rightTexts[1]));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
