/*
 * Sets up the About page layout and title bar for an AboutUsActivity. The two-argument constructor
 * installs the layout as the activity's content, preferring a swipe-back wrapper. The
 * three-argument one only builds the wrapper and keeps it in view for getView. Both hand the title
 * bar, if parentId names one, to initTitleView, which configures it by reflection with a fixed
 * title text and a back icon.
 */
package com.pribevan.xsb.settings.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb.settings.R;

import java.lang.reflect.Method;

public class AboutUsActivity_LayoutAnn {
  public View view;

  public AboutUsActivity_LayoutAnn(AboutUsActivity target) {
    this(target, 0);
  }

  public AboutUsActivity_LayoutAnn(AboutUsActivity target, int parentId) {
    // A zero layout id falls back to the activity's own layoutId().
    int layoutId = R.layout.settings_activity_about_us;
    if(layoutId==0){
        layoutId = target.layoutId();
    }
    // A null swipe-back view means the plain layout id is set instead.
    View view = target.createSwipeBackView(layoutId);
    if(view!=null){
        target.setContentView(view);
    }else{
        target.setContentView(layoutId);
    }
    // A parentId of 0 means no title view, so initTitleView does nothing.
    initTitleView(target, parentId ==0 ? null : target.findViewById(parentId), "关于我们", 0,  R.mipmap.app_navigation_icon_back_dark, null, null);
  }

  public AboutUsActivity_LayoutAnn(AboutUsActivity target, int parentId, ViewGroup parent) {
    View view = target.createSwipeBackView(R.layout.settings_activity_about_us);
    this.view = view;
    // Looks the title view up inside the new view, not the activity, because that view is not yet
    // the content view. The view is dereferenced here only when parentId is non-zero.
    initTitleView(target, parentId ==0 ? null :view.findViewById(parentId) , "关于我们", 0,  R.mipmap.app_navigation_icon_back_dark, null, null);
  }

  public View getView() {
    return view;
  }

  /**
   * Acts only on views whose class name ends in TitleView. Setters are found with
   * getDeclaredMethod, so they must be declared on that exact class. Any reflection failure is
   * printed and skips the remaining steps.
   */
  private void initTitleView(AboutUsActivity target,View titleView, String titleStr, int titleId, int leftImge, int[] rightImges, int[] rightTexts){
     if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            target.setTitleView(titleView);
            try {
                if (titleId != 0) {
                    Method method = titleView.getClass().getDeclaredMethod("setTitle", int.class);
                    method.invoke(titleView, titleId);
                } else {
                    Method method = titleView.getClass().getDeclaredMethod("setTitle", String.class);
                    method.invoke(titleView, titleStr);
                }
                // A positive leftImge sets that icon, a negative one passes 0, and zero leaves the
                // left icon untouched.
                if (leftImge != 0) {
                    if(leftImge>0){
                        Method method = titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class);
                        method.invoke(titleView, leftImge);
                    }else if(leftImge<0){
                        //gone
                        Method method = titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class);
                        method.invoke(titleView, 0);
                    }
                }

                // Only arrays of length 1 or 2 are applied; other lengths are ignored. Text
                // entries are string resource ids, and 0 becomes a null text.
                if (rightImges != null) {
                    if (rightImges.length == 1) {
                        Method method = titleView.getClass().getDeclaredMethod("setRightOneImge", int.class);
                        method.invoke(titleView, rightImges[0]);
                    } else if (rightImges.length == 2) {
                        Method method = titleView.getClass().getDeclaredMethod("setRightOneImge", int.class);
                        method.invoke(titleView, rightImges[0]);
                        method = titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class);
                        method.invoke(titleView, rightImges[1]);
                    }
                }

                if (rightTexts != null) {
                    if (rightTexts.length == 1) {
                        Method method = titleView.getClass().getDeclaredMethod("setRightOneText", String.class);
                        method.invoke(titleView, rightTexts[0] != 0 ? target.getString(rightTexts[0]) : null);
                    } else if (rightTexts.length == 2) {
                        Method method = titleView.getClass().getDeclaredMethod("setRightOneText", String.class);
                        method.invoke(titleView, rightTexts[0] != 0 ? target.getString(rightTexts[0]) : null);
                        method = titleView.getClass().getDeclaredMethod("setRightTwoText", String.class);
                        method.invoke(titleView, rightTexts[1] != 0 ? target.getString(rightTexts[1]) : null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
     }
}
