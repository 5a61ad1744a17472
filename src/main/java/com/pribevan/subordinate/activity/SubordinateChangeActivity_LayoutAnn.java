/*
 * Sets up the content view for SubordinateChangeActivity and hands it an optional title view. The
 * first two constructors set the activity's content to
 * news_activity_subordinate_change_subordinate, using the swipe-back wrapper when
 * createSwipeBackView returns one. The third constructor only inflates that layout into the public
 * view field. In all cases the title view is set up through reflection in initTitleView.
 */
package com.pribevan.subordinate.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

/**
 * @desc : 自动生成文件，请勿修改！
 */
public class SubordinateChangeActivity_LayoutAnn {

    /**
     * Only the three-argument constructor assigns this; getView returns null otherwise.
     */
    public View view;

    public SubordinateChangeActivity_LayoutAnn(SubordinateChangeActivity  activity) {
        this(activity, 0);
    }

    public SubordinateChangeActivity_LayoutAnn(SubordinateChangeActivity  activity, int titleViewId) {
        int  layoutId = R.layout.news_activity_subordinate_change_subordinate;
        if (layoutId == 0){
            layoutId = activity.layoutId() ;
        }
        // A null wrapper means the plain layout id is set as the content instead.
        View _view = activity.createSwipeBackView(layoutId);
        if (_view != null){
            activity.setContentView(_view);
        } else {
            activity.setContentView(layoutId);
        }
        View _includeView = titleViewId == 0 ? null : activity.findViewById(titleViewId);
        // With the arguments passed here, only setTitle(String) is called, and it gets null.
        initTitleView(activity, _includeView, null, 0, 0, null, null) ;
    }

    public SubordinateChangeActivity_LayoutAnn(SubordinateChangeActivity  activity, int titleViewId , ViewGroup parent) {
        view = activity.createSwipeBackView(R.layout.news_activity_subordinate_change_subordinate) ;
        // The title view is looked up inside the inflated view rather than in the activity.
        View _includeView = titleViewId == 0 ? null : view.findViewById(titleViewId);
        initTitleView(activity, _includeView, null, 0, 0, null, null) ;
    }

    private void initTitleView(SubordinateChangeActivity activity , View view ,String title , int titleRes , int leftImge , int[] rightImges ,int[] rightTexts){
        // A null view, or one whose class name does not end in "TitleView", is not registered or
        // configured.
        if (view == null || !view.getClass().getName().endsWith("TitleView")) return;
        activity.setTitleView(view);
        try{
            // A nonzero resource id calls the int overload; otherwise the string overload is
            // called.
            if (titleRes != 0) view.getClass().getDeclaredMethod("setTitle",int.class).invoke(view,titleRes );
            else view.getClass().getDeclaredMethod("setTitle",String.class).invoke(view,title);
            if (leftImge != 0 ){
                // Negative ids clear the left image by passing 0; zero leaves it untouched.
                if (leftImge > 0) view.getClass().getDeclaredMethod("setLeftOneImge",int.class).invoke(view,leftImge);
                else if (leftImge < 0) view.getClass().getDeclaredMethod("setLeftOneImge",int.class).invoke(view,0);
            } if (rightImges != null){
                // Only lengths 1 and 2 are applied; longer or empty arrays do nothing.
                if (rightImges.length == 1) view.getClass().getDeclaredMethod("setRightOneImge",int.class).invoke(view,rightImges[0]);
                else if (rightImges.length == 2){
                    view.getClass().getDeclaredMethod("setRightOneImge",int.class).invoke(view,rightImges[0]);
                    view.getClass().getDeclaredMethod("setRightTwoImge",int.class).invoke(view,rightImges[1]);
                }
            }
            if (rightTexts != null){
                // A zero entry sets a null text instead of looking up a string.
                if (rightTexts.length == 1) view.getClass().getDeclaredMethod("setRightOneText",String.class).invoke(view,rightTexts[0] != 0 ? activity.getString(rightTexts[0]) : null);
                else if (rightTexts.length == 2){
                    view.getClass().getDeclaredMethod("setRightOneText",String.class).invoke(view,rightTexts[0] != 0 ? activity.getString(rightTexts[0]) : null);
                    view.getClass().getDeclaredMethod("setRightTwoText",String.class).invoke(view,rightTexts[1] != 0 ? activity.getString(rightTexts[1]) : null);
                }
            }
        }catch (Exception e){
            // A missing method or an invocation error stops the remaining calls and is only
            // printed.
            e.printStackTrace() ;
        }
    }
    public View getView(){
        return view ;
    }
}
