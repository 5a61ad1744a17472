/*
 * Builds the content view for NewsQuKanChannelActivity from news_activity_qukan_channel and sets
 * up its title bar by reflection. The two-argument constructor wraps the layout in the activity's
 * swipe-back view, installs it as content, and passes the view found under the given id to
 * initTitleView. The three-argument constructor only builds the wrapped view, keeps it in the view
 * field for the caller, and searches for the title view inside it. The title setup always receives
 * empty arguments, so it only registers the title view and clears its title.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class NewsQuKanChannelActivity_LayoutAnn {
    /**
     * Set only by the three-argument constructor; it stays null when the layout becomes the
     * activity's content.
     */
    public View view;

    public View getView() {
        return view;
    }

    /**
     * Acts only when the view's class name ends in TitleView. Setters are looked up with
     * getDeclaredMethod, which sees only the exact class's own methods, so a missing one throws.
     * The exception is caught and printed, and every later step is skipped.
     */
    private void initTitleView(final NewsQuKanChannelActivity activity, View view, String titleStr, int titlerId, int leftImgeIds, final int[] rightImgeIds, final int[] rightTextIds) {
        if (view != null && view.getClass().getName().endsWith("TitleView")) {
            activity.setTitleView(view);
            try {
                // A nonzero title resource id takes priority; otherwise titleStr is passed, which
                // is null in both calls here.
                if (titlerId != 0)
                    view.getClass().getDeclaredMethod("setTitle", int.class).invoke(view, titlerId);
                else
                    view.getClass().getDeclaredMethod("setTitle", String.class).invoke(view, titleStr);
                // Zero keeps the current left icon, a positive id sets it, and any negative value
                // passes 0.
                if (leftImgeIds != 0) {
                    if (leftImgeIds > 0)
                        view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, leftImgeIds);
                    else if (leftImgeIds < 0)
                        view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, 0);
                }
                if (rightImgeIds != null) {
                    // Arrays of length one or two set one or two right icons; any other length
                    // changes nothing.
                    if (rightImgeIds.length == 1)
                        view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, rightImgeIds[0]);
                    else if (rightImgeIds.length == 2) {
                        view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, rightImgeIds[0]);
                        view.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(view, rightImgeIds[1]);
                    }
                }

                if (rightTextIds != null) {
                    // A text id of 0 sends a null text instead of a resource lookup.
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

    public NewsQuKanChannelActivity_LayoutAnn(NewsQuKanChannelActivity activity) {
        this(activity, 0);
    }

    public NewsQuKanChannelActivity_LayoutAnn(NewsQuKanChannelActivity activity, int TitleViewId) {
        int layoutId = R.layout.news_activity_qukan_channel;
        if (layoutId == 0)
            layoutId = activity.layoutId();
        // When the swipe-back wrapper is null, the layout id is set as content directly.
        View view = activity.createSwipeBackView(layoutId);
        if (view != null)
            activity.setContentView(view);  //侧滑关闭界面
        else
            activity.setContentView(layoutId);
        // Every argument after the view is 0 or null, so only setTitle(String) runs, with null;
        // the icons and right texts are left as they are.
        initTitleView(activity, TitleViewId == 0 ? null : activity.findViewById(TitleViewId), null, 0, 0, null, null);
    }

    public NewsQuKanChannelActivity_LayoutAnn(NewsQuKanChannelActivity activity, int TitleViewId, ViewGroup root) {
        this.view = activity.createSwipeBackView(R.layout.news_activity_qukan_channel);

        initTitleView(activity, TitleViewId == 0 ? null : view.findViewById(TitleViewId), null, 0, 0, null, null);
    }
}
