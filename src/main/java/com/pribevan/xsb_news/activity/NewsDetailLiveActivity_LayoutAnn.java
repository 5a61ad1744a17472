/*
 * Sets up the live-news detail screen's layout for NewsDetailLiveActivity and, when a title-bar id
 * is given, configures that bar by reflection. The two-argument constructor builds the activity's
 * swipe-back view from news_activity_news_detail_live and installs it as content, falling back to
 * the bare layout id. The three-argument constructor only builds the view and leaves it in the
 * view field for getView. Both pass the title view they find to initTitleView with no title text
 * and no images.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class NewsDetailLiveActivity_LayoutAnn {
    public View view;
    public NewsDetailLiveActivity_LayoutAnn(NewsDetailLiveActivity my) {
        this(my, 0);
    }

    public NewsDetailLiveActivity_LayoutAnn(NewsDetailLiveActivity my, int titleId) {
        int layoutId = R.layout.news_activity_news_detail_live;
        if (layoutId == 0) {
            layoutId = my.layoutId();
        }
        // A null swipe-back view makes setContentView inflate the layout id directly.
        View view=my.createSwipeBackView(layoutId);
        if(view!=null){
            my.setContentView(view);
        }else
           my.setContentView(layoutId);
        View titleView = null;
        if (titleId != 0) {
            titleView = my.findViewById(titleId);
        }
            initTitleView(my, titleView, (String) null, 0, 0, null, null);
    }
    /**
     * Does not call setContentView; the caller takes the built view from getView, and the title
     * bar is searched inside that view rather than the activity.
     */
    public NewsDetailLiveActivity_LayoutAnn(NewsDetailLiveActivity my, int titleId,ViewGroup root) {
        int layoutId = R.layout.news_activity_news_detail_live;
        view=my.createSwipeBackView(layoutId);
        View titleView = null;
        if (titleId != 0) {
            titleView=view.findViewById(titleId);
        }
        initTitleView(my, titleView, (String) null, 0, 0, null, null);
    }

    /**
     * Returns null unless the three-argument constructor ran, since only it assigns the field; the
     * other constructor stores into a local of the same name.
     */
    public View getView(){
        return view;
    }

    /**
     * 初始化自定义的标题栏
     */
    private void initTitleView(NewsDetailLiveActivity my, View titleView, String titleString, int titleRes, int leftImageRes, int[] rightImageRes, int[] rightTextRes) {
        // Only a view whose class name ends in TitleView is handed to the activity and configured.
        // getDeclaredMethod sees methods declared on that exact class, so a missing setter throws,
        // is printed, and skips every later step.
        if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            my.setTitleView(titleView);
            try {
                if (titleRes != 0)
                    titleView.getClass().getDeclaredMethod("setTitle", new Class<?>[]{int.class}).invoke(titleView, titleRes);
                else
                    titleView.getClass().getDeclaredMethod("setTitle", new Class<?>[]{String.class}).invoke(titleView, titleString);

                if (leftImageRes != 0) {
                    // Positive ids set the left image, negative ones pass 0 to setLeftOneImge, and
                    // 0 leaves it untouched.
                    if (leftImageRes > 0)
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", new Class<?>[]{int.class}).invoke(titleView, leftImageRes);
                    else if (leftImageRes < 0)
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", new Class<?>[]{int.class}).invoke(titleView, 0);
                }
                // Only arrays of length 1 or 2 are applied; any other length, for example 3, is
                // ignored entirely.
                if (rightImageRes != null) {
                    if (rightImageRes.length == 1)
                        titleView.getClass().getDeclaredMethod("setRightOneImge", new Class<?>[]{int.class}).invoke(titleView, rightImageRes[0]);
                    else if (rightImageRes.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", new Class<?>[]{int.class}).invoke(titleView, rightImageRes[0]);
                        titleView.getClass().getDeclaredMethod("setRightTwoImge", new Class<?>[]{int.class}).invoke(titleView, rightImageRes[1]);
                    }
                }
                // A 0 entry becomes a null text instead of a string lookup, so {0, id} clears the
                // first right text and sets the second from the resource.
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
