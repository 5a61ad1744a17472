/*
 * Sets up the notification screen's content view and title bar. The two-argument constructor makes
 * the fixed layout the activity's content, wrapped in the activity's swipe-back view when one is
 * returned. It then finds the title view by id and sets it up. The container constructor only
 * builds the wrapped layout into view for getView and leaves the activity's content alone.
 * initTitleView reaches the title view's setters by reflection, found through its class name, so
 * it needs no compile-time type for it.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

public class MineMessageNotifyActivity_LayoutAnn {
    public View view;

    public MineMessageNotifyActivity_LayoutAnn(final MineMessageNotifyActivity activityClass) {
        // Title view id 0 skips the title lookup, so no title is set.
        this(activityClass, 0);
    }

public MineMessageNotifyActivity_LayoutAnn(final MineMessageNotifyActivity activityClass, final  int titleViewId) {
    int layoutId=0;
    layoutId=com.pribevan.xsb_mine.R.layout.xsb_mine_activity_message_notify;
    // layoutId was just set from a resource constant, so the activity's own layoutId() is used
    // only when that constant is 0.
    if(layoutId==0)
        layoutId =activityClass.layoutId();
    // A null swipe-back view means the plain layout id becomes the content.
    View contentView= activityClass.createSwipeBackView(layoutId);
    if(contentView!=null){
        activityClass.setContentView(contentView);
    }
    else {
        activityClass.setContentView(layoutId );
    }
    final View childView=titleViewId==0?null:activityClass.findViewById(titleViewId);
    initTitleView(activityClass,childView,"通知中心",0,0,null,null);
}
    public MineMessageNotifyActivity_LayoutAnn(final MineMessageNotifyActivity activityClass, final  int titleViewId, ViewGroup container) {
        // The container argument is not used; the built view is only returned through getView.
        this.view =activityClass.createSwipeBackView(com.pribevan.xsb_mine.R.layout.xsb_mine_activity_message_notify);
        final View childView=titleViewId==0?null:this.view.findViewById(titleViewId);
        initTitleView(activityClass,childView,"通知中心",0,0,null,null);
    }
    private void initTitleView(MineMessageNotifyActivity c,View titleView,String title,int titleRes,int leftImageRes,int[] rightImageRes,int[] rightTextRes){
        // Any view whose class name ends in TitleView qualifies. It is registered with the
        // activity before the reflective calls, so it stays registered even if one of them fails.
        if(titleView!=null&&titleView.getClass().getName().endsWith("TitleView")) {
            c.setTitleView(titleView);
            try{
                // A non-zero titleRes wins over the title string; both constructors pass 0, so the
                // string is shown.
                if(titleRes!=0)
                    titleView.getClass().getDeclaredMethod("setTitle",Integer.TYPE).invoke(titleView,titleRes);
                else
                titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView,title);
                if(leftImageRes!=0)
                {
                    // A positive id sets that image, a negative value passes 0 to the setter, and
                    // 0 leaves the left image alone.
                    if(leftImageRes>0)
                        titleView.getClass().getDeclaredMethod("setLeftOneImge",Integer.TYPE).invoke(titleView,leftImageRes);
                    else if(leftImageRes<0)
                        titleView.getClass().getDeclaredMethod("setLeftOneImge",Integer.TYPE).invoke(titleView,0);
                }
                if(rightImageRes!=null)
                {
                    // Only arrays of length 1 or 2 are applied; other lengths are ignored.
                    if(rightImageRes.length==1)
                        titleView.getClass().getDeclaredMethod("setRightOneImge",Integer.TYPE).invoke(titleView,rightImageRes[0]);
                    else if(rightImageRes.length==2)
                    {
                        titleView.getClass().getDeclaredMethod("setRightOneImge",Integer.TYPE).invoke(titleView,rightImageRes[0]);
                        titleView.getClass().getDeclaredMethod("setRightTwoImge",Integer.TYPE).invoke(titleView,rightImageRes[1]);
                    }
                }
                if(rightTextRes!=null)
                {
                    // A 0 entry sends null text instead of a looked-up string.
                    if(rightTextRes.length==1)
                        titleView.getClass().getDeclaredMethod("setRightOneText",String.class).invoke(titleView,rightTextRes[0]==0?null:c.getString(rightTextRes[0]));
                    else if(rightTextRes.length==2)
                    {
                        titleView.getClass().getDeclaredMethod("setRightOneText",String.class).invoke(titleView,rightTextRes[0]==0?null:c.getString(rightTextRes[0]));
                        titleView.getClass().getDeclaredMethod("setRightTwoText",String.class).invoke(titleView,rightTextRes[1]==0?null:c.getString(rightTextRes[1]));
                    }
                }

            }catch (Exception e){
                // A missing setter or a failed call ends setup here; setters already called keep
                // their effect.
                e.printStackTrace();
            }
        }
    }
    public View getView(){
        return view;
    }
}
