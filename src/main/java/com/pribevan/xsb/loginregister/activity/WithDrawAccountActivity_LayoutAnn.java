/*
 * Sets up the withdraw screen's layout and hands its title bar to initTitleView. The two-argument
 * constructor sets the activity's content, wrapped in a swipe-back view when the activity supplies
 * one. The three-argument constructor only builds the swipe-back view into the view field and does
 * not set it as content. Both then pass the title view, found by id, to initTitleView, which
 * applies the title, back icon and right-side items by calling the title view's setters through
 * reflection.
 */
package com.pribevan.xsb.loginregister.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb.loginregister.R;

public class WithDrawAccountActivity_LayoutAnn  {
    /**
     * Set only by the three-argument constructor; it stays null otherwise, and getView returns it.
     */
    public View view;

    /**
     * Passes title id 0, so no title view is looked up and initTitleView does nothing.
     */
    public WithDrawAccountActivity_LayoutAnn(WithDrawAccountActivity context) {
        this(context,  0);
    }

    public WithDrawAccountActivity_LayoutAnn(WithDrawAccountActivity context, int titleResId) {
        int layoutId = R.layout.loginregister_activity_withdraw;
        // Uses the layout the activity declares only when the layout id here is 0.
        if(layoutId==0) layoutId = context.layoutId();
        // When the activity returns no swipe-back view, the plain layout id becomes the content.
        View swipeView = context.createSwipeBackView(layoutId);
        if (swipeView!=null){
            context.setContentView(swipeView);
        }else{
            context.setContentView(layoutId);
        }
        // The title view is looked up in the activity's content, so setContentView must run first.
        View titleView = titleResId == 0 ? null : context.findViewById(titleResId);
        initTitleView(context,titleView,null,0,R.mipmap.app_navigation_icon_back_dark,null,null);
    }

    public WithDrawAccountActivity_LayoutAnn(WithDrawAccountActivity context,int titleResId,ViewGroup group) {
        // Builds the swipe-back view without attaching it; the title is then looked up inside it
        // rather than in the activity.
        this.view = context.createSwipeBackView(R.layout.loginregister_activity_withdraw);
        View titleView = titleResId == 0 ? null : view.findViewById(titleResId);
        initTitleView(context,titleView,null,0,R.mipmap.app_navigation_icon_back_dark,null,null);
    }

    /**
     * Acts only on a view whose class name ends with TitleView; any other view, or null, is
     * ignored. getDeclaredMethod finds only methods declared on that exact class, not inherited
     * ones.
     */
    private void initTitleView(WithDrawAccountActivity context, View titleView, String titleName, int titleNameResId, int leftOneImgResId, int[] rightImageResIds, int[] rightTextResIds){
        //检查是否是TitleView
        if(titleView!=null&&titleView.getClass().getName().endsWith("TitleView")){
            context.setTitleView(titleView);
            try {
                // A zero resource id selects the String overload, so both callers here set a null
                // title.
                if(titleNameResId==0){
                    titleView.getClass().getDeclaredMethod("setTitle",String.class).invoke(titleView,titleName);
                }else {
                    titleView.getClass().getDeclaredMethod("setTitle",int.class).invoke(titleView,titleNameResId);
                }
                // A positive id sets the left icon, a negative id clears it by passing 0, and zero
                // leaves it untouched.
                if(leftOneImgResId!=0) {
                    if (leftOneImgResId > 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftOneImgResId);
                    } else if (leftOneImgResId < 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
                    }
                }
                // Only arrays of length one or two are applied; other lengths are skipped.
                if(rightImageResIds!=null){
                    if(rightImageResIds.length==1){
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImageResIds[0]);
                    }else if(rightImageResIds.length==2){
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImageResIds[0]);
                        titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightImageResIds[1]);
                    }
                }
                if(rightTextResIds!=null){
                    if(rightTextResIds.length==1){
                        // A zero entry becomes a null text instead of a resource lookup.
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, (rightTextResIds[0] == 0 ? null : context.getString(rightTextResIds[0])));
                    }else if(rightTextResIds.length==2){
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, (rightTextResIds[0] == 0 ? null : context.getString(rightTextResIds[0])));
                        titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, (rightTextResIds[1] == 0 ? null : context.getString(rightTextResIds[1])));
                    }
                }
            } catch (Exception e) {
                // Any reflection failure, such as a missing setter, is only printed and skips the
                // remaining setters. The view stays registered through setTitleView.
                e.printStackTrace();
            }
        }
    }

    public View getView(){
        return view;
    }
}
