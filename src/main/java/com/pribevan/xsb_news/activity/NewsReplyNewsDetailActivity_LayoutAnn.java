/*
 * Sets up the comment screen's layout and title bar for NewsReplyNewsDetailActivity. The
 * two-argument constructor sets the activity's content view. The three-argument constructor
 * inflates the same layout into view without attaching it, and a caller fetches it with getView.
 * Both pass initTitleView the view found by layoutId (null when layoutId is 0), the title "写评论"
 * and a close icon for the left side.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

import java.lang.reflect.Method;

public class NewsReplyNewsDetailActivity_LayoutAnn {
    /**
     * Null unless the three-argument constructor inflated the layout.
     */
    public View view;

    public View getView(){
        return view;
    }

    private void initTitleView(NewsReplyNewsDetailActivity activity,View view,String title,int titleRes,int leftImage,int[] rightImage,int[] rightText) {
        // Acts only on a view whose class name ends in "TitleView". It registers that view with
        // the activity, then calls the view's setters by reflection. getDeclaredMethod finds only
        // methods declared on the view's own class, not inherited ones, so the names and parameter
        // types must match exactly.
        if (view != null && view.getClass().getName().endsWith("TitleView")) {
            activity.setTitleView(view);
            try {
                // A non-zero titleRes takes priority over the title string.
                if (titleRes != 0) {
                    Method method_setTitle = view.getClass().getDeclaredMethod("setTitle", int.class);
                    method_setTitle.invoke(view, titleRes);
                } else {
                    Method method_setTitle = view.getClass().getDeclaredMethod("setTitle", String.class);
                    method_setTitle.invoke(view, title);
                }
                if (leftImage != 0) {
                    // A leftImage above 0 sets that image, and a value below 0 passes 0.
                    if (leftImage > 0) {
                        Method method_setLeftImage = view.getClass().getDeclaredMethod("setLeftOneImge", int.class);
                        method_setLeftImage.invoke(view, leftImage);
                    } else if (leftImage < 0) {
                        Method method_setLeftImage = view.getClass().getDeclaredMethod("setLeftOneImge", int.class);
                        method_setLeftImage.invoke(view, 0);
                    }
                }
                // Right images and texts are applied only for arrays of length 1 or 2; a text
                // resource id of 0 becomes null.
                if (rightImage != null) {
                    if (rightImage.length == 1) {
                        Method method_setRightOne = view.getClass().getDeclaredMethod("setRightOneImge", int.class);
                        method_setRightOne.invoke(view, rightImage[0]);
                    } else if (rightImage.length == 2) {
                        Method method_setRightOne = view.getClass().getDeclaredMethod("setRightOneImge", int.class);
                        method_setRightOne.invoke(view, rightImage[0]);
                        Method method_setRightTwo = view.getClass().getDeclaredMethod("setRightTwoImge", int.class);
                        method_setRightTwo.invoke(view, rightImage[1]);
                    }
                }
                if (rightText != null) {
                    if (rightText.length == 1) {
                        Method method_setRightOne = view.getClass().getDeclaredMethod("setRightOneText", String.class);
                        method_setRightOne.invoke(view, rightText[0] == 0 ? null : activity.getString(rightText[0]));
                    } else if (rightText.length == 2) {
                        Method method_setRightOne = view.getClass().getDeclaredMethod("setRightOneText", String.class);
                        method_setRightOne.invoke(view, rightText[0] == 0 ? null : activity.getString(rightText[0]));
                        Method method_setRightTwo = view.getClass().getDeclaredMethod("setRightTwoText", String.class);
                        method_setRightTwo.invoke(view, rightText[1] == 0 ? null : activity.getString(rightText[1]));
                    }
                }
            } catch (Exception e) {
                // Any reflection failure is printed, and the setters after it are skipped.
                e.printStackTrace();
            }
        }
    }

    public NewsReplyNewsDetailActivity_LayoutAnn(NewsReplyNewsDetailActivity activity) {
        // With layoutId 0 the title view lookup gives null, so only the content view is set.
        this(activity,0);
    }
    public NewsReplyNewsDetailActivity_LayoutAnn(NewsReplyNewsDetailActivity activity, int layoutId) {
        activity.setContentView(R.layout.news_activity_replay_comment == 0 ? activity.layoutId() : R.layout.news_activity_replay_comment);
        initTitleView(activity, layoutId  == 0 ? null : activity.findViewById(layoutId ), "写评论", 0, R.mipmap.app_navigation_icon_close_dark, null, null);
    }

    public NewsReplyNewsDetailActivity_LayoutAnn(NewsReplyNewsDetailActivity activity, int layoutId, ViewGroup viewGroup) {
        view = activity.getLayoutInflater().inflate(R.layout.news_activity_replay_comment, viewGroup, false);
        initTitleView(activity, layoutId  == 0 ? null : view.findViewById(layoutId ), "写评论", 0, R.mipmap.app_navigation_icon_close_dark, null, null);
    }
}
