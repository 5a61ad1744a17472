/*
 * Sets the course list screen's content view and fills its title bar through reflection. The
 * one-argument constructor passes title id 0, which skips the title setup; the two-argument
 * constructor installs the layout on the activity, using the swipe-back wrapper when present, then
 * finds the title view in it. The three-argument constructor instead keeps the built view in the
 * view field without installing it. The fixed list title is applied only to a view whose class
 * name ends with "TitleView".
 */
package com.torsadex.familyeducation.activity;

import android.view.View;
import android.view.ViewGroup;

import com.torsadex.familyeducation.R;

public class FamilyEducationCourseActivity_LayoutAnn{
public View view;
/**
 * Each setter is looked up with getDeclaredMethod on the view's own class only; one failed lookup
 * or call is printed and ends the setup, so later setters are not applied. For leftImageId, zero
 * leaves the image, a positive id sets it and a negative value passes 0; arrays must have length 1
 * or 2 to be used, and text ids of 0 become null.
 */
private void initTitleView(final FamilyEducationCourseActivity activity,View mTitleView, String titleString, int titleStringId, int leftImageId, int[] rightImageIds, int[] rightTextIds) {
    if (mTitleView != null && mTitleView.getClass().getName().endsWith("TitleView")) {
        activity.setTitleView(mTitleView);
        try {
            // The resource id form is used whenever it is non-zero; the literal text is the
            // fallback.
            if(titleStringId!=0){
                mTitleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(mTitleView, titleStringId);
            }else{
                mTitleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(mTitleView, titleString);
            }
            if(leftImageId!=0){
                if(leftImageId>0){
                    mTitleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(mTitleView, leftImageId);
                }else if(leftImageId<0){
                    mTitleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(mTitleView, 0);
                }
            }
            if(rightImageIds!=null){
                if(rightImageIds.length==1){
                    mTitleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(mTitleView, rightImageIds[0]);
                }else if(rightImageIds.length==2){
                    mTitleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(mTitleView, rightImageIds[0]);
                    mTitleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(mTitleView, rightImageIds[1]);
                }
            }
            if(rightTextIds!=null){
                if(rightTextIds.length==1){
                    mTitleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(mTitleView, rightTextIds[0]==0?null:activity.getString(rightTextIds[0]));
                }else if(rightTextIds.length==2){
                    mTitleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(mTitleView, rightTextIds[0]==0?null:activity.getString(rightTextIds[0]));
                    mTitleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(mTitleView, rightTextIds[1]==0?null:activity.getString(rightTextIds[1]));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
public  FamilyEducationCourseActivity_LayoutAnn(FamilyEducationCourseActivity activity){
    // Title id 0 means no title view is looked up and no title is set.
    this(activity,0);
}

public FamilyEducationCourseActivity_LayoutAnn(FamilyEducationCourseActivity activity,int titleResId) {
    super();
    int layoutId=R.layout.familyeducation_activity_familye_education_course;
    // The activity's own layoutId is used only if the generated layout constant is 0.
    if(layoutId==0){
    layoutId=activity.layoutId();
    }
    //setContentView
    View swipeBackView=activity.createSwipeBackView(layoutId);
    // The wrapper returned by createSwipeBackView, when not null, replaces the plain layout as
    // content.
    if(swipeBackView!=null){
        activity.setContentView(swipeBackView);
    }else{
        activity.setContentView(layoutId);
    }
    // Looked up only after the content is set, since the id lives in that layout.
    View mTitleView=titleResId==0?null:activity.findViewById(titleResId);
    //initTitleView
    initTitleView(activity,mTitleView,"课程列表",0,0,null,null);
}


public View getView() {
        return view;
    }
public FamilyEducationCourseActivity_LayoutAnn(FamilyEducationCourseActivity activity,int titleResId,ViewGroup parentViewGroup) {
        super();
        // The view is kept for getView; after the other constructors that field stays null.
        view = activity.createSwipeBackView(R.layout.familyeducation_activity_familye_education_course);
        View mTitleView=titleResId==0?null:view.findViewById(titleResId);
        //initTitleView
        initTitleView(activity,mTitleView,"课程列表",0,0,null,null);
        }
}
