/*
 * Sets up the service screen's layout and title for ServiceActivity. The two-argument path sets
 * the content view, wrapped in the activity's swipe-back view when it supplies one. The
 * three-argument path only builds that view and keeps it for getView. Both paths then pass the
 * service title to initTitleView, which drives the title view's setters by reflection.
 */
package com.pribevan.xsb_service.activities;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_service.R;

/**
 * Sets the content layout of {@link ServiceActivity} and configures its title view.
 */
public class ServiceActivity_LayoutAnn {

    public ServiceActivity_LayoutAnn(ServiceActivity activity) {
        this(activity, 0);
    }

    public ServiceActivity_LayoutAnn( ServiceActivity activity , int titleViewId) {
        int layoutId = R.layout.service_activity_main;
        // A zero id falls back to the layout the activity reports itself.
        if (layoutId == 0) {
            layoutId = activity.layoutId();
        }
        View view = activity.createSwipeBackView(layoutId);
        // A null swipe-back view means the layout is set directly.
        if(view == null) {
            activity.setContentView(layoutId);
        } else {
            activity.setContentView(view);
        }
        // An id of 0 means no title view, which makes initTitleView return at once.
        android.view.View titleView = titleViewId ==0?null:activity.findViewById(titleViewId);
        initTitleView(activity, titleView, null,R.string.service_title, 0, null,null);
    }

    public View view;

    public ServiceActivity_LayoutAnn(ServiceActivity activity , int titleViewId, ViewGroup rootView) {
        view = activity.createSwipeBackView(R.layout.service_activity_main);
        android.view.View titleView = titleViewId ==0?null:view.findViewById(titleViewId);
        initTitleView(activity, titleView, null,R.string.service_title, 0, null,null);
    }

    private void initTitleView(ServiceActivity activity, View titleView, String title,int titleRes, int leftImgId, int[] rightImgIds, int[] rightTexts) {
        // Any view whose class name ends in TitleView qualifies; getDeclaredMethod then finds only
        // methods declared on that exact class.
        if (titleView == null || !titleView.getClass().getName().endsWith("TitleView")) {
            return;
        }
        activity.setTitleView(titleView);
        try {
            if(titleRes != 0) {
                titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleRes);
            } else {
                titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, title);
            }
            // Zero leaves the left image alone, and a negative id passes 0 instead: -5 gives
            // setLeftOneImge(0).
            if (leftImgId != 0) {
                if (leftImgId > 0)
                    titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftImgId);
                else if (leftImgId < 0)
                    titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
            }
            if (rightImgIds != null) {
                // Only arrays of one or two entries are applied; other lengths are ignored.
                if (rightImgIds.length == 1) {
                    titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImgIds[0]);
                } else if (rightImgIds.length == 2) {
                    titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImgIds[0]);
                    titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightImgIds[1]);
                }
            }
            if (rightTexts != null) {
                if (rightTexts.length == 1) {
                    // An entry of 0 sets null text instead of looking up a string.
                    titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTexts[0] == 0? null : activity.getString(rightTexts[0]));
                } else if (rightTexts.length == 2) {
                    titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView,rightTexts[0] == 0? null : activity.getString(rightTexts[0]));
                    titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, rightTexts[1] == 0? null : activity.getString(rightTexts[1]));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  View getView() {
        return view;
    }

}
