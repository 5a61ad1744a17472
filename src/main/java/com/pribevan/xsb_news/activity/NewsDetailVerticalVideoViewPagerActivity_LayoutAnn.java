/*
 * Sets up the vertical-video pager activity's layout, wrapping it in a swipe-back view when the
 * activity provides one, and optionally configures a title bar. The two-argument constructor
 * installs the result as the activity's content; the three-argument one only keeps the swipe-back
 * view in view for the caller. In both, the title view id is resolved and passed to initTitleView,
 * which registers a view whose class name ends in TitleView with the activity and sets it up
 * through reflective setter calls.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;

public class NewsDetailVerticalVideoViewPagerActivity_LayoutAnn {

    /**
     * Set only by the three-argument constructor; getView returns null after the other two.
     */
    public View view;
    public View getView() {
        return view;
    }

    public NewsDetailVerticalVideoViewPagerActivity_LayoutAnn(NewsDetailVerticalVideoViewPagerActivity activity)
    {
        // A title id of 0 skips title setup entirely.
        this(activity,0);
    }

    public NewsDetailVerticalVideoViewPagerActivity_LayoutAnn(NewsDetailVerticalVideoViewPagerActivity activity , int titleView )
    {
        int contentView = com.pribevan.xsb_news.R.layout.news_activity_news_detail_vertical_video_viewpager;
        // layoutId() is used only when the resource id is 0.
        contentView = contentView == 0?activity.layoutId():contentView;
        // A null result means no wrapper is used and the bare layout id is set instead, so the
        // activity gets content either way.
        View swipebackView = activity.createSwipeBackView(contentView);
        if(swipebackView != null)
        {
            activity.setContentView(swipebackView);
        }
        else
        {
            activity.setContentView(contentView);
        }
        initTitleView(activity,titleView == 0?null:activity.findViewById(titleView),null,0,0,null,null);
    }



    public NewsDetailVerticalVideoViewPagerActivity_LayoutAnn(NewsDetailVerticalVideoViewPagerActivity activity , int titleView , ViewGroup swipeContainer )
    {
        // swipeContainer is not used; the view comes from createSwipeBackView alone and is not set
        // as the activity's content.
        this.view = activity.createSwipeBackView(com.pribevan.xsb_news.R.layout.news_activity_news_detail_vertical_video_viewpager);
        // The title id is searched inside that view rather than in the activity.
        initTitleView(activity,titleView == 0?null:view.findViewById(titleView),null,0,0,null,null);
    }

    /**
     * All constructors pass a null title, 0 resource ids and null arrays, so only setTitleView and
     * setTitle(String) with null take effect.
     */
    private void initTitleView(NewsDetailVerticalVideoViewPagerActivity activity, View titleView,String title,int titleResID,int leftImg,int[] rightImg,int[] rightText)
    {
        if(titleView == null)
        {
            return;
        }
        //是自定义TitleView，设置默认属性
        if(titleView.getClass().getName().endsWith("TitleView"))
        {
            activity.setTitleView(titleView);
            // getDeclaredMethod finds only methods declared on the title view's own class; the
            // first exception is printed and stops the remaining setter calls, while setTitleView
            // has already run.
            try {
                if(titleResID!=0)
                {
                    Method method = titleView.getClass().getDeclaredMethod("setTitle", int.class);
                    method.invoke(titleView, titleResID);
                }
                else
                {
                    Method method = titleView.getClass().getDeclaredMethod("setTitle",String.class);
                    method.invoke(titleView,title);
                }
                // The sign of leftImg picks the action: positive sets that image, negative calls
                // setLeftOneImge(0), and 0 leaves it; e.g. 5 becomes setLeftOneImge(5).
                if(leftImg!=0)
                {
                    if(leftImg>0) {
                        Method method = titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class);
                        method.invoke(titleView, leftImg);
                    }
                    else if(leftImg<0)
                    {
                        Method method = titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class);
                        method.invoke(titleView, 0);
                    }
                }
                if(rightImg!=null)
                {
                    // Only one- or two-element arrays are applied; empty or longer arrays do
                    // nothing.
                    if(rightImg.length==1)
                    {
                        Method method = titleView.getClass().getDeclaredMethod("setRightOneImge", int.class);
                        method.invoke(titleView, rightImg[0]);
                    }
                    else if(rightImg.length==2)
                    {
                        Method method = titleView.getClass().getDeclaredMethod("setRightOneImge", int.class);
                        method.invoke(titleView, rightImg[0]);
                        method = titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class);
                        method.invoke(titleView, rightImg[1]);
                    }
                }
                if(rightText!=null)
                {
                    if(rightText.length==1)
                    {
                        Method method = titleView.getClass().getDeclaredMethod("setRightOneText", String.class);
                        // Entries are string resource ids resolved through activity.getString,
                        // with 0 meaning null text.
                        method.invoke(titleView, rightText[0]==0?null:activity.getString(rightText[0]));
                    }
                    else if(rightText.length==2)
                    {
                        Method method = titleView.getClass().getDeclaredMethod("setRightOneText", String.class);
                        method.invoke(titleView, rightText[0]==0?null:activity.getString(rightText[0]));
                        method = titleView.getClass().getDeclaredMethod("setRightTwoText", String.class);
                        method.invoke(titleView, rightText[1]==0?null:activity.getString(rightText[1]));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
