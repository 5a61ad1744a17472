/*
 * Sets up the content view and title bar for MineAddressActivity using the address layout. The
 * one- and two-argument constructors make it the activity's content, preferring a swipe-back
 * wrapper when one is returned. The three-argument constructor only builds the view and exposes it
 * through getView. Each path then hands the view found by the titleView id to initTitleView, which
 * sets the address-title string resource on a TitleView through reflection.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

public class MineAddressActivity_LayoutAnn{

    public MineAddressActivity_LayoutAnn(MineAddressActivity activity) {
        // A titleView of 0 means no title view is looked up, so title setup is skipped.
        this(activity,0);
    }

    public MineAddressActivity_LayoutAnn(MineAddressActivity activity, int titleView) {
        int layoutId=R.layout.xsb_mine_activity_address;
        // The activity's layoutId() is consulted only when the resource id is 0.
        if(layoutId==0){
            layoutId=activity.layoutId();
        }
        View createSwipeBackView=activity.createSwipeBackView(layoutId);
        // The swipe-back view, when present, is set as content in place of the plain layout id.
        if (createSwipeBackView!=null){
            activity.setContentView(createSwipeBackView);
        }else {
            activity.setContentView(layoutId);
        }
        View titleLayout = titleView==0?null: activity.findViewById(titleView);
        initTitleView(activity,titleLayout,null,R.string.xsb_mine_info_addressTitle,0,null,null);
    }

    public View getView() {
        return view;
    }

    public View view;

    public MineAddressActivity_LayoutAnn(MineAddressActivity activity, int titleView, ViewGroup container) {
        view = activity.createSwipeBackView(R.layout.xsb_mine_activity_address);
        // The title view is searched within the built view, not the window, because this
        // constructor does not set the view as content.
        View titleLayout = titleView==0?null: view.findViewById(titleView);
        initTitleView(activity,titleLayout,null,R.string.xsb_mine_info_addressTitle,0,null,null);
    }

    private void initTitleView(MineAddressActivity activity, View titleLayout, String title_one_name, int title_ui_style, int isImageArrow, int[] isTitleRQ_A, int[] isOneRQ_A) {
        // Configuration runs only for a view whose class name ends in TitleView. getDeclaredMethod
        // ignores inherited methods, so if a setter is not declared on that class an exception is
        // thrown and the catch skips all later setters.
        if(titleLayout!=null&&titleLayout.getClass().getName().endsWith("TitleView")){
            activity.setTitleView(titleLayout);
            try {
                // Both callers pass R.string.xsb_mine_info_addressTitle here, so the int setTitle
                // overload is used and title_one_name, which is null, is not.
                if(title_ui_style!=0){
                    titleLayout.getClass().getDeclaredMethod("setTitle",int.class).invoke(titleLayout,title_ui_style);//支持属性/资源设置
                }else {
                    titleLayout.getClass().getDeclaredMethod("setTitle",String.class).invoke(titleLayout,title_one_name);
                }
                if(isImageArrow!=0){
                    // Positive values become the left image resource, negative values send 0, and
                    // 0 skips the call.
                    if(isImageArrow>0){
                        titleLayout.getClass().getDeclaredMethod("setLeftOneImge",int.class).invoke(titleLayout,isImageArrow);//支持属性/资源设置
                    }else if(isImageArrow<0){
                        titleLayout.getClass().getDeclaredMethod("setLeftOneImge",int.class).invoke(titleLayout,0);//支持属性/资源设置
                    }

                }
                if(isTitleRQ_A!=null){
                    // One or two right images are set for arrays of length 1 or 2, and other
                    // lengths do nothing. Both arrays are null for every caller in this class.
                    if(isTitleRQ_A.length==1){
                        titleLayout.getClass().getDeclaredMethod("setRightOneImge",int.class).invoke(titleLayout,isTitleRQ_A[0]);//支持属性/资源设置
                    }else if(isTitleRQ_A.length==2){
                        titleLayout.getClass().getDeclaredMethod("setRightOneImge",int.class).invoke(titleLayout,isTitleRQ_A[0]);//支持属性/资源设置
                        titleLayout.getClass().getDeclaredMethod("setRightTwoImge",int.class).invoke(titleLayout,isTitleRQ_A[1]);//支持属性/资源设置
                    }
                }
                if(isOneRQ_A!=null){
                    if(isOneRQ_A.length==1){
                        // A 0 entry yields a null right text instead of calling getString.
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
