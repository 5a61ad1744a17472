/*
 * Installs the image-preview layout, wrapped in a swipe-back view when the activity supplies one,
 * and applies title-bar settings by reflection. The one- and two-argument constructors set the
 * activity's content view. The three-argument one only builds the swipe-back view into the view
 * field, which getView returns. Every constructor passes a null title text, no icons and no
 * right-side text to initTitleView. initTitleView acts only on a found view whose class name ends
 * in "TitleView".
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

public class MineBrokeNewsDetailPreImgActivity_LayoutAnn{
    /**
     * Set only by the three-argument constructor; null otherwise.
     */
    public View view;

    public View getView(){
        return view;
    }


    public MineBrokeNewsDetailPreImgActivity_LayoutAnn(MineBrokeNewsDetailPreImgActivity activity){
        // Title id 0 means no lookup, so initTitleView returns without touching a title.
        this(activity,0);
    }

    public MineBrokeNewsDetailPreImgActivity_LayoutAnn(MineBrokeNewsDetailPreImgActivity activity, int titleViewId){
        int layoutId = R.layout.xsb_mine_activity_broke_new_preview_img;
        // A zero layout id falls back to the activity's own layoutId().
        if(layoutId == 0) {
            layoutId = activity.layoutId();
        }
        View swipbackview = activity.createSwipeBackView(layoutId);;
        // When no swipe-back wrapper comes back, the bare layout id is used as the content view.
        if(swipbackview != null){
            activity.setContentView(swipbackview);
        }else{
            activity.setContentView(layoutId);
        }
        View title = titleViewId == 0?null:activity.findViewById(titleViewId);

        // With a title view present, this null is passed to setTitle(String), because the
        // resource-id title is 0.
        String titleattr0 = null;
        int titleattr1 = 0;
        int left_oneicon_attr = 0;
        int[] righttwoicon_attr = null;
        int[] righttext_attr = null;
        initTitleView(activity,title,titleattr0,titleattr1,left_oneicon_attr,righttwoicon_attr,righttext_attr);
    }

    public MineBrokeNewsDetailPreImgActivity_LayoutAnn(MineBrokeNewsDetailPreImgActivity activity, int titleViewId, ViewGroup contentLayout){
        view = activity.createSwipeBackView(R.layout.xsb_mine_activity_broke_new_preview_img);
        // Looked up in the unattached view, since this constructor does not set the activity's
        // content.
        View title = titleViewId == 0?null:view.findViewById(titleViewId);

        String titleattr0 = null;
        int titleattr1 = 0;
        int left_oneicon_attr = 0;
        int[] righttwoicon_attr = null;
        int[] righttext_attr = null;
        initTitleView(activity,title,titleattr0,titleattr1,left_oneicon_attr,righttwoicon_attr,righttext_attr);
    }


			/**
			 * Each setter is resolved with getDeclaredMethod on the title view's own class, so
			 * inherited setters are not found. Any exception is printed and ends the remaining
			 * steps.
			 */
			private void initTitleView(MineBrokeNewsDetailPreImgActivity activity, View title, String titleattr0, int titleattr1, int left_oneicon_attr, int[] rithttwoicon_attr, int[] righttext_attr){
			if(title == null)return;
			if(!title.getClass().getName().endsWith("TitleView"))return;
        activity.setTitleView(title);
        try {
            if (titleattr1 != 0){
                title.getClass().getDeclaredMethod("setTitle", int.class).invoke(title,titleattr1);
            }else {
                title.getClass().getDeclaredMethod("setTitle", String.class).invoke(title, titleattr0);
            }

            // Positive means an icon resource, negative clears it by passing 0, and 0 leaves it
            // unchanged.
            if (left_oneicon_attr != 0 ){
            if(left_oneicon_attr > 0){
                title.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(title,left_oneicon_attr);
            }else if(left_oneicon_attr < 0){
                title.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(title,  0);
            }
        }
    // Only lengths one and two are acted on; longer or empty arrays do nothing.
    if (rithttwoicon_attr != null ){
           if(rithttwoicon_attr.length == 1){
               title.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(title,  rithttwoicon_attr[0]);
           } else if(rithttwoicon_attr.length ==2){
               title.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(title,  rithttwoicon_attr[0]);
               title.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(title,  rithttwoicon_attr[1]);
           }
    }
            if(righttext_attr != null){
           if(righttext_attr.length == 1){
               // A zero entry yields null text instead of a getString lookup.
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
