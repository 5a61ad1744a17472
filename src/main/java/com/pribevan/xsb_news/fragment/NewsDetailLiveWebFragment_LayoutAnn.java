/*
 * Sets up the layout and optional title bar for NewsDetailLiveWebFragment. Each constructor takes
 * the live web layout and has the fragment wrap it through createSwipeBackView. It then gives any
 * title view found by id to initTitleView, which accepts the view only if its class name ends in
 * "TitleView" and applies text and images through reflection. The one- and two-argument forms make
 * the result the fragment's content view. The container form stores the wrapped view in the view
 * field for getView.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

import java.lang.reflect.Method;

public class NewsDetailLiveWebFragment_LayoutAnn {

    /**
     * Only the container constructor assigns this, so getView returns null after either of the
     * other two constructors.
     */
    public View view;
    public View getView() {
        return view;
    }

    public NewsDetailLiveWebFragment_LayoutAnn(NewsDetailLiveWebFragment fragment) {
        // Delegates with a title view id of 0, so no title view is looked up and initTitleView
        // does nothing.
        this(fragment, 0);
    }

    public NewsDetailLiveWebFragment_LayoutAnn(NewsDetailLiveWebFragment fragment, int titleViewID) {
        View layoutview = null;

        int layoutResId = R.layout.news_fragment_detail_live_web;

        // The fragment's own layoutId is used only when the resource constant is 0.
        if(layoutResId == 0)
            layoutResId = fragment.layoutId();

        layoutview = fragment.createSwipeBackView(layoutResId);
        // When createSwipeBackView returns null, the plain resource id is used instead, so the
        // fragment gets a content view either way.
        if(layoutview != null) {
            fragment.setContentView(layoutview);
        } else {
            fragment.setContentView(layoutResId);
        }

        // All optional arguments are null or 0, so the only setter reached is setTitle(String)
        // with null.
        initTitleView(fragment, titleViewID == 0 ? null: fragment.findViewById(titleViewID), null, 0, 0, null, null);
    }

    public NewsDetailLiveWebFragment_LayoutAnn(NewsDetailLiveWebFragment fragment, int titleViewId, ViewGroup container) {
        // The findViewById call below needs this to return a non-null view, and nothing is set as
        // the fragment's content view here.
        view = fragment.createSwipeBackView(R.layout.news_fragment_detail_live_web);
        initTitleView(fragment, titleViewId == 0 ? null: view.findViewById(titleViewId), null, 0, 0, null, null);
    }

    /**
     * The check uses the end of the fully qualified class name, and the view is registered with
     * the fragment before any setter runs. getDeclaredMethod sees only methods declared on the
     * view's exact class, not inherited ones. A missing method or a failed call lands in the
     * catch, which skips the remaining setters but keeps the registration.
     */
    private void initTitleView(NewsDetailLiveWebFragment fragment, View titleView, String title, int titleResId, int leftImageResId, int[] rightImageResIds, int[] rightStringResIds) {
        if(titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            fragment.setTitleView(titleView);
            try {
                if(titleResId != 0) {
                    Method setterMethod = titleView.getClass().getDeclaredMethod("setTitle", int.class);
                    setterMethod.invoke(titleView, titleResId);
                } else {
                    Method setterMethod = titleView.getClass().getDeclaredMethod("setTitle", String.class);
                    setterMethod.invoke(titleView, title);
                }
                if(leftImageResId != 0) {
                    // A positive id sets that image, a negative value passes 0 to the setter, and
                    // 0 leaves the left image untouched.
                    if(leftImageResId > 0) {
                        Method setterMethod = titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class);
                        setterMethod.invoke(titleView, leftImageResId);
                    } else if(leftImageResId < 0) {
                        Method setterMethod = titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class);
                        setterMethod.invoke(titleView, 0);
                    }
                }
                if(rightImageResIds != null) {
                    // Only lengths 1 and 2 are applied; an empty or longer array changes nothing.
                    if(rightImageResIds != null && rightImageResIds.length == 1) {
                        Method setterMethod = titleView.getClass().getDeclaredMethod("setRightOneImge", int.class);
                        setterMethod.invoke(titleView, rightImageResIds[0]);
                    } else if(rightImageResIds != null && rightImageResIds.length == 2) {
                        Method setterMethod = titleView.getClass().getDeclaredMethod("setRightOneImge", int.class);
                        setterMethod.invoke(titleView, rightImageResIds[0]);
                        Method setterMethod2 = titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class);
                        setterMethod2.invoke(titleView, rightImageResIds[1]);
                    }
                }
                if(rightStringResIds != null) {
                    if(rightStringResIds.length == 1) {
                        Method setterMethod = titleView.getClass().getDeclaredMethod("setRightOneText", String.class);
                        // A string id of 0 becomes null text; for example {id, 0} sets the first
                        // text from id and the second to null.
                        setterMethod.invoke(titleView, rightStringResIds[0] != 0? fragment.getString(rightStringResIds[0]): null);
                    } else if(rightStringResIds.length == 2) {
                        Method setterMethod = titleView.getClass().getDeclaredMethod("setRightOneText", String.class);
                        setterMethod.invoke(titleView, rightStringResIds[0] != 0? fragment.getString(rightStringResIds[0]): null);
                        Method setterMethod2 = titleView.getClass().getDeclaredMethod("setRightTwoText", String.class);
                        setterMethod2.invoke(titleView, rightStringResIds[1] != 0? fragment.getString(rightStringResIds[1]): null);
                    }
                }

            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }
}
