/*
 * Sets the preview activity's content layout and configures its title bar. The two-argument
 * constructor puts the layout on screen, preferring the swipe-back wrapper when
 * createSwipeBackView returns one. The three-argument constructor only builds that wrapper into
 * view without setting content. The one-argument form passes titleID 0, which leaves no title
 * view, so initTitleView does nothing. initTitleView calls the title view's setters by reflection.
 */
package com.pribevan.community.activity;

import android.view.View;
import android.view.ViewGroup;

public class SubmitCommunityVideoPreviewActivity_LayoutAnn {
    public View view;
    public View getView() {
        return view;
    }

    public SubmitCommunityVideoPreviewActivity_LayoutAnn(SubmitCommunityVideoPreviewActivity activity) {
        this(activity,0);
    }

    public SubmitCommunityVideoPreviewActivity_LayoutAnn(SubmitCommunityVideoPreviewActivity activity, int titleID) {
        // 布局id
        int layoutId = com.pribevan.xsb_news.R.layout.news_activity_community_submit_preview_video;
        // layoutId is a fixed resource id here; the activity's own layoutId() is used only if it
        // is 0.
        if (layoutId == 0) {
            layoutId = activity.layoutId();
        }
        View swipeBackView = activity.createSwipeBackView(layoutId);
        if (swipeBackView!=null) {
            activity.setContentView(swipeBackView);
        } else {
            activity.setContentView(layoutId);
        }

        //titleView初始化
        View titleView = null;
        if (titleID !=0)
        titleView = activity.findViewById(titleID);
        initTitleView(activity,titleView,null,0, com.pribevan.xsb_news.R.mipmap.news_community_submit_video_preview_left,new int[]{com.pribevan.xsb_news.R.mipmap.news_community_submit_video_preview_right},null);
    }

    public SubmitCommunityVideoPreviewActivity_LayoutAnn(SubmitCommunityVideoPreviewActivity activity, int titleID, ViewGroup parent) {
        // 滑动返回的View
        view = activity.createSwipeBackView(com.pribevan.xsb_news.R.layout.news_activity_community_submit_preview_video);
        //titleView初始化
        View titleView = null;
        if (titleID !=0)
        titleView = view.findViewById(titleID);
        initTitleView(activity,titleView,null,0, com.pribevan.xsb_news.R.mipmap.news_community_submit_video_preview_left,new int[]{com.pribevan.xsb_news.R.mipmap.news_community_submit_video_preview_right},null);
    }


    private void initTitleView(SubmitCommunityVideoPreviewActivity activity, View titleView, String titleString, int titleInt, int leftOneResId, int[] rightImageResIds, int[] rightTextStringIds) {
        // Acts only on a non-null view whose class name ends with "TitleView". Setters run in
        // order (title, left icon, right icons, right texts). getDeclaredMethod finds only methods
        // declared on that exact class, and any failure is printed and skips the remaining
        // setters.
        if (titleView!=null&&titleView.getClass().getName().endsWith("TitleView")) {
            //设置titleView
            activity.setTitleView(titleView);

            try {
                //设置标题
                if (titleInt!=0) {
                    // A non-zero titleInt selects the int overload; otherwise titleString, null
                    // from both callers here, is passed to the String overload.
                    titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleInt);
                } else {
                    titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, titleString);
                }

                //设置左侧图标,负数时清除
                if (leftOneResId !=0) {
                    // A positive id sets the left icon and a negative one passes 0 to clear it; 0
                    // leaves it unchanged.
                    if (leftOneResId>0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftOneResId);
                    } else if (leftOneResId<0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
                    }
                }


                //设置右侧图标
                if (rightImageResIds!=null) {
                    // Only arrays of length 1 or 2 are applied; other lengths are ignored. Both
                    // callers pass one right icon.
                    if (rightImageResIds.length == 1) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImageResIds[0]);
                    } else if (rightImageResIds.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImageResIds[0]);
                        titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightImageResIds[1]);
                    }
                }

                //设置右侧文字
                if (rightTextStringIds!=null) {
                    if (rightTextStringIds.length == 1) {
                        // A string id of 0 passes null instead of looking up a resource.
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTextStringIds[0] != 0 ? activity.getString(rightTextStringIds[0]) : null);
                    } else if (rightTextStringIds.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTextStringIds[0] != 0 ? activity.getString(rightTextStringIds[0]) : null);
                        titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, rightTextStringIds[1] != 0 ? activity.getString(rightTextStringIds[1]) : null);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
