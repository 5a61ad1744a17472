/*
 * Installs the tip-detail layout, wrapped in a swipe-back view when the activity supplies one, and
 * applies title-bar settings by reflection. The one- and two-argument constructors set the
 * activity's content view. The three-argument one only builds the swipe-back view into the view
 * field, which getView returns, and never calls setContentView. Every constructor passes the same
 * fixed settings to initTitleView: the title "详情", no left or right icons and no right-side text.
 * initTitleView does nothing unless a title view was found and its class name ends in "TitleView".
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

public class MineBrokeNewsDetailActivity_LayoutAnn{
    /**
     * Only the three-argument constructor sets this; after the other constructors it stays null.
     */
    public View view;

    public View getView(){
        return view;
    }


    public MineBrokeNewsDetailActivity_LayoutAnn(MineBrokeNewsDetailActivity activity){
        // Title id 0 means no title view is looked up, so initTitleView returns at once.
        this(activity,0);
    }

    public MineBrokeNewsDetailActivity_LayoutAnn(MineBrokeNewsDetailActivity activity, int titleViewId){
        int layoutId = R.layout.xsb_mine_activity_mine_broke_news_detail;
        // A zero layout id falls back to the activity's own layoutId().
        if(layoutId == 0) {
            layoutId = activity.layoutId();
        }
        View swipbackview = activity.createSwipeBackView(layoutId);;
        // When createSwipeBackView returns null, the bare layout id becomes the content view
        // instead.
        if(swipbackview != null){
            activity.setContentView(swipbackview);
        }else{
            activity.setContentView(layoutId);
        }
        View title = titleViewId == 0?null:activity.findViewById(titleViewId);

        String titleattr0 = "详情";
        int titleattr1 = 0;
        int left_oneicon_attr = 0;
        int[] righttwoicon_attr = null;
        int[] righttext_attr = null;
        initTitleView(activity,title,titleattr0,titleattr1,left_oneicon_attr,righttwoicon_attr,righttext_attr);
    }

    public MineBrokeNewsDetailActivity_LayoutAnn(MineBrokeNewsDetailActivity activity, int titleViewId, ViewGroup contentLayout){
        view = activity.createSwipeBackView(R.layout.xsb_mine_activity_mine_broke_news_detail);
        // The title is looked up inside the new view, because this constructor does not make that
        // view the activity's content.
        View title = titleViewId == 0?null:view.findViewById(titleViewId);

        String titleattr0 = "详情";
        int titleattr1 = 0;
        int left_oneicon_attr = 0;
        int[] righttwoicon_attr = null;
        int[] righttext_attr = null;
        initTitleView(activity,title,titleattr0,titleattr1,left_oneicon_attr,righttwoicon_attr,righttext_attr);
    }


			/**
			 * Setters are found by name with getDeclaredMethod, which sees only methods declared
			 * on the title view's own class, not inherited ones. Any missing method or failed call
			 * is caught and printed, and the setters after it are skipped.
			 */
			private void initTitleView(MineBrokeNewsDetailActivity activity, View title, String titleattr0, int titleattr1, int left_oneicon_attr, int[] rithttwoicon_attr, int[] righttext_attr){
			if(title == null)return;
			if(!title.getClass().getName().endsWith("TitleView"))return;
        activity.setTitleView(title);
        try {
            // A nonzero string resource id takes precedence over the text title.
            if (titleattr1 != 0){
                title.getClass().getDeclaredMethod("setTitle", int.class).invoke(title,titleattr1);
            }else {
                title.getClass().getDeclaredMethod("setTitle", String.class).invoke(title, titleattr0);
            }

            // A positive value is an icon resource, a negative value passes 0 to setLeftOneImge,
            // and 0 leaves the left icon as it is.
            if (left_oneicon_attr != 0 ){
            if(left_oneicon_attr > 0){
                title.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(title,left_oneicon_attr);
            }else if(left_oneicon_attr < 0){
                title.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(title,  0);
            }
        }
    if (rithttwoicon_attr != null ){
           // An array of length one sets the first right icon and length two sets both; any other
           // length is ignored.
           if(rithttwoicon_attr.length == 1){
               title.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(title,  rithttwoicon_attr[0]);
           } else if(rithttwoicon_attr.length ==2){
               title.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(title,  rithttwoicon_attr[0]);
               title.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(title,  rithttwoicon_attr[1]);
           }
    }
            if(righttext_attr != null){
           if(righttext_attr.length == 1){
               // A zero id in the text array passes null instead of calling getString.
               title.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(title,  righttext_attr[0]==0?null: activity.getString(righttext_attr[0]));
           }else if(righttext_attr.length ==2){
               title.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(title,  righttext_attr[0]==0?null: activity.getString(righttext_attr[0]));
               title.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(title,   righttext_attr[1]==0?null:activity.getString(righttext_attr[1]));
           }
            }
    }catch (Exception e) {
            e.printStackTrace();
        }
        }
        }
