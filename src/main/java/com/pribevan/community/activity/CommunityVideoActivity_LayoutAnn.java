/*
 * Sets the video activity's content view from its layout resource and optionally sets up a title
 * bar with no title text. The activity constructors prefer the wrapper from createSwipeBackView
 * and fall back to the bare resource. The three-argument constructor only builds the view and
 * stores it for getView. initTitleView acts only on a view whose class name ends in "TitleView":
 * it registers the view with the activity and calls its setters by reflection, printing and
 * swallowing any failure.
 */
package com.pribevan.community.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import com.pribevan.xsb_news.R;

import java.lang.reflect.Method;

public class CommunityVideoActivity_LayoutAnn{
    public View view;

    public CommunityVideoActivity_LayoutAnn(CommunityVideoActivity context) {
        // With titlebar_id 0 no title view is looked up, so initTitleView returns at once.
        this(context,0);
    }

    public View getView(){
        return view;
    }

    public CommunityVideoActivity_LayoutAnn(CommunityVideoActivity context, @IdRes int titlebar_id) {
        int layout = R.layout.news_activity_community_video;
        // The resource constant wins; context.layoutId() is consulted only if the constant is 0.
        layout = layout==0? context.layoutId():layout;
        View mcontentview = context.createSwipeBackView(layout);
        // A null result from createSwipeBackView falls back to setting the raw layout id.
        if (mcontentview != null) {
            context.setContentView(mcontentview);
        } else {
            context.setContentView(layout);
        }
        initTitleView(context, titlebar_id == 0 ? null : context.findViewById(titlebar_id), null, 0, 0, null, null);
    }
    /**
     * Builds the view without installing it as content; only this constructor assigns view, so
     * getView is null after the others.
     */
    public CommunityVideoActivity_LayoutAnn(CommunityVideoActivity context, @IdRes int titlebar_id, ViewGroup parent) {
        view = context.createSwipeBackView(R.layout.news_activity_community_video);
        initTitleView(context, titlebar_id == 0 ? null : view.findViewById(titlebar_id), null, 0, 0, null, null);
    }
    private void initTitleView(CommunityVideoActivity context, View titleView, String title, @StringRes int title_res, @DrawableRes int left_one_res, @DrawableRes int[] right_img_res, @StringRes int[] right_text_res) {
        // The check matches on the class name suffix only, not on a particular type.
        if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            context.setTitleView(titleView);
            try {
                // title_res is 0 from both callers here, so setTitle(String) runs with the null
                // title.
                if (title_res != 0) {
                    // getDeclaredMethod ignores inherited methods; if a setter is absent, the
                    // exception jumps to the catch and the remaining setters are skipped.
                    Method title_method = titleView.getClass().getDeclaredMethod("setTitle", int.class);
                    title_method.invoke(titleView, title_res);
                } else {
                    Method title_method = titleView.getClass().getDeclaredMethod("setTitle", String.class);
                    title_method.invoke(titleView, title);
                }
                // The sign decides the left icon: positive sets that drawable, negative sends 0,
                // and zero leaves it alone.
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
                    // Arrays of length 1 set the first right slot and length 2 set both; other
                    // lengths change nothing.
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
                        // A resource id of 0 becomes null text instead of calling getString.
                        rightOneTextMethod.invoke(titleView, right_text_res[0] != 0 ? context.getString(right_text_res[0]) : null);
                    } else if (right_text_res.length == 2) {
                        Method rightOneTextMethod = titleView.getClass().getDeclaredMethod("setRightOneText", String.class);
                        rightOneTextMethod.invoke(titleView, right_text_res[0] == 0 ? null : context.getString(right_text_res[0]));
                        Method rightTwoTextMethod = titleView.getClass().getDeclaredMethod("setRightTwoText", String.class);
                        rightTwoTextMethod.invoke(titleView, right_text_res[1] != 0 ? context.getString(right_text_res[1]) : null);
                    }
                }
            } catch (Exception e) {
                // Failures are only printed; the title view registered with setTitleView stays
                // registered.
                e.printStackTrace();
            }
        }
    }
}
