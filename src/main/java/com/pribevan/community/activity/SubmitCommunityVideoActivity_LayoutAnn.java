/*
 * Sets up the publish-video screen's layout and title bar. The layout is wrapped in the activity's
 * swipe-back view when one is returned, or set by resource id otherwise. One constructor delegates
 * with titleId 0, another sets the content view, and the one taking a parent only builds the view
 * and stores it in view without setting content. initTitleView configures the title bar by
 * reflection, and only for views whose class name ends in TitleView.
 */
package com.pribevan.community.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class SubmitCommunityVideoActivity_LayoutAnn {
    /**
     * Set only by the constructor that takes a parent; the other constructors leave it null.
     */
    public View view;//fragment返回

    public View getView() {
        return view;
    }


    public SubmitCommunityVideoActivity_LayoutAnn(SubmitCommunityVideoActivity activity) {
        this(activity,0);
    }

    public SubmitCommunityVideoActivity_LayoutAnn(SubmitCommunityVideoActivity activity, int titleId) {
        int layoutId = R.layout.news_activity_community_submit_video;
        if (0 == layoutId) {
            layoutId = activity.layoutId();
        }
        // Uses the swipe-back wrapper when the activity returns one, and falls back to the plain
        // layout id when it returns null.
        View v = activity.createSwipeBackView(layoutId);
        if (v != null) {
            activity.setContentView(v);
        } else {
            activity.setContentView(layoutId);
        }
        // A titleId of 0 passes a null view, so initTitleView returns and no title is configured.
        initTitleView(activity, titleId == 0 ? null : activity.findViewById(titleId), "发布视频", 0, R.mipmap.news_community_submit_video_left, new int[]{R.mipmap.news_submit_community_video_title_right}, null);
    }

    public SubmitCommunityVideoActivity_LayoutAnn(SubmitCommunityVideoActivity activity, int titleId, ViewGroup parent) {
        view = activity.createSwipeBackView(R.layout.news_activity_community_submit_video);
        initTitleView(activity, titleId == 0 ? null : view.findViewById(titleId), "发布视频", 0, R.mipmap.news_community_submit_video_left, new int[]{R.mipmap.news_submit_community_video_title_right}, null);
    }

    /**
     * getDeclaredMethod finds only methods declared on the view's own class, not inherited ones.
     * The first exception stops every later setter and is only printed.
     */
    private void initTitleView(SubmitCommunityVideoActivity activity, View view, String titleString, int titleStringId, int leftOneImg, int[] rightImg, int[] rightString) {
        if (view == null) {//没有title控件时不处理
            return;
        }
        //验证类型,类名是否以TitleView结尾
        Class clazz = view.getClass();
        if (!clazz.getName().endsWith("TitleView")) {
            return;
        }
        activity.setTitleView(view);
        //通过反射调用公共方法,设置属性值
        try {
            if (titleStringId != 0) {//设置标题
                clazz.getDeclaredMethod("setTitle", int.class).invoke(view, titleStringId);
            } else {
                clazz.getDeclaredMethod("setTitle", String.class).invoke(view, titleString);
            }
            //如果左侧按钮有注解值
            if (leftOneImg != 0) {
                // A negative resource id clears the left image by passing 0; for example, -1 leads
                // to setLeftOneImge(0).
                if (leftOneImg > 0) {
                    clazz.getDeclaredMethod("setLeftOneImge", int.class).invoke(view, leftOneImg);
                } else if (leftOneImg < 0) {
                    clazz.getDeclaredMethod("setLeftOneImge", int.class).invoke(view, 0);
                }
            }

            //设置右侧按钮图片
            if (rightImg != null) {
                // Only arrays of length 1 or 2 are applied; any other length is ignored.
                if (rightImg.length == 1) {
                    clazz.getDeclaredMethod("setRightOneImge", int.class).invoke(view, rightImg[0]);
                } else if (rightImg.length == 2) {
                    clazz.getDeclaredMethod("setRightOneImge", int.class).invoke(view, rightImg[0]);
                    clazz.getDeclaredMethod("setRightTwoImge", int.class).invoke(view, rightImg[1]);
                }
            }

            //设置右侧按钮文字
            if (rightString != null) {
                //文字描述一级按钮属性
                if (rightString.length == 1) {
                    // A 0 entry sets null text instead of looking up a string.
                    clazz.getDeclaredMethod("setRightOneText", String.class).invoke(view, rightString[0] == 0 ? null : activity.getString(rightString[0]));
                } else if (rightString.length == 2) {
                    //一级按钮属性
                    clazz.getDeclaredMethod("setRightOneText", String.class).invoke(view, rightString[0] == 0 ? null : activity.getString(rightString[0]));
                    //二级按钮属性
                    clazz.getDeclaredMethod("setRightTwoText", String.class).invoke(view, rightString[1] == 0 ? null : activity.getString(rightString[1]));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
