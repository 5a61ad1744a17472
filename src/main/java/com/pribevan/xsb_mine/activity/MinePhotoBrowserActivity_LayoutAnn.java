/*
 * Sets up the photo browser's layout and, when given a nonzero view id, configures a title bar
 * reflectively with a dark back icon and one delete icon. The two-argument constructors call
 * setContentView with the layout id directly, with no swipe-back wrapper. The three-argument
 * constructor instead inflates the layout into view without attaching it to container and looks
 * for the title bar there. initTitleView handles only views whose class name ends in "TitleView",
 * registers the view with the activity, and applies the settings through setters looked up by
 * name.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

public class MinePhotoBrowserActivity_LayoutAnn{

    /**
     * Set only by the three-argument constructor; the others leave it null.
     */
    public View view;

    public MinePhotoBrowserActivity_LayoutAnn(MinePhotoBrowserActivity activity){
        this(activity,0);
    }

    public MinePhotoBrowserActivity_LayoutAnn(MinePhotoBrowserActivity activity,int parentViewId){


        int layoutId = R.layout.xsb_mine_activity_photo_browser;
        // The activity's layoutId is consulted only if this constant is zero.
        if (layoutId == 0) layoutId = activity.layoutId();

        //初始化视图
        activity.setContentView(layoutId);

        //初始化titleView
        View titleView;
        {
            // A parentViewId of 0 gives a null view, so initTitleView returns without doing
            // anything.
            titleView = parentViewId == 0 ? null :activity.findViewById(parentViewId);
        }
        // Title id 0 sends null to setTitle(String); the positive back icon goes to
        // setLeftOneImge, and the single-entry array goes to setRightOneImge.
        initTitleView(activity, titleView, null, 0, R.mipmap.app_navigation_icon_back_dark, new int[]{R.drawable.photopreviewpage_navigation_delete}, null);

    }


    public MinePhotoBrowserActivity_LayoutAnn(MinePhotoBrowserActivity activity,int parentViewId,ViewGroup container){

        // attachToRoot is false, so container only supplies layout parameters and the caller must
        // add view itself.
        view=activity.getLayoutInflater().inflate(R.layout.xsb_mine_activity_photo_browser,container,false);
        View titleView = parentViewId==0?null:view.findViewById(parentViewId);
        initTitleView(activity,titleView,null,0,R.mipmap.app_navigation_icon_back_dark,new int[]{R.drawable.photopreviewpage_navigation_delete},null);
    }

    public View getView() {
        return view;
    }


    /**
     * 为TitleView通过反射注入属性
     */
    private void initTitleView(MinePhotoBrowserActivity activity,View titleView,String rightText,int titleTextResId,int leftOneImgResId,int[] rightImgResIds,int[] rightTextResIds) {
        // Matching is by class-name suffix, so views of any other class are skipped without error.
        if (titleView==null || !titleView.getClass().getName().endsWith("TitleView")) {
            return ;
        }

        // Registered before the reflection runs, so it stays registered even if a setter fails.
        activity.setTitleView(titleView);
        try {
            // getDeclaredMethod looks only at the runtime class's own declarations. With a zero
            // title id, setTitle(String) receives rightText, which is null in both calls here.
            if (titleTextResId!= 0)
                titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleTextResId);
            else
                titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, rightText);

            // Positive ids are applied as given, negative values are passed as 0, and 0 itself
            // skips the call.
            if (leftOneImgResId!= 0) {
                if (leftOneImgResId > 0)
                    titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftOneImgResId);
                else if (leftOneImgResId<0)
                    titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
            }

            if (rightImgResIds != null) {
                // Length 1, as used here, sets only the first right icon; lengths other than 1 or
                // 2 set nothing.
                if (rightImgResIds.length==1)
                    titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImgResIds[0]);
                else if (rightImgResIds.length==2){
                    titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImgResIds[0]);
                    titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightImgResIds[1]);
                }
            }

            if (rightTextResIds != null) {
                // A zero text id becomes null, and any other id is resolved through getString.
                if (rightTextResIds.length==1)
                    titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView,rightTextResIds[0]!=0? activity.getString(rightTextResIds[0]):null);
                else if (rightTextResIds.length==2){
                    titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView,rightTextResIds[0]==0? null:activity.getString(rightTextResIds[0]));
                    titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView,rightTextResIds[1]!=0? activity.getString(rightTextResIds[1]):null);
                }
            }

        } catch (Exception e) {
            // Errors are printed and swallowed, and the remaining setters in the block are not
            // called.
            e.printStackTrace();
        }
    }

}
