/*
 * Installs the news detail layout on the video activity, wrapped in a swipe-back view when one is
 * returned, and configures an optional title bar. initTitleView registers the title view with the
 * activity and calls its setters by reflection, adding a share text on the right. The
 * three-argument constructor instead builds the view into the view field, read by getView, without
 * setting content.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class NewsDetailVideoActivity_LayoutAnn {
    public View view;
    public NewsDetailVideoActivity_LayoutAnn(NewsDetailVideoActivity activity){
        this(activity,0);
    }
    public NewsDetailVideoActivity_LayoutAnn(NewsDetailVideoActivity activity,int titleViewId){
        int layoutId = R.layout.news_activity_news_detail;
        // Zero means no layout resource, so the activity's own layoutId() is used instead.
        if(layoutId == 0){
            layoutId = activity.layoutId();
        }
        View view = activity.createSwipeBackView(layoutId);
        // A null swipe-back view means the layout is set directly by resource id.
        if(view != null){
            activity.setContentView(view);
        }
        else{
            activity.setContentView(layoutId);
        }
        // A titleViewId of 0 skips the title bar setup, since initTitleView returns on a null
        // view.
        initTitleView(activity,titleViewId == 0?null:activity.findViewById(titleViewId),null, 0, 0, null, new int[]{R.string.news_title_share});
    }
    public NewsDetailVideoActivity_LayoutAnn(NewsDetailVideoActivity activity, int titleViewId, ViewGroup parent){
        view = activity.createSwipeBackView(R.layout.news_activity_news_detail);
        // Here the title view is searched inside the new view, not in the activity.
        initTitleView(activity,titleViewId == 0?null:view.findViewById(titleViewId),null, 0, 0, null, new int[]{R.string.news_title_share});
    }

    // Title view setters are called reflectively, only on views whose class name ends with "TitleView".
    private void initTitleView(NewsDetailVideoActivity activity,View titleView,String title,int titleStrId,int leftOneImage, int[] rightImages,int[] rightText){
        if(titleView == null || !titleView.getClass().getName().endsWith("TitleView"))
            return;
        activity.setTitleView(titleView);
        try {
            if(titleStrId != 0){
                // For the calls in this class titleStrId is 0, so setTitle(String) receives a null
                // title.
                titleView.getClass().getDeclaredMethod("setTitle",int.class).invoke(titleView,titleStrId);
            }
            else{
                titleView.getClass().getDeclaredMethod("setTitle",String.class).invoke(titleView,title);
            }
            // Positive values set an image, negative ones pass 0, and 0 leaves the left image
            // untouched.
            if(leftOneImage != 0)
                if(leftOneImage > 0)
                    titleView.getClass().getDeclaredMethod("setLeftOneImge",int.class).invoke(titleView,leftOneImage);
                else if(leftOneImage<0)
                    titleView.getClass().getDeclaredMethod("setLeftOneImge",int.class).invoke(titleView,0);
            if(rightImages != null){
                if(rightImages.length == 1)
                    titleView.getClass().getDeclaredMethod("setRightOneImge",int.class).invoke(titleView,rightImages[0]);
                else if(rightImages.length == 2){
                    titleView.getClass().getDeclaredMethod("setRightOneImge",int.class).invoke(titleView,rightImages[0]);
                    titleView.getClass().getDeclaredMethod("setRightTwoImge",int.class).invoke(titleView,rightImages[1]);
                }
            }
            if(rightText != null){
                // A resource id of 0 passes null; here the single share string is set.
                if(rightText.length == 1)
                    titleView.getClass().getDeclaredMethod("setRightOneText",String.class).invoke(titleView,rightText[0]!=0?activity.getString(rightText[0]):null
                            );
                else if(rightText.length == 2){
                    titleView.getClass().getDeclaredMethod("setRightOneText",String.class).invoke(titleView,rightText[0]==0?null:activity.getString(rightText[0])
                    );
                    titleView.getClass().getDeclaredMethod("setRightTwoText",String.class).invoke(titleView,rightText[1]!=0?activity.getString(rightText[1]):null
                    );
                }
            }
        } catch (Exception e) {
            // getDeclaredMethod finds only methods declared on the title view's own class, so a
            // missing setter throws, is logged here, and skips every later setter.
            e.printStackTrace();
        }
    }

    public View getView() {
        return view;
    }
}
