/*
 * Inflates the horizontal list layout for NewsHorizontalListActivity, wrapping it in a swipe-back
 * view when the activity supplies one, and sets up its title bar by reflection. Each constructor
 * ends in initTitleView with no title text and a single right-side text, the share string. The
 * title view is found by id, so a titleId of 0 leaves the title bar untouched.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class NewsHorizontalListActivity_LayoutAnn {
   public View view;
   private void initTitleView(NewsHorizontalListActivity activity, View titleView, String title, int titleId, int leftImg, int[] rightImgs, int[] rightTexts) {
        // Only a view whose class name ends with TitleView is configured; otherwise the activity's
        // title view is not set either.
        if (titleView == null || !titleView.getClass().getName().endsWith("TitleView")) {
            return;
        }
        activity.setTitleView(titleView);
        // getDeclaredMethod finds only methods declared on the view's own class; if one is missing
        // or throws, the stack trace is printed and the remaining setters are skipped.
        try {
            if (titleId != 0) {
                 titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleId);
            } else {
                titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, title);
            }
            if (leftImg != 0) {
                // A positive id sets the left image, and a negative value clears it by passing 0;
                // 0 leaves it alone.
                if (leftImg > 0) {
                    titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftImg);
                } else if (leftImg < 0) {
                    titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
                }
            }
            if (rightImgs != null) {
                // Arrays of length 1 or 2 fill the first and second slots, and any other length is
                // ignored.
                if (rightImgs.length == 1) {
                    titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImgs[0]);
                } else if (rightImgs.length == 2) {
                    titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImgs[0]);
                    titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightImgs[1]);
                }
            }
            if (rightTexts != null) {
                if (rightTexts.length == 1) {
                    // A resource id of 0 sets null text instead of resolving a string.
                    titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTexts[0] == 0 ? null : activity.getString(rightTexts[0]));
                } else if (rightTexts.length == 2) {
                    titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTexts[0] == 0 ? null : activity.getString(rightTexts[0]));
                    titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, rightTexts[1] == 0 ? null : activity.getString(rightTexts[1]));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

     public View getView() {
        return view;
    }

     public NewsHorizontalListActivity_LayoutAnn(NewsHorizontalListActivity activity) {
        this(activity, 0);
    }
     public NewsHorizontalListActivity_LayoutAnn(NewsHorizontalListActivity activity, int titleId) {
        int layoutId = R.layout.news_activity_horizontal_list;
        if (layoutId == 0) {
            layoutId = activity.layoutId();
        }
        // When no swipe-back view is returned, the plain layout is set as content.
        View swipeBackView = activity.createSwipeBackView(layoutId);
        if (swipeBackView != null) {
            activity.setContentView(swipeBackView);

        } else {
            activity.setContentView(layoutId);

        }
        View findViewById = titleId == 0 ? null : activity.findViewById(titleId);
        initTitleView(activity, findViewById, null, 0, 0, null, new int[] {R.string.news_title_share});
    }
     public NewsHorizontalListActivity_LayoutAnn(NewsHorizontalListActivity activity, int titleId, ViewGroup contentView) {

        // This form keeps the created view in the view field for getView and searches for the
        // title inside it rather than in the activity.
        view  = activity.createSwipeBackView(R.layout.news_activity_horizontal_list);
        View findViewById = titleId == 0 ? null : view.findViewById(titleId);
        initTitleView(activity, findViewById, null, 0, 0, null, new int[] {R.string.news_title_share} );
    }
}
