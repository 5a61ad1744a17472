/*
 * Sets up the layout and title bar for NewsLocalNumberDetail_NewActivity, using the
 * news_activity_newslocalnumber_detail_new layout. The one- and two-argument constructors set the
 * activity's content view, preferring the swipe-back view when createSwipeBackView returns one.
 * The three-argument constructor only builds that view and keeps it for getView. The title view
 * found by id is handed to initTitleView, which sets a null title, a white back icon and one white
 * share icon through reflective setter calls.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

import java.lang.reflect.Method;

public class NewsLocalNumberDetail_NewActivity_LayoutAnn {
    /**
     * Null unless the three-argument constructor ran.
     */
    public View view;

    public View getView() {
        return this.view;
    }

    public NewsLocalNumberDetail_NewActivity_LayoutAnn(NewsLocalNumberDetail_NewActivity newsLocalNumberDetail_NewActivity) {
        // Passing 0 as the title id skips all title bar setup.
        this(newsLocalNumberDetail_NewActivity, 0);
    }

    public NewsLocalNumberDetail_NewActivity_LayoutAnn(NewsLocalNumberDetail_NewActivity newsLocalNumberDetail_NewActivity, int titleViewId) {
        int layoutRes = R.layout.news_activity_newslocalnumber_detail_new;
        // The activity's layoutId() is used only if the layout constant is 0.
        if (layoutRes == 0) {
            layoutRes = newsLocalNumberDetail_NewActivity.layoutId();
        }
        View createSwipeBackView = newsLocalNumberDetail_NewActivity.createSwipeBackView(layoutRes);
        // The swipe-back view is preferred; a null result falls back to setting the layout id
        // directly.
        if (createSwipeBackView != null) {
            newsLocalNumberDetail_NewActivity.setContentView(createSwipeBackView);
        } else {
            newsLocalNumberDetail_NewActivity.setContentView(layoutRes);
        }
        // Trace: titleRes 0 sends null to setTitle(String), the positive leftImgRes sets the back
        // icon through setLeftOneImge, the one-element rightImgRes calls only setRightOneImge, and
        // the null rightTextRes skips the text setters.
        initTitleView(newsLocalNumberDetail_NewActivity, titleViewId == 0 ? null : newsLocalNumberDetail_NewActivity.findViewById(titleViewId), null, 0, R.mipmap.app_navigation_icon_back_white, new int[]{R.drawable.app_navigation_icon_share_white}, null);
    }

    public NewsLocalNumberDetail_NewActivity_LayoutAnn(NewsLocalNumberDetail_NewActivity newsLocalNumberDetail_NewActivity, int titleViewId, ViewGroup viewGroup) {
        // Builds the view without calling setContentView; findViewById runs on that view, not on
        // the activity.
        View view = this.view = newsLocalNumberDetail_NewActivity.createSwipeBackView(R.layout.news_activity_newslocalnumber_detail_new);
        initTitleView(newsLocalNumberDetail_NewActivity, titleViewId == 0 ? null : view.findViewById(titleViewId), null, 0, R.mipmap.app_navigation_icon_back_white, new int[]{R.drawable.app_navigation_icon_share_white}, null);
    }

    // Configures the title bar via reflection, as its class is only matched by name
    private void initTitleView(NewsLocalNumberDetail_NewActivity newsLocalNumberDetail_NewActivity, View view, String title, int titleRes, int leftImgRes, int[] rightImgRes, int[] rightTextRes) {
        // Only a non-null view whose class name ends with TitleView is registered and configured.
        if (view != null && view.getClass().getName().endsWith("TitleView")) {
            newsLocalNumberDetail_NewActivity.setTitleView(view);
            try {
                // titleRes takes precedence; the String overload is used only when it is 0.
                if (titleRes != 0) {
                    view.getClass().getDeclaredMethod("setTitle", Integer.TYPE).invoke(view, titleRes);
                } else {
                    view.getClass().getDeclaredMethod("setTitle", String.class).invoke(view, title);
                }
                if (leftImgRes != 0) {
                    if (leftImgRes > 0) {
                        view.getClass().getDeclaredMethod("setLeftOneImge", Integer.TYPE).invoke(view, leftImgRes);
                    } else if (leftImgRes < 0) {
                        view.getClass().getDeclaredMethod("setLeftOneImge", Integer.TYPE).invoke(view, 0);
                    }
                }
                if (rightImgRes != null) {
                    // An array of length 1 sets one right icon and length 2 sets both; any other
                    // length does nothing.
                    if (rightImgRes.length == 1) {
                        view.getClass().getDeclaredMethod("setRightOneImge", Integer.TYPE).invoke(view, rightImgRes[0]);
                    } else if (rightImgRes.length == 2) {
                        view.getClass().getDeclaredMethod("setRightOneImge", Integer.TYPE).invoke(view, rightImgRes[0]);
                        view.getClass().getDeclaredMethod("setRightTwoImge", Integer.TYPE).invoke(view, rightImgRes[1]);
                    }
                }
                if (rightTextRes != null) {
                    if (rightTextRes.length == 1) {
                        Method rightOneTextMethod = view.getClass().getDeclaredMethod("setRightOneText", String.class);
                        Object[] args = new Object[1];
                        // A 0 id yields a null argument instead of a getString lookup.
                        args[0] = rightTextRes[0] != 0 ? newsLocalNumberDetail_NewActivity.getString(rightTextRes[0]) : null;
                        rightOneTextMethod.invoke(view, args);
                    } else if (rightTextRes.length == 2) {
                        Method rightOneTextMethod = view.getClass().getDeclaredMethod("setRightOneText", String.class);
                        Object[] oneArgs = new Object[1];
                        oneArgs[0] = rightTextRes[0] == 0 ? null : newsLocalNumberDetail_NewActivity.getString(rightTextRes[0]);
                        rightOneTextMethod.invoke(view, oneArgs);
                        Method rightTwoTextMethod = view.getClass().getDeclaredMethod("setRightTwoText", String.class);
                        Object[] twoArgs = new Object[1];
                        twoArgs[0] = rightTextRes[1] != 0 ? newsLocalNumberDetail_NewActivity.getString(rightTextRes[1]) : null;
                        rightTwoTextMethod.invoke(view, twoArgs);
                    }
                }
            } catch (Exception e) {
                // Reflection errors are printed and swallowed; the steps after the failure do not
                // run, but setTitleView already has.
                e.printStackTrace();
            }
        }
    }
}
