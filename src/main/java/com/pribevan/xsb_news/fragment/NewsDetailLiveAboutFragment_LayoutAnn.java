/*
 * Builds the content view for NewsDetailLiveAboutFragment from the live-about web layout. It can
 * also wire up a title bar by reflection. The one- and two-argument constructors make the view the
 * fragment's content view. The three-argument constructor only creates the swipe-back view and
 * keeps it in view for getView. A title is set up only when a non-zero title id is given.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class NewsDetailLiveAboutFragment_LayoutAnn {
    /**
     * This field is assigned only by the three-argument constructor, so getView returns null after
     * the other two constructors.
     */
    public View view;

    public NewsDetailLiveAboutFragment_LayoutAnn(NewsDetailLiveAboutFragment context) {
        this(context, 0);
    }

    /**
     * A titleId of 0 means there is no title bar, so initTitleView gets null and does nothing.
     */
    public NewsDetailLiveAboutFragment_LayoutAnn(NewsDetailLiveAboutFragment context, int titleId) {
        initLayout(context);
        initTitleView(context, titleId == 0 ? null : context.findViewById(titleId), null, 0, 0, null, null);
    }

    /**
     * The view is looked up inside the newly created view rather than through the fragment. The
     * parent argument is not read.
     */
    public NewsDetailLiveAboutFragment_LayoutAnn(NewsDetailLiveAboutFragment context, int titleId, ViewGroup parent) {
        View view = this.view = context.createSwipeBackView(R.layout.news_fragment_detail_live_about_web);
        initTitleView(context, titleId == 0 ? null : view.findViewById(titleId), null, 0, 0, null, null);
    }

    private void initLayout(NewsDetailLiveAboutFragment context) {
        int layoutId = R.layout.news_fragment_detail_live_about_web;
        // When the resource id is zero, the fragment's own layoutId() is used instead.
        if (layoutId == 0) {
            layoutId = context.layoutId();
        }
        // If createSwipeBackView returns null, the fragment sets the layout id directly instead of
        // a ready-made view.
        View view = context.createSwipeBackView(layoutId);
        if (view != null) {
            context.setContentView(view);

        } else {
            context.setContentView(layoutId);

        }
    }

    private void initTitleView(NewsDetailLiveAboutFragment context, View titleRootView, String titleText, int titleId, int leftImg, int[] rightImg, int[] rightText) {
        // Only views whose class name ends with "TitleView" are configured. Their setters are
        // found with getDeclaredMethod, which searches that exact class and skips inherited
        // methods.
        if (titleRootView != null && titleRootView.getClass().getName().endsWith("TitleView")) {
            View titleView = titleRootView;
            context.setTitleView(titleRootView);
            try {
                // A non-zero titleId selects the int overload of setTitle. Otherwise titleText is
                // passed to the String overload.
                if (titleId != 0)
                    titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleId);
                else
                    titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, titleText);
                if (leftImg != 0) {
                    // A positive leftImg sets that image, and a negative one passes 0 instead.
                    if (leftImg > 0)
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftImg);
                    else if (leftImg < 0)
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
                }
                if (rightImg != null) {
                    // Arrays of length 1 or 2 set one or two right images. Any other length is
                    // ignored.
                    if (rightImg.length == 1)
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImg[0]);
                    else if (rightImg.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImg[0]);
                        titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightImg[1]);
                    }
                }
                if (rightText != null) {
                    if (rightText.length == 1) {
                        // Entries are string resource ids, and 0 becomes a null text.
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightText[0] != 0 ? context.getString(rightText[0]) : null);
                    } else if (rightText.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightText[0] != 0 ? context.getString(rightText[0]) : null);
                        titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, rightText[1] != 0 ? context.getString(rightText[1]) : null);
                    }
                }

            } catch (Exception e) {
                // Any reflection failure, such as a missing setter, is printed, and the remaining
                // title steps are skipped.
                e.printStackTrace();
            }
        }
    }

    public View getView() {
        return view;
    }
}
