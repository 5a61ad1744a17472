/*
 * Supplies the fragment's content from the familyeducation_fragment_study layout and optionally
 * sets up a title view found by id. One constructor hands the layout to fragment.setContentView;
 * the other inflates it into a parent without attaching it and keeps it in view. Both then call
 * initTitleView, passing null and 0 for every title argument, so at most it registers the title
 * view and calls setTitle(String) with null.
 */
package com.torsadex.familyeducation.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.torsadex.familyeducation.R;

@SuppressWarnings("all")
public class FamilyEducationStudyFragment_LayoutAnn {
    public View view;

    public View getView() {
        return view;
    }

    /**
     * Passing 0 means no title view is looked up.
     */
    public FamilyEducationStudyFragment_LayoutAnn(FamilyEducationStudyFragment fragment) {
        this(fragment, 0);
    }

    /**
     * The layout id is a non-zero resource constant, so fragment.layoutId() is only a fallback. In
     * this path the view field stays null, so getView returns null.
     */
    public FamilyEducationStudyFragment_LayoutAnn(FamilyEducationStudyFragment fragment, int includeViewStubId) {
        int layoutId = R.layout.familyeducation_fragment_study;
        fragment.setContentView(layoutId == 0 ? fragment.layoutId() : layoutId);
        initTitleView(fragment, includeViewStubId == 0 ? null : fragment.findViewById(includeViewStubId), null, 0, 0, null, null);
    }

    /**
     * Inflates with attachToRoot false, so the caller must add view to a parent. The title view is
     * searched inside the new view rather than in the fragment.
     */
    public FamilyEducationStudyFragment_LayoutAnn(FamilyEducationStudyFragment fragment, int includeViewStubId, ViewGroup contentParent) {
        View view = this.view = fragment.getLayoutInflater().inflate(R.layout.familyeducation_fragment_study, contentParent, false);
        initTitleView(fragment, includeViewStubId == 0 ? null : view.findViewById(includeViewStubId), null, 0, 0, null, null);
    }

    /**
     * Acts only on a view whose class name ends in "TitleView", calling its setters by name
     * through reflection. If any lookup or invocation fails, the exception is printed and the
     * remaining setters are skipped. A negative leftImage clears the left image by passing 0. Only
     * right arrays of length 1 or 2 are applied, and other lengths are ignored.
     */
    private void initTitleView(FamilyEducationStudyFragment fragment, View titleView, String title, int titleText,
            int leftImage, int[] rightImages, int[] rightTexts) {
        if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            fragment.setTitleView(titleView);
            try {
                if (titleText != 0) {
                    titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleText);
                } else {
                    titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, title);
                }
                if (leftImage != 0) {
                    if (leftImage > 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftImage);
                    } else if (leftImage < 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
                    }
                }
                if (rightImages != null) {
                    if (rightImages.length == 1) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImages[0]);
                    } else if (rightImages.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImages[0]);
                        titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightImages[1]);
                    }
                }
                if (rightTexts != null) {
                    // A text id of 0 becomes this null string instead of a resource lookup.
                    String noText = null;
                    if (rightTexts.length == 1) {
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class)
                                .invoke(titleView, rightTexts[0] != 0 ? fragment.getString(rightTexts[0]) : noText);
                    } else if (rightTexts.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class)
                                .invoke(titleView, rightTexts[0] == 0 ? noText : fragment.getString(rightTexts[0]));
                        titleView.getClass().getDeclaredMethod("setRightTwoText", String.class)
                                .invoke(titleView, rightTexts[1] != 0 ? fragment.getString(rightTexts[1]) : noText);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
