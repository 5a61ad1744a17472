/*
 * Builds the web settings screen's content view, preferring a swipe-back wrapper, and sets up a
 * reflective title bar for a SettingWebActivity. The two-argument constructor installs the layout
 * on the activity. The three-argument constructor only creates the view and keeps it for getView.
 * Both pass a close icon to initTitleView, which drives the title view through reflection.
 */
package com.pribevan.xsb.settings.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb.settings.R;

public class SettingWebActivity_LayoutAnn {
    /**
     * Set only by the three-argument constructor; the other constructors leave it null.
     */
    public View view;
    public SettingWebActivity_LayoutAnn(SettingWebActivity v) {
        this(v,0);
    }

    public View getView() {
        return view;
    }

    public SettingWebActivity_LayoutAnn(SettingWebActivity v, int titleViewId) {
        // If the generated layout id is zero, the activity's own layoutId() is used instead.
        int layoutId=R.layout.settings_activity_webview==0?v.layoutId():R.layout.settings_activity_webview;
        // A non-null swipe-back wrapper becomes the content; otherwise the plain layout id is
        // inflated directly.
        View swipeBackView=v.createSwipeBackView(layoutId);
        if (swipeBackView!=null){
            v.setContentView(swipeBackView);
        }else{
            v.setContentView(layoutId);
        }
        // The lookup must follow setContentView, because findViewById searches the installed
        // content; an id of 0 skips the title view.
        View titleView=titleViewId==0?null:v.findViewById(titleViewId);
        // No title text and no right-side icons or texts are passed, so only setTitle(null) and
        // the left close icon take effect.
        initTitleView(v,titleView,null,0,R.mipmap.app_navigation_icon_close_dark,null,null);
    }

    /**
     * Unlike the other constructors, this one never calls setContentView; the caller must attach
     * getView() itself.
     */
    public SettingWebActivity_LayoutAnn(SettingWebActivity v, int titleViewId, ViewGroup viewGroup) {
        view = v.createSwipeBackView(R.layout.settings_activity_webview);
        // Searches the newly created view, not the activity, because nothing has been installed
        // yet.
        View titleView=titleViewId==0?null:view.findViewById(titleViewId);
        initTitleView(v,titleView,null,0,R.mipmap.app_navigation_icon_close_dark,null,null);

    }

    /**
     * Applies settings only to a view whose class name ends in "TitleView". getDeclaredMethod
     * finds only methods declared on that exact class, not inherited ones. Any reflective failure
     * is printed and swallowed, so settings applied before the failure remain.
     */
    private void initTitleView(SettingWebActivity contentview, View titleView, String title,int titleStrId, int backDrawableId, int[] rightTwoDrawableId, int[] rightTwoTextId){
        if (titleView!=null&&titleView.getClass().getName().endsWith("TitleView")){
            contentview.setTitleView(titleView);
            try {
                // A nonzero string id wins; otherwise the String overload is called, even with a
                // null title.
                if (titleStrId!=0) {
                    titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleStrId);
                }else{
                    titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, title);
                }
                // Zero leaves the back icon as it is, a positive id sets it, and any negative
                // value clears it by passing 0.
                if (backDrawableId!=0){
                    if (backDrawableId>0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, backDrawableId);
                    }else if (backDrawableId<0){
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
                    }
                }
                if (rightTwoDrawableId!=null){
                    // Only arrays of length 1 or 2 are applied; any other length is ignored.
                    if (rightTwoDrawableId.length==1) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightTwoDrawableId[0]);
                    }else if (rightTwoDrawableId.length==2){
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightTwoDrawableId[0]);
                        titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightTwoDrawableId[1]);
                    }
                }
                if (rightTwoTextId!=null){
                    if (rightTwoTextId.length==1){
                        // A zero entry sets a null text instead of resolving a string resource.
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTwoTextId[0]==0?null:contentview.getString(rightTwoTextId[0]));
                    }else if (rightTwoTextId.length==2){
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTwoTextId[0]==0?null:contentview.getString(rightTwoTextId[0]));
                        titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, rightTwoTextId[1]==0?null:contentview.getString(rightTwoTextId[1]));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
