/*
 * Sets the fragment's content from a fixed layout and optionally hooks up a title view. The one-
 * and two-argument constructors call the controller's setContentView; the rootView constructor
 * instead inflates into view without attaching it, and only that path fills getView. Each path
 * then passes the title view it finds to initTitleView, which gives it to the controller and
 * configures it by reflection.
 */
package com.pribevan.community.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import com.pribevan.xsb_news.R;

public class CommunityVideoGridFragment_LayoutAnn {


    public View view;

    public View getView() {
        return view;
    }


    public CommunityVideoGridFragment_LayoutAnn(CommunityVideoGridFragment controller) {
        this(controller, 0);
    }

    public CommunityVideoGridFragment_LayoutAnn(CommunityVideoGridFragment controller, @IdRes int titleViewId) {
        int layoutId = R.layout.news_fragment_community_video_grid;
        // The controller's own layoutId() is used only when the resource id is 0.
        layoutId=layoutId==0?controller.layoutId():layoutId;
        controller.setContentView(layoutId);

        //视图titleView
        View titleView = titleViewId == 0 ? null : controller.findViewById(titleViewId);
        // With these arguments only setTitle(String) runs, with null; backId 0 and the null arrays
        // skip every other step.
        initTitleView(controller, titleView, null, 0, 0, null, null);
    }

    public CommunityVideoGridFragment_LayoutAnn(CommunityVideoGridFragment controller, @IdRes int titleViewId, ViewGroup rootView) {
        // Inflated with attachToRoot false, so the caller must add view to the hierarchy itself.
        view = controller.getLayoutInflater().inflate(R.layout.news_fragment_community_video_grid, rootView, false);

        //视图titleView
        View titleView = titleViewId == 0 ? null : view.findViewById(titleViewId);
        initTitleView(controller, titleView, null, 0, 0, null, null);
    }

    private void initTitleView(CommunityVideoGridFragment controller, View titleView,
                               String title, @StringRes int titleId, @DrawableRes int backId,
                               @DrawableRes int[] rightImgIds, @StringRes int[] rightStrIds) {
        // Views whose class name does not end in "TitleView" are ignored, and the controller's
        // title view is then left unset.
        if (titleView == null || !titleView.getClass().getName().endsWith("TitleView")) return;
        controller.setTitleView(titleView);
        Class cls = titleView.getClass();
        try {
            // A nonzero string resource id takes priority over the title string.
            if (titleId != 0) {
                cls.getDeclaredMethod("setTitle", int.class).invoke(titleView, titleId);
            } else {
                cls.getDeclaredMethod("setTitle", String.class).invoke(titleView, title);
            }

            // A positive backId sets that image, a negative one passes 0, and 0 leaves the left
            // image untouched.
            if (backId != 0) {
                if (backId > 0)
                    cls.getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, backId);
                else if (backId < 0)
                    cls.getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
            }

            // Only arrays of length 1 or 2 are applied; other lengths are ignored, and the same
            // holds for rightStrIds.
            if (rightImgIds != null) {
                if (rightImgIds.length == 1) {
                    cls.getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImgIds[0]);
                } else if (rightImgIds.length == 2) {
                    cls.getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImgIds[0]);
                    cls.getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightImgIds[1]);
                }
            }
            if (rightStrIds != null) {
                if (rightStrIds.length == 1) {
                    cls.getDeclaredMethod("setRightOneText", String.class).invoke(titleView
                            , rightStrIds[0] != 0 ? controller.getString(rightStrIds[0]) : null);
                } else if (rightStrIds.length == 2) {
                    cls.getDeclaredMethod("setRightOneText", String.class).invoke(titleView
                            , rightStrIds[0] == 0 ? null : controller.getString(rightStrIds[0]));
                    cls.getDeclaredMethod("setRightTwoText", String.class).invoke(titleView
                            , rightStrIds[1] != 0 ? controller.getString(rightStrIds[1]) : null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
