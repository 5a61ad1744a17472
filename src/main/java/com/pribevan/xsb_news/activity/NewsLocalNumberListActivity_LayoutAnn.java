/*
 * Sets the content view of NewsLocalNumberListActivity, wrapping it in a swipe-back view when one
 * is returned, and configures a title view through reflection. The two activity constructors set
 * the content view. The container constructor only builds the swipe-back view into the public view
 * field, which callers read with getView. Every path gives initTitleView a fixed title string and
 * no images or right-side texts.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class NewsLocalNumberListActivity_LayoutAnn {
    public NewsLocalNumberListActivity_LayoutAnn(NewsLocalNumberListActivity activity){
        this(activity,0);
    }

    public NewsLocalNumberListActivity_LayoutAnn(NewsLocalNumberListActivity activity,int group){
        // When the layout constant is 0, the activity's own layoutId() is used instead.
        int layoutID = R.layout.news_activity_localnumber_list == 0 ? activity.layoutId() : R.layout.news_activity_localnumber_list;
        View topView = activity.createSwipeBackView(layoutID);
        // When createSwipeBackView returns null, the plain layout id is set as content.
        if(topView != null) activity.setContentView(topView); else activity.setContentView(layoutID);
        // A group of 0 passes a null view, so initTitleView does nothing.
        initTitleView(activity,group == 0 ? null : activity.findViewById(group),"\u5730\u65b9\u53f7",0,0,null,null);
    }

    public NewsLocalNumberListActivity_LayoutAnn(NewsLocalNumberListActivity activity,int group,ViewGroup container){
        // This path does not call setContentView; the built view is kept in view for the caller.
        view = activity.createSwipeBackView(R.layout.news_activity_localnumber_list);
        initTitleView(activity,group == 0 ? null : view.findViewById(group),"\u5730\u65b9\u53f7",0,0,null,null);
    }


    /**
     * 初始化controlerView
     */
    private void initTitleView(NewsLocalNumberListActivity activity,View controlView,String title,int intTitle,int intLeftImage,int[] intsRightImage,int[] intsRightText){
        // Only a view whose class name ends in TitleView is accepted. It is registered with the
        // activity before its setters are looked up by name and invoked.
        if(controlView != null && controlView.getClass().getName().endsWith("TitleView")){
            activity.setTitleView(controlView);
            try {
                // A non-zero intTitle takes priority over the title string; every caller passes 0,
                // so setTitle(String) is used.
                if(intTitle != 0) controlView.getClass().getDeclaredMethod("setTitle",int.class).invoke(controlView,intTitle);
                else controlView.getClass().getDeclaredMethod("setTitle",String.class).invoke(controlView,title);
                if(intLeftImage != 0){
                    // A positive intLeftImage passes the id, a negative one passes 0, and 0 leaves
                    // the left image untouched.
                    if(intLeftImage > 0) controlView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(controlView, intLeftImage);
                    else if(intLeftImage < 0)controlView.getClass().getDeclaredMethod("setLeftOneImge",int.class).invoke(controlView,0);
                }
                if(intsRightImage != null){
                    // An array of length 1 sets the first right item and length 2 sets both; any
                    // other length is ignored.
                    if(intsRightImage.length == 1){
                        controlView.getClass().getDeclaredMethod("setRightOneImge",int.class).invoke(controlView,intsRightImage[0]);
                    }else if (intsRightImage.length == 2){
                        controlView.getClass().getDeclaredMethod("setRightOneImge",int.class).invoke(controlView,intsRightImage[0]);
                        controlView.getClass().getDeclaredMethod("setRightTwoImge",int.class).invoke(controlView,intsRightImage[1]);
                    }
                }
                if(intsRightText != null){
                    if(intsRightText.length == 1){
                        // A 0 entry passes null as the text instead of looking up a string.
                        controlView.getClass().getDeclaredMethod("setRightOneText",String.class).invoke(controlView,intsRightText[0]==0?null:activity.getString(intsRightText[0]));
                    }else if(intsRightText.length == 2){
                        controlView.getClass().getDeclaredMethod("setRightOneText",String.class).invoke(controlView,intsRightText[0]==0?null:activity.getString(intsRightText[0]));
                        controlView.getClass().getDeclaredMethod("setRightTwoText",String.class).invoke(controlView,intsRightText[1]==0?null:activity.getString(intsRightText[1]));
                    }
                }
            } catch (Exception e) {
                // Any reflective failure, such as a missing method, is printed and skips the
                // remaining setters in the block.
                e.printStackTrace();
            }
        }

    }
    public View view;
    public View getView(){
        return view;
    }
}
