/*
 * Sets up this screen's layout and title bar. The one- and two-argument constructors put the
 * SMS-input layout in place as the activity's content view. The three-argument constructor instead
 * inflates it into the view field, without attaching it to the parent. Both then call
 * initTitleView, which drives the title view only through reflection. It acts only on a view whose
 * class name ends in "TitleView". Every constructor here passes a null title, title id 0, the dark
 * back icon as left image and no right icons or texts.
 */
package com.pribevan.xsb.loginregister.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.pribevan.xsb.loginregister.R;

import java.lang.reflect.Method;

public class BindPhoneNumberInputActivity_LayoutAnn {
  public View view;

	public BindPhoneNumberInputActivity_LayoutAnn(BindPhoneNumberInputActivity activity) {
		// A title view id of 0 means no title view is looked up, so initTitleView receives null
		// and does nothing.
		this(activity, 0);
	}

	public BindPhoneNumberInputActivity_LayoutAnn(BindPhoneNumberInputActivity activity, @IdRes int titleViewId) {
		int layoutId = R.layout.loginregister_activity_input_sms;
		// The fallback to activity.layoutId() is taken only when the resource id is 0.
		activity.setContentView(layoutId == 0 ? activity.layoutId() : layoutId);
		initTitleView(activity, titleViewId == 0 ? null : activity.findViewById(titleViewId), null, 0, R.mipmap.app_navigation_icon_back_dark, null, null);
	}

	public BindPhoneNumberInputActivity_LayoutAnn(BindPhoneNumberInputActivity activity, @IdRes int titleViewId, @NonNull ViewGroup parent) {
		int layoutId = R.layout.loginregister_activity_input_sms;
		// The inflated view is kept in the field for getView; with attachToRoot false, the parent
		// is used only for layout parameters.
		this.view = activity.getLayoutInflater().inflate(layoutId, parent, false);
		initTitleView(activity, titleViewId == 0 ? null : this.view.findViewById(titleViewId), null, 0, R.mipmap.app_navigation_icon_back_dark, null, null);
	}

	/**
	 * All setters are invoked by name through getDeclaredMethod inside a single try. If one lookup
	 * or call fails, the exception is printed and none of the later steps run. For example, a
	 * missing setTitle(String) also skips the left icon.
	 */
	private void initTitleView(BindPhoneNumberInputActivity activity, View titleView, String title, @StringRes int titleId, @DrawableRes int leftImge, @DrawableRes int rightOneImge[], @StringRes int rightOneText[]) {
		if(titleView != null && titleView.getClass().getName().endsWith("TitleView")){
			activity.setTitleView(titleView);
			try {
				if(titleId != 0){//标题资源ID
					// A non-zero titleId selects setTitle(int). Otherwise setTitle(String) is
					// called with title, which every caller here passes as null.
					Method method = titleView.getClass().getDeclaredMethod("setTitle",int.class);
					method.invoke(titleView,titleId);
				}else{//动态传入标题名字
					Method method = titleView.getClass().getDeclaredMethod("setTitle",String.class);
					method.invoke(titleView,title);
				}
				// leftImge above 0 sets that icon and below 0 passes 0 to the setter. Exactly 0
				// leaves the left icon untouched.
				if(leftImge != 0){//左边标题栏图标（大于0则显示该图标，小于0则隐藏图标）
					if(leftImge > 0){
						Method method = titleView.getClass().getDeclaredMethod("setLeftOneImge",int.class);
						method.invoke(titleView,leftImge);
					}else if(leftImge < 0){
						Method method = titleView.getClass().getDeclaredMethod("setLeftOneImge",int.class);
						method.invoke(titleView,0);
					}
				}
				// Only arrays of length one or two are applied. Any other length, including empty,
				// is ignored, and the same rule holds for rightOneText below.
				if(rightOneImge != null){//右边图标
					if(rightOneImge.length == 1){//显示一个右边图标
						Method method = titleView.getClass().getDeclaredMethod("setRightOneImge",int.class);
						method.invoke(titleView,rightOneImge[0]);
					}else if(rightOneImge.length == 2){//显示2个右边图标
						Method method = titleView.getClass().getDeclaredMethod("setRightOneImge",int.class);
						method.invoke(titleView,rightOneImge[0]);
						method = titleView.getClass().getDeclaredMethod("setRightTwoImge",int.class);
						method.invoke(titleView,rightOneImge[1]);
					}
				}
				if(rightOneText != null){//右边文字
					if(rightOneText.length == 1){//显示一个文字
						Method method = titleView.getClass().getDeclaredMethod("setRightOneText",String.class);
						// A text resource id of 0 is passed as null rather than resolved through
						// getString.
						method.invoke(titleView,rightOneText[0] == 0 ? null : activity.getString(rightOneText[0]));
					}else if(rightOneText.length == 2){//显示2个文字
						Method method = titleView.getClass().getDeclaredMethod("setRightOneText",String.class);
						method.invoke(titleView,rightOneText[0] == 0 ? null : activity.getString(rightOneText[0]));
						method = titleView.getClass().getDeclaredMethod("setRightTwoText",String.class);
						method.invoke(titleView,rightOneText[1] == 0 ? null : activity.getString(rightOneText[1]));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns null unless the three-argument constructor built the view.
	 */
	public View getView() {
		return view;
	}
}
