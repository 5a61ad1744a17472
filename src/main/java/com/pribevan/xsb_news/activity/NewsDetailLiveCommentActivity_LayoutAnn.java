/*
 * Sets up the live-comment screen's layout for NewsDetailLiveCommentActivity and titles its custom
 * title bar 评论 by reflection. The two-argument constructor installs the activity's swipe-back view
 * built from news_activity_news_detail_live_comment, or the bare layout id if no view is returned.
 * The three-argument constructor only builds the view for getView. Either way, the title view
 * found under titleId goes to initTitleView.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class NewsDetailLiveCommentActivity_LayoutAnn {
    public View view;
    public NewsDetailLiveCommentActivity_LayoutAnn(NewsDetailLiveCommentActivity my) {
        this(my, 0);
    }

    public NewsDetailLiveCommentActivity_LayoutAnn(NewsDetailLiveCommentActivity my, int titleId) {
        int layoutId = R.layout.news_activity_news_detail_live_comment;
        if (layoutId == 0) {
            layoutId = my.layoutId();
        }
        View view=my.createSwipeBackView(layoutId);
        if(view!=null){
            my.setContentView(view);
        }else
           my.setContentView(layoutId);
        View titleView = null;
        if (titleId != 0) {
            titleView = my.findViewById(titleId);
        }
            // titleRes is 0, so initTitleView calls setTitle(String) with 评论; no left or right
            // items are set.
            initTitleView(my, titleView, "评论", 0, 0, null, null);
    }
    /**
     * Leaves installation to the caller: nothing is set as content here, and titleId is looked up
     * within the built view.
     */
    public NewsDetailLiveCommentActivity_LayoutAnn(NewsDetailLiveCommentActivity my, int titleId,ViewGroup root) {
        int layoutId = R.layout.news_activity_news_detail_live_comment;
        view=my.createSwipeBackView(layoutId);
        View titleView = null;
        if (titleId != 0) {
            titleView=view.findViewById(titleId);
        }
        initTitleView(my, titleView, "评论", 0, 0, null, null);
    }

    /**
     * Returns null unless the three-argument constructor ran, since only it assigns this field.
     */
    public View getView(){
        return view;
    }

    /**
     * 初始化自定义的标题栏
     */
    private void initTitleView(NewsDetailLiveCommentActivity my, View titleView, String titleString, int titleRes, int leftImageRes, int[] rightImageRes, int[] rightTextRes) {
        // Title bars whose class name does not end in TitleView are skipped silently and are not
        // registered with the activity.
        if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            my.setTitleView(titleView);
            // Any reflection failure, such as a setter not declared on the bar's own class, is
            // printed and aborts the remaining steps.
            try {
                if (titleRes != 0)
                    titleView.getClass().getDeclaredMethod("setTitle", new Class<?>[]{int.class}).invoke(titleView, titleRes);
                else
                    titleView.getClass().getDeclaredMethod("setTitle", new Class<?>[]{String.class}).invoke(titleView, titleString);

                if (leftImageRes != 0) {
                    if (leftImageRes > 0)
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", new Class<?>[]{int.class}).invoke(titleView, leftImageRes);
                    else if (leftImageRes < 0)
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", new Class<?>[]{int.class}).invoke(titleView, 0);
                }
                // Two-element arrays set both right images in order; lengths other than 1 or 2
                // change nothing.
                if (rightImageRes != null) {
                    if (rightImageRes.length == 1)
                        titleView.getClass().getDeclaredMethod("setRightOneImge", new Class<?>[]{int.class}).invoke(titleView, rightImageRes[0]);
                    else if (rightImageRes.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", new Class<?>[]{int.class}).invoke(titleView, rightImageRes[0]);
                        titleView.getClass().getDeclaredMethod("setRightTwoImge", new Class<?>[]{int.class}).invoke(titleView, rightImageRes[1]);
                    }
                }
                // Resource id 0 maps to a null text, and other ids are resolved with my.getString;
                // for example, {0} passes null to setRightOneText.
                if (rightTextRes != null) {
                    if (rightTextRes.length == 1)
                        titleView.getClass().getDeclaredMethod("setRightOneText", new Class<?>[]{String.class}).invoke(titleView, rightTextRes[0] == 0 ? null : my.getString(rightTextRes[0]));
                    else if (rightTextRes.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneText", new Class<?>[]{String.class}).invoke(titleView, (rightTextRes[0] == 0) ? null : my.getString(rightTextRes[0]));
                        titleView.getClass().getDeclaredMethod("setRightTwoText", new Class<?>[]{String.class}).invoke(titleView, rightTextRes[1] == 0 ? null : my.getString(rightTextRes[1]));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
