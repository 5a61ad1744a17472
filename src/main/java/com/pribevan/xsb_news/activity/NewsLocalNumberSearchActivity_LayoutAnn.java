/*
 * Sets the content view of NewsLocalNumberSearchActivity from the news search layout, wrapping it
 * in a swipe-back view when one is returned, and configures a title view through reflection. The
 * two activity constructors set the content view. The container constructor only builds the
 * swipe-back view into the public view field for getView. Every path gives initTitleView a null
 * title and no images or right-side texts.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class NewsLocalNumberSearchActivity_LayoutAnn {
    public NewsLocalNumberSearchActivity_LayoutAnn(NewsLocalNumberSearchActivity activity){
        this(activity,0);
    }

    public NewsLocalNumberSearchActivity_LayoutAnn(NewsLocalNumberSearchActivity activity,int group){
        // When the layout constant is 0, the activity's own layoutId() is used instead.
        int layoutID = R.layout.news_activity_news_search == 0 ? activity.layoutId() : R.layout.news_activity_news_search;
        View topView = activity.createSwipeBackView(layoutID);
        // When createSwipeBackView returns null, the plain layout id is set as content.
        if(topView != null) activity.setContentView(topView); else activity.setContentView(layoutID);
        // With a group of 0 nothing is configured; otherwise, because intTitle is 0,
        // setTitle(String) is invoked with null.
        initTitleView(activity,group == 0 ? null : activity.findViewById(group),null,0,0,null,null);
    }

    public NewsLocalNumberSearchActivity_LayoutAnn(NewsLocalNumberSearchActivity activity,int group,ViewGroup container){
        // No content view is set on this path; the caller reads the built view through getView.
        view = activity.createSwipeBackView(R.layout.news_activity_news_search);
        initTitleView(activity,group == 0 ? null : view.findViewById(group),null,0,0,null,null);
    }


    /**
     * 初始化controlerView
     */
    private void initTitleView(NewsLocalNumberSearchActivity activity,View controlView,String title,int intTitle,int intLeftImage,int[] intsRightImage,int[] intsRightText){
        // Only a view whose class name ends in TitleView is accepted, and it is registered with
        // the activity before any setter is invoked.
        if(controlView != null && controlView.getClass().getName().endsWith("TitleView")){
            activity.setTitleView(controlView);
            try {
                if(intTitle != 0) controlView.getClass().getDeclaredMethod("setTitle",int.class).invoke(controlView,intTitle);
                else controlView.getClass().getDeclaredMethod("setTitle",String.class).invoke(controlView,title);
                if(intLeftImage != 0){
                    // A positive value passes the image id, a negative one passes 0, and 0 leaves
                    // the left image unchanged.
                    if(intLeftImage > 0) controlView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(controlView, intLeftImage);
                    else if(intLeftImage < 0)controlView.getClass().getDeclaredMethod("setLeftOneImge",int.class).invoke(controlView,0);
                }
                if(intsRightImage != null){
                    // Only lengths 1 and 2 are handled; any other array length sets nothing.
                    if(intsRightImage.length == 1){
                        controlView.getClass().getDeclaredMethod("setRightOneImge",int.class).invoke(controlView,intsRightImage[0]);
                    }else if (intsRightImage.length == 2){
                        controlView.getClass().getDeclaredMethod("setRightOneImge",int.class).invoke(controlView,intsRightImage[0]);
                        controlView.getClass().getDeclaredMethod("setRightTwoImge",int.class).invoke(controlView,intsRightImage[1]);
                    }
                }
                if(intsRightText != null){
                    if(intsRightText.length == 1){
                        // A 0 entry gives null text instead of a string lookup.
                        controlView.getClass().getDeclaredMethod("setRightOneText",String.class).invoke(controlView,intsRightText[0]==0?null:activity.getString(intsRightText[0]));
                    }else if(intsRightText.length == 2){
                        controlView.getClass().getDeclaredMethod("setRightOneText",String.class).invoke(controlView,intsRightText[0]==0?null:activity.getString(intsRightText[0]));
                        controlView.getClass().getDeclaredMethod("setRightTwoText",String.class).invoke(controlView,intsRightText[1]==0?null:activity.getString(intsRightText[1]));
                    }
                }
            } catch (Exception e) {
                // A reflective failure is printed, and any setters after the failing one are not
                // called.
                e.printStackTrace();
            }
        }

    }
    public View view;
    public View getView(){
        return view;
    }
}
