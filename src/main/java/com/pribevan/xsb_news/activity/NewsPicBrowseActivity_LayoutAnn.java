/*
 * Builds the gallery activity's layout and optionally wires a title bar into it by reflection. The
 * one- and two-argument constructors inflate the layout through createSwipeBackView and install it
 * as the content view, falling back to the resource id when no view is returned. The
 * three-argument constructor only keeps the inflated view for getView. initTitleView acts only on
 * views whose class name ends in "TitleView" and calls their setters by name.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

import java.lang.reflect.Method;

public class NewsPicBrowseActivity_LayoutAnn {

    /**
     * titleID takes priority over title. A positive leftOneID sets that image, a negative one
     * passes 0, and 0 leaves the left image alone. Arrays of length 1 or 2 fill one or two right
     * slots, other lengths are ignored, and a text id of 0 becomes null. getDeclaredMethod finds
     * only methods declared on the view's own class, not inherited ones. Any failure is printed,
     * and the steps after it are skipped.
     */
    private void initTitleView(NewsPicBrowseActivity activity, View view, String title, int titleID, int leftOneID, int[] rightImgsID, int[] rightTextsID) {
        if(view == null || !view.getClass().getName().endsWith("TitleView"))
            return;
        activity.setTitleView(view);
        try{
            if(titleID != 0){
                Method method = view.getClass().getDeclaredMethod("setTitle", int.class);
                method.invoke(view, titleID);
            }else{
                Method method = view.getClass().getDeclaredMethod("setTitle", String.class);
                method.invoke(view, title);
            }

            if(leftOneID != 0){
                if(leftOneID > 0){
                    Method method = view.getClass().getDeclaredMethod("setLeftOneImge", int.class);
                    method.invoke(view, leftOneID);
                }else if(leftOneID < 0){
                    Method method = view.getClass().getDeclaredMethod("setLeftOneImge", int.class);
                    method.invoke(view, 0);
                }
            }
            if(rightImgsID != null){
                if(rightImgsID.length == 1){
                    Method method = view.getClass().getDeclaredMethod("setRightOneImge", int.class);
                    method.invoke(view, rightImgsID[0]);
                }else if(rightImgsID.length == 2){
                    Method method = view.getClass().getDeclaredMethod("setRightOneImge", int.class);
                    method.invoke(view, rightImgsID[0]);
                    method = view.getClass().getDeclaredMethod("setRightTwoImge", int.class);
                    method.invoke(view, rightImgsID[1]);
                }
            }
            if(rightTextsID != null){
                if(rightTextsID.length == 1){
                    Method method = view.getClass().getDeclaredMethod("setRightOneText", String.class);
                    method.invoke(view, rightTextsID[0] != 0 ? activity.getString(rightTextsID[0]) : null);
                }else if(rightTextsID.length == 2){
                    Method method = view.getClass().getDeclaredMethod("setRightOneText", String.class);
                    method.invoke(view, rightTextsID[0] != 0 ? activity.getString(rightTextsID[0]) : null);
                    method = view.getClass().getDeclaredMethod("setRightTwoText", String.class);
                    method.invoke(view, rightTextsID[1] != 0 ? activity.getString(rightTextsID[1]) : null);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Only the three-argument constructor assigns this field. The two-argument one stores its view
     * in a local variable, so getView returns null after it.
     */
    public View view;
    public NewsPicBrowseActivity_LayoutAnn(NewsPicBrowseActivity activity, int titleViewId, ViewGroup form){
        view = activity.createSwipeBackView(R.layout.news_activity_news_detail_pic_browse);
        // With these arguments the title is set through the String setter with null, and the left
        // image setter receives 0.
        initTitleView(activity, titleViewId != 0 ? view.findViewById(titleViewId) : null, null, 0, -1, null, null);
    }

    public NewsPicBrowseActivity_LayoutAnn(NewsPicBrowseActivity activity){
        // A title view id of 0 means no title view is looked up or wired.
        this(activity, 0);
    }

    public NewsPicBrowseActivity_LayoutAnn(NewsPicBrowseActivity activity, int titleViewId){
        int resId = R.layout.news_activity_news_detail_pic_browse;
        // activity.layoutId() is used only when the resource id is 0.
        resId = resId == 0 ? activity.layoutId() : resId;
        View view = activity.createSwipeBackView(resId);
        if(view != null)
            activity.setContentView(view);
        else{
            activity.setContentView(resId);
        }
        initTitleView(activity, titleViewId != 0 ? activity.findViewById(titleViewId) : null, null, 0, -1, null, null);
    }
    public View getView(){
        return view;
    }
}
