/*
 * Sets the bind-phone layout either as the activity's content or as a separately inflated view,
 * and configures the title view through reflection. initTitleView acts only on a view whose class
 * name ends with "TitleView". It registers that view with the activity and then calls setters
 * looked up by name; any reflection failure is printed and skips the remaining setters.
 */
package com.pribevan.xsb.loginregister.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb.loginregister.R;

public class BindPhoneNumberActivity_LayoutAnn{
     public View view;

     /**
      * A positive leftImge sets the icon, a negative one clears it with 0, and zero leaves it
      * untouched. The right arrays are used only at length 1 or 2, and a text id of 0 passes null.
      */
     private void initTitleView(BindPhoneNumberActivity instance, View titleView, String title, int titleId, int leftImge, int rightImges[], int rightText[]){
          if (titleView == null || !titleView.getClass().getName().endsWith("TitleView")) {
               return;
          }
          // The view is registered before any reflection, so it stays set on the activity even if
          // a setter fails.
          instance.setTitleView(titleView);
          try {
               if (titleId != 0) {
                    // getDeclaredMethod finds only methods declared on the view's own class, not
                    // inherited ones; a missing method throws, is caught below, and the remaining
                    // setters are skipped.
                    titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleId);
               }else {
                    titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, title);
               }
               if (leftImge != 0) {
                    if (leftImge > 0) {
                         titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftImge);
                    } else if(leftImge < 0) {
                         titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
                    }
               }
               if (rightImges != null) {
                    if (rightImges.length == 1) {
                         titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImges[0]);
                    }else if (rightImges.length == 2) {
                         titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImges[0]);
                         titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightImges[1]);
                    }
               }
               if (rightText != null) {
                    if (rightText.length == 1) {
                         String methodName = "setRightOneText";
                         titleView.getClass().getDeclaredMethod(methodName, String.class).invoke(titleView, rightText[0] != 0 ? instance.getString(rightText[0]) : null);
                    }else if (rightText.length == 2) {
                         String methodName = "setRightOneText";
                         titleView.getClass().getDeclaredMethod(methodName, String.class).invoke(titleView, rightText[0] != 0 ? instance.getString(rightText[0]) : null);
                         methodName = "setRightTwoText";
                         titleView.getClass().getDeclaredMethod(methodName, String.class).invoke(titleView, rightText[1] != 0 ? instance.getString(rightText[1]) : null);
                    }
               }

          } catch (Exception e) {
               e.printStackTrace();
          }
     }

     public View getView(){
          return view;
     }

     public BindPhoneNumberActivity_LayoutAnn(BindPhoneNumberActivity instance){
          // With titleId 0 the title view is null, so initTitleView returns at once and only the
          // content view is set.
          this(instance, 0);
     }
     public BindPhoneNumberActivity_LayoutAnn(BindPhoneNumberActivity instance, int titleId) {
          int layoutId = R.layout.loginregister_activity_bind_phone_number;
          // instance.layoutId() is used only if the resource id is 0.
          instance.setContentView(layoutId == 0 ? instance.layoutId() : layoutId);
          View titleView = titleId == 0 ? null : instance.findViewById(titleId);
          // With titleId 0 and a null title, setTitle(String) is invoked with null, and the close
          // icon goes on the left.
          initTitleView(instance, titleView, null, 0, R.mipmap.app_navigation_icon_close_dark, null, null);
     }
     public BindPhoneNumberActivity_LayoutAnn(BindPhoneNumberActivity instance, int titleId, ViewGroup parent) {
          // Inflated with attachToRoot false, so the caller must add view to a parent; only this
          // constructor sets view, and in the others getView returns null.
          view = instance.getLayoutInflater().inflate(R.layout.loginregister_activity_bind_phone_number, parent, false);
          View titleView = titleId == 0 ? null : view.findViewById(titleId);
          initTitleView(instance, titleView, null, 0, R.mipmap.app_navigation_icon_close_dark, null, null);
     }
 }
