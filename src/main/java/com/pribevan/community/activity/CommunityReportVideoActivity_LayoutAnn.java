/*
 * Sets the report activity's content view from its layout resource and sets up an optional title
 * bar with the title "举报". The activity constructors prefer the wrapper from createSwipeBackView
 * and fall back to the bare resource. The three-argument constructor only builds the view, stores
 * it for getView and leaves the content view untouched. initTitleView acts only on a view whose
 * class name ends in "TitleView": it registers the view with the activity and calls its setters by
 * reflection, printing and swallowing any failure.
 */
package com.pribevan.community.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import com.pribevan.xsb_news.R;

import java.lang.reflect.Method;

public class CommunityReportVideoActivity_LayoutAnn{
    public View view;

    public CommunityReportVideoActivity_LayoutAnn(CommunityReportVideoActivity context) {
        // A titlebar_id of 0 passes a null title view, so initTitleView does nothing.
        this(context,0);
    }

    public View getView(){
        return view;
    }

    public CommunityReportVideoActivity_LayoutAnn(CommunityReportVideoActivity context, @IdRes int titlebar_id) {
        int layout = R.layout.news_activity_community_report_video;
        // The fallback to context.layoutId() is used only when the resource constant is 0.
        layout = layout==0? context.layoutId():layout;
        View mcontentview = context.createSwipeBackView(layout);
        // createSwipeBackView may return null; in that case the layout id is set directly without
        // a swipe-back wrapper.
        if (mcontentview != null) {
            context.setContentView(mcontentview);
        } else {
            context.setContentView(layout);
        }
        initTitleView(context, titlebar_id == 0 ? null : context.findViewById(titlebar_id), "举报", 0, 0, null, null);
    }
    /**
     * view is assigned only here; the other constructors leave it null, so getView returns null
     * after them.
     */
    public CommunityReportVideoActivity_LayoutAnn(CommunityReportVideoActivity context, @IdRes int titlebar_id, ViewGroup parent) {
        view = context.createSwipeBackView(R.layout.news_activity_community_report_video);
        initTitleView(context, titlebar_id == 0 ? null : view.findViewById(titlebar_id), "举报", 0, 0, null, null);
    }
    private void initTitleView(CommunityReportVideoActivity context, View titleView, String title, @StringRes int title_res, @DrawableRes int left_one_res, @DrawableRes int[] right_img_res, @StringRes int[] right_text_res) {
        // The class-name check stands in for a type check, so any class whose name ends in
        // "TitleView" is treated as a title bar.
        if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            context.setTitleView(titleView);
            try {
                // A non-zero title_res takes precedence over the title string.
                if (title_res != 0) {
                    // getDeclaredMethod finds only methods declared on the runtime class itself,
                    // not inherited ones. A missing setter throws NoSuchMethodException, which
                    // skips all later setters.
                    Method title_method = titleView.getClass().getDeclaredMethod("setTitle", int.class);
                    title_method.invoke(titleView, title_res);
                } else {
                    Method title_method = titleView.getClass().getDeclaredMethod("setTitle", String.class);
                    title_method.invoke(titleView, title);
                }
                // The sign of left_one_res selects the action: positive sets that image, negative
                // passes 0, and zero leaves the left icon untouched.
                if (left_one_res != 0) {
                    if (left_one_res > 0) {
                        Method leftOneImgMethod = titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class);
                        leftOneImgMethod.invoke(titleView, left_one_res);
                    } else if (left_one_res < 0) {
                        Method leftOneGoneMethod = titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class);
                        //负数：传0
                        leftOneGoneMethod.invoke(titleView, 0);
                    }
                }
                if (right_img_res != null) {
                    // Only arrays of length 1 or 2 are applied; an empty or longer array is
                    // ignored.
                    if (right_img_res.length == 1) {
                        Method rightOneImgMethod = titleView.getClass().getDeclaredMethod("setRightOneImge", int.class);
                        rightOneImgMethod.invoke(titleView, right_img_res[0]);
                    } else if (right_img_res.length == 2) {
                        Method rightOneImgMethod = titleView.getClass().getDeclaredMethod("setRightOneImge", int.class);
                        rightOneImgMethod.invoke(titleView, right_img_res[0]);
                        Method rightTwoImgMethod = titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class);
                        rightTwoImgMethod.invoke(titleView, right_img_res[1]);
                    }
                }
                if (right_text_res != null) {
                    if (right_text_res.length == 1) {
                        Method rightOneTextMethod = titleView.getClass().getDeclaredMethod("setRightOneText", String.class);
                        // A zero resource id is passed as null text instead of being looked up.
                        rightOneTextMethod.invoke(titleView, right_text_res[0] != 0 ? context.getString(right_text_res[0]) : null);
                    } else if (right_text_res.length == 2) {
                        Method rightOneTextMethod = titleView.getClass().getDeclaredMethod("setRightOneText", String.class);
                        rightOneTextMethod.invoke(titleView, right_text_res[0] == 0 ? null : context.getString(right_text_res[0]));
                        Method rightTwoTextMethod = titleView.getClass().getDeclaredMethod("setRightTwoText", String.class);
                        rightTwoTextMethod.invoke(titleView, right_text_res[1] != 0 ? context.getString(right_text_res[1]) : null);
                    }
                }
            } catch (Exception e) {
                // The title view stays registered with the activity even when a reflective call
                // fails part way.
                e.printStackTrace();
            }
        }
    }
}
