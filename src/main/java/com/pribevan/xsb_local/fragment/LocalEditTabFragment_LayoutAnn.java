/*
 * Sets up the local edit-tab fragment's layout and title bar. Constructors either set the
 * fragment's content view, using a swipe-back wrapper when one is returned, or build a detached
 * view kept in the view field. They then pass a title view found by id to initTitleView, which
 * accepts only classes whose name ends in TitleView and calls their setters by name through
 * reflection. Both paths request the same title string and a single right-hand close icon.
 */
package com.pribevan.xsb_local.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class LocalEditTabFragment_LayoutAnn {

    /**
     * Set only by the three-argument constructor; the other constructors leave it null.
     */
    public View view;
    public View getView() {
        return view;
    }
    public LocalEditTabFragment_LayoutAnn(LocalEditTabFragment that) {
        this(that, 0);
    }
    /**
     * The layout id is a fixed resource, so the fallback to that.layoutId() runs only if that
     * resource resolves to 0.
     */
    public LocalEditTabFragment_LayoutAnn(LocalEditTabFragment that, int titleId) {
        int layoutResId = R.layout.news_fragment_edit_news_tab;
        if (0 == layoutResId) {
            layoutResId = that.layoutId();
        }
        View swipeBackView = that.createSwipeBackView(layoutResId);
        if (null != swipeBackView) {
            that.setContentView(swipeBackView);
        } else {
            that.setContentView(layoutResId);
        }
        // A titleId of 0 means no title view, which makes initTitleView return at once.
        View titleView = (0 == titleId) ? null : that.findViewById(titleId);
        // Passing -1 for the left image makes initTitleView clear it with 0; the one-element array
        // sets a single right icon.
        initTitleView(that,
                titleView,
                null,
                R.string.news_edit_newsTab_title,
                -1,
                new int[] {
                        R.mipmap.app_navigation_icon_close_dark
                },
                null);
    }

    /**
     * Builds the view without making it the content view; the caller reads it back through
     * getView.
     */
    public LocalEditTabFragment_LayoutAnn(LocalEditTabFragment that, int titleId, ViewGroup fatherView) {
        int layoutId = R.layout.news_fragment_edit_news_tab;
        view = that.createSwipeBackView(layoutId);
        View titleView = (0 == titleId) ? null : view.findViewById(titleId);
        initTitleView(that,
                titleView,
                null,
                R.string.news_edit_newsTab_title,
                -1,
                new int[] {
                        R.mipmap.app_navigation_icon_close_dark
                },
                null);
    }

    /**
     * Setters are looked up with getDeclaredMethod on the title view's own class, so a setter
     * declared only in a superclass raises and ends the try block.
     */
    private void initTitleView(LocalEditTabFragment that,
                           View titleView,
                           String title,
                           int titleStrId,
                           int leftOneImgeId,
                           int[] rightImgeIds,
                           int[] rightStrIds) {
        if (null == titleView) {
            return;
        }
        if (!titleView.getClass().getName().endsWith("TitleView")) {
            return;
        }
        that.setTitleView(titleView);
        try {
            // A non-zero string resource id wins; otherwise the String overload is called with
            // title, which may be null.
            if (0 != titleStrId) {
                titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(
                        titleView, titleStrId);
            } else {
                titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(
                        titleView, title);
            }

            if (0 != leftOneImgeId) {
                // Positive ids are applied, negative ids clear the icon by passing 0, and 0 leaves
                // it untouched.
                if (0 < leftOneImgeId) {
                    titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(
                            titleView, leftOneImgeId);
                } else if (0 > leftOneImgeId) {
                    titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(
                            titleView, 0);
                }
            }

            if (null != rightImgeIds) {
                // Only arrays of length 1 or 2 are handled; any other length, including empty,
                // sets nothing.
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
                    // A string id of 0 is passed on as null text instead of being resolved with
                    // getString.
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
            // Any lookup or call failure is only printed, and the setters after it are skipped.
            e.printStackTrace();
        }
    }

}
