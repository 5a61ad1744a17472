/*
 * Sets up the content view and title bar for MineActivityActivity. The first two constructors
 * install the parent-container layout as the activity's content, wrapped in a swipe-back view when
 * createSwipeBackView returns one. The third constructor only builds that view and keeps it in the
 * view field for getView. Each constructor then passes the view found by the titleView id to
 * initTitleView, which uses reflection to give a TitleView the activity-title string resource.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

public class MineActivityActivity_LayoutAnn{

    public MineActivityActivity_LayoutAnn(MineActivityActivity activity) {
        // Passing 0 as titleView skips the title lookup, so initTitleView receives null and does
        // nothing.
        this(activity,0);
    }

    public MineActivityActivity_LayoutAnn(MineActivityActivity activity, int titleView) {
        int layoutId=R.layout.xsb_mine_layout_parent_container;
        // The activity's own layoutId() is used only when the resource id is 0.
        if(layoutId==0){
            layoutId=activity.layoutId();
        }
        View createSwipeBackView=activity.createSwipeBackView(layoutId);
        // A non-null swipe-back view becomes the content root; otherwise the layout id is inflated
        // directly.
        if (createSwipeBackView!=null){
            activity.setContentView(createSwipeBackView);
        }else {
            activity.setContentView(layoutId);
        }
        View titleLayout = titleView==0?null: activity.findViewById(titleView);
        initTitleView(activity,titleLayout,null,R.string.xsb_mine_activity,0,null,null);
    }

    public View getView() {
        return view;
    }

    public View view;

    public MineActivityActivity_LayoutAnn(MineActivityActivity activity, int titleView, ViewGroup container) {
        view = activity.createSwipeBackView(R.layout.xsb_mine_layout_parent_container);
        // The title is looked up inside the newly built view rather than the activity window,
        // because this constructor never sets that view as content.
        View titleLayout = titleView==0?null: view.findViewById(titleView);
        initTitleView(activity,titleLayout,null,R.string.xsb_mine_activity,0,null,null);
    }

    private void initTitleView(MineActivityActivity activity, View titleLayout, String title_one_name, int title_ui_style, int isImageArrow, int[] isTitleRQ_A, int[] isOneRQ_A) {
        // Only views whose class name ends in TitleView are configured. getDeclaredMethod finds
        // methods declared on that exact class, so a missing or inherited setter throws, and the
        // catch below skips every remaining step.
        if(titleLayout!=null&&titleLayout.getClass().getName().endsWith("TitleView")){
            activity.setTitleView(titleLayout);
            try {
                // A non-zero title_ui_style is treated as a string resource id. Both callers here
                // pass R.string.xsb_mine_activity, so the String overload with title_one_name is
                // not reached.
                if(title_ui_style!=0){
                    titleLayout.getClass().getDeclaredMethod("setTitle",int.class).invoke(titleLayout,title_ui_style);//支持属性/资源设置
                }else {
                    titleLayout.getClass().getDeclaredMethod("setTitle",String.class).invoke(titleLayout,title_one_name);
                }
                if(isImageArrow!=0){
                    // A positive value is passed on as the left image resource, a negative one
                    // passes 0, and 0 leaves the left image alone.
                    if(isImageArrow>0){
                        titleLayout.getClass().getDeclaredMethod("setLeftOneImge",int.class).invoke(titleLayout,isImageArrow);//支持属性/资源设置
                    }else if(isImageArrow<0){
                        titleLayout.getClass().getDeclaredMethod("setLeftOneImge",int.class).invoke(titleLayout,0);//支持属性/资源设置
                    }

                }
                if(isTitleRQ_A!=null){
                    // Arrays of length 1 or 2 set one or two right images, and any other length is
                    // ignored. Both callers in this class pass null for both arrays.
                    if(isTitleRQ_A.length==1){
                        titleLayout.getClass().getDeclaredMethod("setRightOneImge",int.class).invoke(titleLayout,isTitleRQ_A[0]);//支持属性/资源设置
                    }else if(isTitleRQ_A.length==2){
                        titleLayout.getClass().getDeclaredMethod("setRightOneImge",int.class).invoke(titleLayout,isTitleRQ_A[0]);//支持属性/资源设置
                        titleLayout.getClass().getDeclaredMethod("setRightTwoImge",int.class).invoke(titleLayout,isTitleRQ_A[1]);//支持属性/资源设置
                    }
                }
                if(isOneRQ_A!=null){
                    if(isOneRQ_A.length==1){
                        // A resource id of 0 becomes a null text instead of a string lookup.
                        titleLayout.getClass().getDeclaredMethod("setRightOneText",String.class).invoke(titleLayout,isOneRQ_A[0]!=0?activity.getString(isOneRQ_A[0]):null);//支持属性/资源设置
                    }else if(isOneRQ_A.length==2){
                        titleLayout.getClass().getDeclaredMethod("setRightOneText",String.class).invoke(titleLayout,isOneRQ_A[0]==0?null:activity.getString(isOneRQ_A[0]));//支持属性/资源设置
                        titleLayout.getClass().getDeclaredMethod("setRightTwoText",String.class).invoke(titleLayout,isOneRQ_A[1]!=0?activity.getString(isOneRQ_A[1]):null);//支持属性/资源设置
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
