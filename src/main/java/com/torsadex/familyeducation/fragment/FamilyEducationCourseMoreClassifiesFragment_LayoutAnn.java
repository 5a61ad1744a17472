/*
 * Applies the course-more-classifies layout to its fragment and, if that layout contains a title
 * bar, registers the bar with the fragment and fills it by reflection. One constructor sets the
 * layout as the fragment's content; another inflates it into the public view field for the caller
 * to return. Each looks up a title view only for a non-zero id, then hands it to initTitleView,
 * the one place that sets the bar's title, left icon and right-side icons and labels.
 */
package com.torsadex.familyeducation.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.torsadex.familyeducation.R;

public class FamilyEducationCourseMoreClassifiesFragment_LayoutAnn {
    /**
     * Set only by the container constructor; on the other paths it stays null, so getView returns
     * null there.
     */
    public View view;

    public View getView() {
        return view;
    }

    public FamilyEducationCourseMoreClassifiesFragment_LayoutAnn(FamilyEducationCourseMoreClassifiesFragment context) {
        // Passes title id 0, so no title view is looked up and initTitleView returns at once.
        this(context, 0);
    }

    public FamilyEducationCourseMoreClassifiesFragment_LayoutAnn(FamilyEducationCourseMoreClassifiesFragment context, int titleViewId) {
        int layoutId = R.layout.familyeducation_fragment_course_more_classifies;
        // The layout must be applied before the findViewById below, or the title lookup finds
        // nothing; context.layoutId() is used only when the resource id is 0.
        context.setContentView(layoutId == 0 ? context.layoutId() : layoutId);
        initTitleView(context, titleViewId == 0 ? null : context.findViewById(titleViewId), null, 0, 0, null, null);
    }


    public FamilyEducationCourseMoreClassifiesFragment_LayoutAnn(FamilyEducationCourseMoreClassifiesFragment context, int titleViewId, ViewGroup container) {
        // attachToRoot is false: container only supplies layout parameters, and adding the view is
        // left to the caller.
        view = context.getLayoutInflater().inflate(R.layout.familyeducation_fragment_course_more_classifies, container, false);
        // Searched in the freshly inflated view rather than the fragment, since that view is not
        // attached yet.
        initTitleView(context, titleViewId == 0 ? null : view.findViewById(titleViewId), null, 0, 0, null, null);
    }

    private void initTitleView(FamilyEducationCourseMoreClassifiesFragment context, View titleView, String title, int titleId, int leftImg0, int[] rightImgs, int[] rightTexts) {
        // The runtime class name must end in TitleView; any other view is ignored and never
        // registered with the fragment.
        if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            context.setTitleView(titleView);
            // getDeclaredMethod sees only methods declared on the title view's own class, so an
            // inherited setter raises NoSuchMethodException, which is caught below and skips every
            // later setter.
            try {
                // Each call in this class passes titleId 0 and title null, so setTitle(String)
                // runs with null and the icon and label branches are skipped.
                if (titleId != 0) {
                    titleView.getClass().getDeclaredMethod("setTitle", Integer.TYPE).invoke(titleView, titleId);
                } else {
                    titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, title);
                }

                if (leftImg0 != 0) {
                    // A negative value clears the left icon by passing 0; a positive value is used
                    // as the drawable resource id.
                    if (leftImg0 < 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", Integer.TYPE).invoke(titleView, 0);
                    } else if (leftImg0 > 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", Integer.TYPE).invoke(titleView, leftImg0);
                    }
                }

                if (rightImgs != null) {
                    // Arrays whose length is neither 1 nor 2 are ignored.
                    if (rightImgs.length == 1) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", Integer.TYPE).invoke(titleView, rightImgs[0]);
                    } else if (rightImgs.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", Integer.TYPE).invoke(titleView, rightImgs[0]);
                        titleView.getClass().getDeclaredMethod("setRightTwoImge", Integer.TYPE).invoke(titleView, rightImgs[1]);
                    }
                }

                if (rightTexts != null) {
                    if (rightTexts.length == 1) {
                        // A 0 entry becomes a null label and any other entry is read as a string
                        // resource, so {0, id} leaves the first label null and sets only the
                        // second.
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
