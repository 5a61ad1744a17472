/*
 * Builds the content view of MineMessageNotifyDetailActivity and sets up its title bar. The
 * two-argument constructor makes the layout the activity's content, preferring the swipe-back view
 * the activity returns. The three-argument constructor only inflates it into the view field, read
 * through getView, and leaves the content alone. Both then look up the title view by id and pass
 * it to initTitleView, which calls the title view's setters by reflection with this screen's fixed
 * title text.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

import java.lang.reflect.Method;

public class MineMessageNotifyDetailActivity_LayoutAnn {

    public View getView() {
        return view;
    }

    /**
     * Only the constructor taking a parent view sets this field; it stays null after the other
     * two.
     */
    public View view;

    public MineMessageNotifyDetailActivity_LayoutAnn(MineMessageNotifyDetailActivity activity) {
        // A titleId of 0 means no title view is looked up, so initTitleView stops at its null
        // check.
        this(activity,0);
    }

    private void initTitleView(MineMessageNotifyDetailActivity activity,View title,String titleStr,int titleId,int leftImage,int[] rightImages,int[] rightText){
        // Setup runs only for a non-null view whose class name ends with TitleView, because each
        // setter is found by name through reflection rather than through a shared type.
        if(title!=null && title.getClass().getName().endsWith("TitleView")){
            activity.setTitleView(title);
            try {
                // A non-zero titleId string resource takes precedence over titleStr.
                if(titleId!=0){
                    Method method_title = title.getClass().getDeclaredMethod("setTitle",int.class);
                    method_title.invoke(title,titleId);
                }else{
                    Method method_title = title.getClass().getDeclaredMethod("setTitle",String.class);
                    method_title.invoke(title,titleStr);
                }

                // A leftImage of 0 leaves the left icon as it is. A positive value is set as the
                // icon, and a negative one passes 0 to the setter.
                if(leftImage!=0){
                    if(leftImage>0){
                        Method method_leftImage = title.getClass().getDeclaredMethod("setLeftOneImge",int.class);
                        method_leftImage.invoke(title,leftImage);
                    }else if(leftImage<0){
                        Method method_leftImage = title.getClass().getDeclaredMethod("setLeftOneImge",int.class);
                        method_leftImage.invoke(title,0);

                    }
                }
                if(rightImages!=null){
                    // Arrays of one or two entries fill the first and then the second right slot;
                    // any other length sets nothing.
                    if(rightImages.length==1){
                        Method method_rightImage = title.getClass().getDeclaredMethod("setRightOneImge",int.class);
                        method_rightImage.invoke(title,rightImages[0]);
                    }else if(rightImages.length==2){
                        Method method_rightImage = title.getClass().getDeclaredMethod("setRightOneImge",int.class);
                        method_rightImage.invoke(title,rightImages[0]);

                        Method method_rightTwoImage = title.getClass().getDeclaredMethod("setRightTwoImge",int.class);
                        method_rightTwoImage.invoke(title,rightImages[1]);
                    }
                }

                if(rightText!=null){
                    if(rightText.length==1){
                        Method method_rightText = title.getClass().getDeclaredMethod("setRightOneText",String.class);
                        // An entry of 0 passes null instead of looking up a string resource.
                        method_rightText.invoke(title, rightText[0]!=0?activity.getString(rightText[0]):null);
                    }else if(rightText.length==2){
                        Method method_rightText = title.getClass().getDeclaredMethod("setRightOneText",String.class);
                        method_rightText.invoke(title, rightText[0]!=0?activity.getString(rightText[0]):null);

                        Method method_rightTwoText = title.getClass().getDeclaredMethod("setRightTwoText",String.class);
                        method_rightTwoText.invoke(title,rightText[1]!=0?activity.getString(rightText[1]):null);
                    }
                }

            } catch (Exception e) {
                // A missing setter or failed call is only printed, and the title keeps whatever
                // earlier steps already set.
                e.printStackTrace();
            }

        }
    }

    public MineMessageNotifyDetailActivity_LayoutAnn(MineMessageNotifyDetailActivity activity, int titleId) {
        int layoutId = R.layout.xsb_mine_activity_message_notify_detail;
        // A zero layout id falls back to the activity's own layoutId().
        layoutId=layoutId==0?activity.layoutId():layoutId;
        View view = activity.createSwipeBackView(layoutId);
        // When createSwipeBackView returns null, the plain layout id is set as content instead.
        if (view != null) {
            activity.setContentView(view);
        }else {
            activity.setContentView(layoutId);
        }
        View titleView = titleId ==0?null:activity.findViewById(titleId);

        initTitleView(activity,titleView,"通知详情",0,0,null,null);
    }

    public MineMessageNotifyDetailActivity_LayoutAnn(MineMessageNotifyDetailActivity activity,int titleId,ViewGroup parentView) {
        view = activity.createSwipeBackView(R.layout.xsb_mine_activity_message_notify_detail);
        // The title is searched inside the inflated view rather than the activity, because this
        // view has not been set as content.
        View titleView = titleId ==0?null:view.findViewById(titleId);
        initTitleView(activity,titleView,"通知详情",0,0,null,null);
    }
}
