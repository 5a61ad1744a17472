/*
 * Inflates or sets the family-education host layout for its fragment and, if given a non-zero
 * title id whose view is a TitleView, registers that bar and configures it through reflective
 * setter calls. All shown constructors pass empty title options, so setup amounts to a null title.
 */
package com.torsadex.familyeducation.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.torsadex.familyeducation.R;

public class FamilyEducationFragment_LayoutAnn {
    /**
     * Non-null only after the container constructor.
     */
    public View view;

    public View getView() {
        return view;
    }

    public FamilyEducationFragment_LayoutAnn(FamilyEducationFragment context) {
        // Title id 0 skips the title bar entirely.
        this(context, 0);
    }

    public FamilyEducationFragment_LayoutAnn(FamilyEducationFragment context, int titleViewId) {
        int layoutId = R.layout.familyeducation_fragment_familyeducation;
        // setContentView runs first so the following findViewById can find the title view;
        // layoutId() is consulted only when the resource id is 0.
        context.setContentView(layoutId == 0 ? context.layoutId() : layoutId);
        initTitleView(context, titleViewId == 0 ? null : context.findViewById(titleViewId), null, 0, 0, null, null);
    }


    public FamilyEducationFragment_LayoutAnn(FamilyEducationFragment context, int titleViewId, ViewGroup container) {
        // Inflated detached, with container used only for layout parameters.
        view = context.getLayoutInflater().inflate(R.layout.familyeducation_fragment_familyeducation, container, false);
        // Searched in the inflated tree, which is not yet attached to the fragment.
        initTitleView(context, titleViewId == 0 ? null : view.findViewById(titleViewId), null, 0, 0, null, null);
    }

    private void initTitleView(FamilyEducationFragment context, View titleView, String title, int titleId, int leftImg0, int[] rightImgs, int[] rightTexts) {
        // Only a view whose class name ends in TitleView is registered and configured.
        if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            context.setTitleView(titleView);
            // Each setter must be declared on the title view's exact class; any reflection error
            // is printed and ends configuration at that point.
            try {
                // titleId is 0 and title is null from every caller here, so the String overload
                // runs with null.
                if (titleId != 0) {
                    titleView.getClass().getDeclaredMethod("setTitle", Integer.TYPE).invoke(titleView, titleId);
                } else {
                    titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, title);
                }

                if (leftImg0 != 0) {
                    // A negative value maps to 0 and a positive value passes through unchanged.
                    if (leftImg0 < 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", Integer.TYPE).invoke(titleView, 0);
                    } else if (leftImg0 > 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", Integer.TYPE).invoke(titleView, leftImg0);
                    }
                }

                if (rightImgs != null) {
                    // One entry sets the first icon, two entries set both, and any other length is
                    // ignored.
                    if (rightImgs.length == 1) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", Integer.TYPE).invoke(titleView, rightImgs[0]);
                    } else if (rightImgs.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", Integer.TYPE).invoke(titleView, rightImgs[0]);
                        titleView.getClass().getDeclaredMethod("setRightTwoImge", Integer.TYPE).invoke(titleView, rightImgs[1]);
                    }
                }

                if (rightTexts != null) {
                    if (rightTexts.length == 1) {
                        // A zero id yields a null label; a non-zero id is looked up as a string
                        // resource.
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
