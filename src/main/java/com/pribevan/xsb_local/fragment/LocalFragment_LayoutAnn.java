/*
 * Sets up the local fragment's layout and title bar. The two-argument constructor sets the
 * fragment's content view directly, while the three-argument one inflates a detached view into the
 * view field for getView. Both then pass a title view found by id to initTitleView, which calls
 * its setters by name through reflection. Every other argument is 0 or null, so when a matching
 * title view is found only setTitle(String) runs, with a null title.
 */
package com.pribevan.xsb_local.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class LocalFragment_LayoutAnn {

    /**
     * Null unless the three-argument constructor ran.
     */
    public View view;
    public View getView() {
        return view;
    }
    public LocalFragment_LayoutAnn(LocalFragment that) {
        this(that, 0);
    }
    public LocalFragment_LayoutAnn(LocalFragment that, int titleId) {
        int layoutResId = R.layout.news_fragment_local;
        // The fallback to that.layoutId() applies only if the fixed layout resource is 0.
        that.setContentView(0 == layoutResId ? that.layoutId() : layoutResId);
        View titleView = (0 == titleId) ? null : that.findViewById(titleId);
        initTitleView(that,
                titleView,
                null,
                0,
                0,
                null,
                null);
    }

    public LocalFragment_LayoutAnn(LocalFragment that, int titleId, ViewGroup fatherView) {
        int layoutId = R.layout.news_fragment_local;
        // attachToRoot is false, so fatherView only supplies layout parameters and the view is not
        // added to it.
        view = that.getLayoutInflater().inflate(layoutId, fatherView, false);
        View titleView = (0 == titleId) ? null : view.findViewById(titleId);
        initTitleView(that,
                titleView,
                null,
                0,
                0,
                null,
                null);
    }

    /**
     * Setters are looked up with getDeclaredMethod on the view's own class, so a setter declared
     * only in a superclass raises and ends the try block.
     */
    private void initTitleView(LocalFragment that,
                           View titleView,
                           String title,
                           int titleStrId,
                           int leftOneImgeId,
                           int[] rightImgeIds,
                           int[] rightStrIds) {
        if (null == titleView) {
            return;
        }
        // Only classes whose name ends in TitleView are configured; other views are left as they
        // are and not passed to setTitleView.
        if (!titleView.getClass().getName().endsWith("TitleView")) {
            return;
        }
        that.setTitleView(titleView);
        try {
            if (0 != titleStrId) {
                titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(
                        titleView, titleStrId);
            } else {
                titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(
                        titleView, title);
            }

            if (0 != leftOneImgeId) {
                // Positive ids set the left image, negative ids clear it with 0, and 0 skips it.
                if (0 < leftOneImgeId) {
                    titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(
                            titleView, leftOneImgeId);
                } else if (0 > leftOneImgeId) {
                    titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(
                            titleView, 0);
                }
            }

            if (null != rightImgeIds) {
                // Arrays of any length other than 1 or 2 are ignored.
                if (1 == rightImgeIds.length) {
                    titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(
                            titleView, rightImgeIds[0]);
                } else if (2 == rightImgeIds.length) {
                    titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(
                            titleView, rightImgeIds[0]);
                    titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(
                            titleView, rightImgeIds[1]);
                }
            }

            if (null != rightStrIds) {
                if (1 == rightStrIds.length) {
                    // A string id of 0 yields null text rather than a getString lookup.
                    titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(
                            titleView, (0 != rightStrIds[0]) ? that.getString(rightStrIds[0]) : null);
                } else if (2 == rightStrIds.length) {
                    titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(
                            titleView, (0 != rightStrIds[0]) ? that.getString(rightStrIds[0]) : null);
                    titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(
                            titleView, (0 != rightStrIds[1]) ? that.getString(rightStrIds[1]) : null);
                }
            }
        } catch (Exception e) {
            // Failures are only printed, and the remaining setters are skipped.
            e.printStackTrace();
        }
    }

}
