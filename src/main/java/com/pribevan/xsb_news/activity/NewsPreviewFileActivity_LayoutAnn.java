/*
 * Builds the content view for NewsPreviewFileActivity and sets up its title bar by reflection. The
 * two-argument constructor wraps news_preview_file in the activity's swipe-back view, installs it
 * as content, and passes the view found under the given id to initTitleView. The three-argument
 * constructor only builds the wrapped view, keeps it in the view field for the caller, and looks
 * the title view up inside it. initTitleView registers the title view with the activity, then sets
 * the title, left icon, right icons and right texts, in that order.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class NewsPreviewFileActivity_LayoutAnn {
    /**
     * Set only by the three-argument constructor; it stays null when the layout is installed as
     * the activity's content.
     */
    public View view;

    public View getView() {
        return view;
    }

    /**
     * Acts only when the view's class name ends in TitleView. getDeclaredMethod finds methods
     * declared on that exact class, not inherited ones, so a missing setter throws. The exception
     * is caught and printed, and every later step in the try block is skipped.
     */
    private void initTitleView(final NewsPreviewFileActivity activity, View view, String titleStr, int titlerId, int leftImgeIds, final int[] rightImgeIds, final int[] rightTextIds) {
        if (view != null && view.getClass().getName().endsWith("TitleView")) {
            activity.setTitleView(view);
            try {
                // A nonzero title resource id takes priority over titleStr; when it is 0 and
                // titleStr is null, as in both calls here, setTitle(String) receives null.
                if (titlerId != 0)
                    view.getClass().getDeclaredMethod("setTitle", int.class).invoke(view, titlerId);
                else
                    view.getClass().getDeclaredMethod("setTitle", String.class).invoke(view, titleStr);
                // Zero leaves the left icon alone, a positive id sets it, and any negative value
                // passes 0 instead.
                if (leftImgeIds != 0) {
                    if (leftImgeIds > 0)
                        view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, leftImgeIds);
                    else if (leftImgeIds < 0)
                        view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, 0);
                }
                if (rightImgeIds != null) {
                    // Only arrays of length one or two are applied; an empty or longer array
                    // changes nothing.
                    if (rightImgeIds.length == 1)
                        view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, rightImgeIds[0]);
                    else if (rightImgeIds.length == 2) {
                        view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, rightImgeIds[0]);
                        view.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(view, rightImgeIds[1]);
                    }
                }

                if (rightTextIds != null) {
                    // A text id of 0 becomes a null text rather than a resource lookup.
                    if (rightTextIds.length == 1)
                        view.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(view, rightTextIds[0] != 0 ? activity.getString(rightTextIds[0]) : null);
                    else if (rightTextIds.length == 2) {
                        view.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(view, rightTextIds[0] != 0 ? activity.getString(rightTextIds[0]) : null);
                        view.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(view, rightTextIds[1] != 0 ? activity.getString(rightTextIds[1]) : null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public NewsPreviewFileActivity_LayoutAnn(NewsPreviewFileActivity activity) {
        this(activity, 0);
    }

    public NewsPreviewFileActivity_LayoutAnn(NewsPreviewFileActivity activity, int TitleViewId) {
        int layoutId = R.layout.news_preview_file;
        if (layoutId == 0)
            layoutId = activity.layoutId();
        // If the swipe-back wrapper comes back null, the plain layout id is set as content
        // instead.
        View view = activity.createSwipeBackView(layoutId);
        if (view != null)
            activity.setContentView(view);  //侧滑关闭界面
        else activity.setContentView(layoutId);
        // With a title id of 0 the view is null and initTitleView does nothing. Otherwise the
        // one-element right image array sets only the first right icon, the more button.
        initTitleView(activity, TitleViewId == 0 ? null : activity.findViewById(TitleViewId), null, 0, 0, new int[]{R.mipmap.navbar_more_btn}, null);
    }

    public NewsPreviewFileActivity_LayoutAnn(NewsPreviewFileActivity activity, int TitleViewId, ViewGroup root) {
        this.view = activity.createSwipeBackView(R.layout.news_preview_file);

        initTitleView(activity, TitleViewId == 0 ? null : view.findViewById(TitleViewId), null, 0, 0, new int[]{R.mipmap.navbar_more_btn}, null);
    }
}
