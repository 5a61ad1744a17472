/*
 * Sets up the layout and optional title bar for NewsDetailLiveSingleListFragment. Each constructor
 * takes the list layout and has the fragment wrap it through createSwipeBackView. It then passes a
 * looked-up title view to initTitleView, which accepts the view only if its class name ends in
 * "TitleView" and configures it through reflection. The one- and two-argument forms install the
 * result as the fragment's content view. The container form keeps the wrapped view in the view
 * field, where getView returns it.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

import java.lang.reflect.Method;

public class NewsDetailLiveSingleListFragment_LayoutAnn {

    /**
     * Only the container constructor assigns this, so getView returns null after either of the
     * other two constructors.
     */
    public View view;
    public View getView() {
        return view;
    }

    public NewsDetailLiveSingleListFragment_LayoutAnn(NewsDetailLiveSingleListFragment fragment) {
        // A title view id of 0 means no title view is looked up, so initTitleView returns without
        // doing anything.
        this(fragment, 0);
    }

    public NewsDetailLiveSingleListFragment_LayoutAnn(NewsDetailLiveSingleListFragment fragment, int titleViewID) {
        View layoutview = null;

        int layoutResId = R.layout.news_fragment_news_detail_live_single_list;

        // The fragment's own layoutId is used only when the resource constant is 0.
        if(layoutResId == 0)
            layoutResId = fragment.layoutId();

        layoutview = fragment.createSwipeBackView(layoutResId);
        // When createSwipeBackView returns null, the plain resource id is installed instead, so
        // the fragment gets a content view either way.
        if(layoutview != null) {
            fragment.setContentView(layoutview);
        } else {
            fragment.setContentView(layoutResId);
        }

        // Every optional argument is null or 0, so the only setter reached is setTitle(String)
        // with null, and the image and text steps are skipped.
        initTitleView(fragment, titleViewID == 0 ? null: fragment.findViewById(titleViewID), null, 0, 0, null, null);
    }

    public NewsDetailLiveSingleListFragment_LayoutAnn(NewsDetailLiveSingleListFragment fragment, int titleViewId, ViewGroup container) {
        // The id lookup below needs createSwipeBackView to return a non-null view, and nothing is
        // set as the fragment's content view here.
        view = fragment.createSwipeBackView(R.layout.news_fragment_news_detail_live_single_list);
        initTitleView(fragment, titleViewId == 0 ? null: view.findViewById(titleViewId), null, 0, 0, null, null);
    }

    /**
     * The check uses the end of the fully qualified class name, and the view is registered with
     * the fragment before any setter runs. getDeclaredMethod finds only methods declared on the
     * view's own class, not inherited ones. If a method is missing or a call fails, control jumps
     * to the catch, so the later setters are skipped while the registration stays.
     */
    private void initTitleView(NewsDetailLiveSingleListFragment fragment, View titleView, String title, int titleResId, int leftImageResId, int[] rightImageResIds, int[] rightStringResIds) {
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
                    // Only arrays of length 1 or 2 are applied; any other length, including empty,
                    // changes nothing.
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
                        // A string id of 0 becomes null text instead of a resource lookup; for
                        // example {id, 0} sets the first text from id and the second to null.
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
