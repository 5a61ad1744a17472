/*
 * Sets the search activity's content to news_activity_news_search, wrapped in the activity's
 * swipe-back view when createSwipeBackView returns one. When a title view id is given, that view
 * is handed to the activity and configured through reflection. The three-argument constructor only
 * builds the view and keeps it for getView instead of setting it as content.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class NewsSearch_NewActivity_LayoutAnn{
    public  View view;
    /**
     * Acts only on views whose class name ends in TitleView, calling their setters by name. A
     * nonzero resTitle picks setTitle(int), otherwise setTitle(String) is used. oneLeft above 0
     * sets that image, below 0 passes 0, and 0 leaves it alone. oneRight and twoRight take one or
     * two entries, and a 0 string id becomes null text.
     */
    private void initTitleView(NewsSearch_NewActivity base, View view, String title, int resTitle, int oneLeft, int[] oneRight, int[] twoRight) {
        if (view != null && view.getClass().getName().endsWith("TitleView")) {
            base.setTitleView(view);
            try {
                if (resTitle != 0) {
                    view.getClass().getDeclaredMethod("setTitle", int.class).invoke(view, resTitle);
                } else {
                    view.getClass().getDeclaredMethod("setTitle", String.class).invoke(view, title);
                }
                if (oneLeft != 0) {
                    if (oneLeft > 0) {
                        view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, oneLeft);
                    } else if (oneLeft < 0) {
                        view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, 0);
                    }
                }

                if (oneRight != null) {
                    if (oneRight.length == 1) {
                        view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, oneRight[0]);
                    } else if (oneRight.length == 2) {
                        view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, oneRight[0]);
                        view.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(view, oneRight[1]);
                    }
                }

                if (twoRight != null) {
                    if (twoRight.length == 1) {
                        view.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(view, twoRight[0]!=0?base.getString(twoRight[0]):null);
                    } else if (twoRight.length == 2) {
                        view.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(view, twoRight[0]==0?null:base.getString(twoRight[0]));
                        view.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(view, twoRight[1]!=0?base.getString(twoRight[1]):null);
                    }
                }

            } catch (Exception e) {
                // Any reflection failure is printed, and the setters after it in the try are
                // skipped.
                e.printStackTrace();
            }

        }
    }
    public NewsSearch_NewActivity_LayoutAnn(NewsSearch_NewActivity base) {
        // titleId 0 means no title view is looked up.
        this(base, 0);
    }
    public NewsSearch_NewActivity_LayoutAnn(NewsSearch_NewActivity base, int titleId) {
        int layoutId = R.layout.news_activity_news_search;
        // Falls back to the activity's layoutId() only when the resource id is 0.
        layoutId = layoutId!=0?layoutId:base.layoutId();

            View view = base.createSwipeBackView(layoutId);
            if (view != null) {
                base.setContentView(view);
            } else {
                base.setContentView(layoutId);
            }
            View titleView = titleId == 0 ? null : base.findViewById(titleId);
            // With the defaults passed here, the title view is only registered and
            // setTitle(String) receives null.
            initTitleView(base, titleView, null, 0, 0, null, null);

    }
    public NewsSearch_NewActivity_LayoutAnn(NewsSearch_NewActivity base, int titleId, ViewGroup viewRoot) {

        // The view is kept in the field for getView and is not set as the activity's content.
        view = base.createSwipeBackView(R.layout.news_activity_news_search);
            View titleView = titleId == 0 ? null : view.findViewById(titleId);
            initTitleView(base, titleView, null, 0, 0, null, null);

    }
    public View getView() {
        return view;
    }
}
