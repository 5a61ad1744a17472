/*
 * Installs news_activity_replay_comment for NewsReplyCommentActivity and sets up its title bar by
 * reflection, with a fixed title text and a close icon on the left. Unlike the swipe-back layouts,
 * the two-argument constructor sets the layout as content directly. The three-argument constructor
 * inflates it against root without attaching it and keeps the result in view for the caller to
 * add. Title setup then registers the title view with the activity and applies the text and icon.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class NewsReplyCommentActivity_LayoutAnn {
    /**
     * Set only by the three-argument constructor; it stays null when the layout is set as content.
     */
    public View view;

    public View getView() {
        return view;
    }

    /**
     * Acts only when the view's class name ends in TitleView. getDeclaredMethod ignores inherited
     * methods, so a setter missing from the exact class throws. The exception is caught and
     * printed, and the remaining steps are skipped.
     */
    private void initTitleView(final NewsReplyCommentActivity activity, View view, String titleStr, int titlerId, int leftImgeIds, final int[] rightImgeIds, final int[] rightTextIds) {
        if (view != null && view.getClass().getName().endsWith("TitleView")) {
            activity.setTitleView(view);
            try {
                // The title id is 0 in both calls, so the fixed string goes through
                // setTitle(String).
                if (titlerId != 0)
                    view.getClass().getDeclaredMethod("setTitle", int.class).invoke(view, titlerId);
                else
                    view.getClass().getDeclaredMethod("setTitle", String.class).invoke(view, titleStr);
                // A positive id such as the close icon is passed as is; a negative value passes 0,
                // and zero skips the call.
                if (leftImgeIds != 0) {
                    if (leftImgeIds > 0)
                        view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, leftImgeIds);
                    else if (leftImgeIds < 0)
                        view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, 0);
                }
                if (rightImgeIds != null) {
                    // Only lengths one and two are applied; both calls here pass null, which skips
                    // right icons.
                    if (rightImgeIds.length == 1)
                        view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, rightImgeIds[0]);
                    else if (rightImgeIds.length == 2) {
                        view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, rightImgeIds[0]);
                        view.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(view, rightImgeIds[1]);
                    }
                }

                if (rightTextIds != null) {
                    // A text id of 0 maps to a null text instead of a resource lookup.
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

    public NewsReplyCommentActivity_LayoutAnn(NewsReplyCommentActivity activity) {
        this(activity, 0);
    }

    public NewsReplyCommentActivity_LayoutAnn(NewsReplyCommentActivity activity, int TitleViewId) {
        int layoutId = R.layout.news_activity_replay_comment;
        if (layoutId == 0)
            layoutId = activity.layoutId();
        // No swipe-back wrapper is built here; the layout becomes the content directly.
        activity.setContentView(layoutId);
        // The close icon id is positive, so setLeftOneImge receives it, and the null arrays leave
        // the right side untouched.
        initTitleView(activity, TitleViewId == 0 ? null : activity.findViewById(TitleViewId), "回复评论", 0, R.mipmap.app_navigation_icon_close_dark, null, null);
    }

    public NewsReplyCommentActivity_LayoutAnn(NewsReplyCommentActivity activity, int TitleViewId, ViewGroup root) {
        // Passing root with attachToRoot set to false lets root's layout parameters shape the view
        // while leaving it detached.
        this.view = activity.getLayoutInflater().inflate(R.layout.news_activity_replay_comment, root, false);

        initTitleView(activity, TitleViewId == 0 ? null : view.findViewById(TitleViewId), "回复评论", 0, R.mipmap.app_navigation_icon_close_dark, null, null);
    }
}
