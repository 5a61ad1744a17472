/*
 * Builds the content view for NewsDetailLiveCommentListFragment from the live information layout.
 * It can also configure a title bar by reflection. The one- and two-argument constructors install
 * the view as the fragment's content view. The three-argument constructor only creates the
 * swipe-back view and keeps it for getView. Title setup happens only for a non-zero title id.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class NewsDetailLiveCommentListFragment_LayoutAnn {
    /**
     * This field is assigned only by the three-argument constructor. After the other constructors
     * getView returns null.
     */
    public View view;

    public NewsDetailLiveCommentListFragment_LayoutAnn(NewsDetailLiveCommentListFragment context) {
        this(context, 0);
    }

    /**
     * A titleId of 0 passes a null root, so no title is configured.
     */
    public NewsDetailLiveCommentListFragment_LayoutAnn(NewsDetailLiveCommentListFragment context, int titleId) {
        initLayout(context);
        initTitleView(context, titleId == 0 ? null : context.findViewById(titleId), null, 0, 0, null, null);
    }

    /**
     * The title is looked up inside the newly created view, not through the fragment. The parent
     * argument is not read.
     */
    public NewsDetailLiveCommentListFragment_LayoutAnn(NewsDetailLiveCommentListFragment context, int titleId, ViewGroup parent) {
        View view = this.view = context.createSwipeBackView(R.layout.news_fragment_news_detail_live_information);
        initTitleView(context, titleId == 0 ? null : view.findViewById(titleId), null, 0, 0, null, null);
    }

    private void initLayout(NewsDetailLiveCommentListFragment context) {
        int layoutId = R.layout.news_fragment_news_detail_live_information;
        // When the layout resource id is zero, the fragment's own layoutId() is used.
        if (layoutId == 0) {
            layoutId = context.layoutId();
        }
        // A null swipe-back view makes the fragment fall back to setting the layout id directly.
        View view = context.createSwipeBackView(layoutId);
        if (view != null) {
            context.setContentView(view);

        } else {
            context.setContentView(layoutId);

        }
    }

    private void initTitleView(NewsDetailLiveCommentListFragment context, View titleRootView, String titleText, int titleId, int leftImg, int[] rightImg, int[] rightText) {
        // Configuration happens only when the root's class name ends with "TitleView". Setters are
        // found with getDeclaredMethod, which searches that exact class and skips inherited
        // methods.
        if (titleRootView != null && titleRootView.getClass().getName().endsWith("TitleView")) {
            View titleView = titleRootView;
            context.setTitleView(titleRootView);
            try {
                // A non-zero titleId picks the int overload of setTitle. Otherwise the String
                // overload receives titleText.
                if (titleId != 0)
                    titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleId);
                else
                    titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, titleText);
                if (leftImg != 0) {
                    // A positive leftImg is applied as given, and a negative value passes 0.
                    if (leftImg > 0)
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftImg);
                    else if (leftImg < 0)
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
                }
                if (rightImg != null) {
                    // One or two right images are set for arrays of length 1 or 2. Any other
                    // length is ignored.
                    if (rightImg.length == 1)
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImg[0]);
                    else if (rightImg.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImg[0]);
                        titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightImg[1]);
                    }
                }
                if (rightText != null) {
                    if (rightText.length == 1) {
                        // These entries are string resource ids, and a 0 entry sets null text.
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightText[0] != 0 ? context.getString(rightText[0]) : null);
                    } else if (rightText.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightText[0] != 0 ? context.getString(rightText[0]) : null);
                        titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, rightText[1] != 0 ? context.getString(rightText[1]) : null);
                    }
                }

            } catch (Exception e) {
                // A reflection failure is printed, and the remaining title steps are skipped.
                e.printStackTrace();
            }
        }
    }

    public View getView() {
        return view;
    }
}
