/*
 * Creates the content view for AboutOtherAppActivity from its layout and sets up its title bar
 * with the fixed title "关联客户端". The one-argument constructor passes titleViewId 0 to the
 * two-argument constructor. That constructor installs the layout as the activity's content and
 * looks up the title view in the activity. The three-argument constructor builds the swipe-back
 * view, keeps it in `view`, and looks up the title inside that view. initTitleView sets up the
 * title view through reflection, and any failure there is printed and swallowed.
 */
package com.pribevan.xsb.loginregister.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb.loginregister.R;

public class AboutOtherAppActivity_LayoutAnn {
	public View view;
	/**
	 * Because titleViewId is 0, no title view is looked up, so initTitleView receives null and
	 * does nothing.
	 */
	public AboutOtherAppActivity_LayoutAnn(AboutOtherAppActivity activity) {
		this(activity,0);
	}
	public View getView() {
		return view;
	}

	/**
	 * `view` is assigned only in this constructor. After the other constructors, getView returns
	 * null.
	 */
	public AboutOtherAppActivity_LayoutAnn(AboutOtherAppActivity activity, int titleViewId, ViewGroup contentView) {
		final int resourceLayoutId =com.pribevan.xsb.loginregister.R.layout.loginregister_activity_about_other_app;
		view = activity.createSwipeBackView(resourceLayoutId);
		View titleView = null;
		if(titleViewId !=0){
			// The title is searched inside the newly built view, not the activity, because this
			// path never sets the activity's content view.
			titleView = view.findViewById(titleViewId);
		}
		initTitleView(activity,titleView,"关联客户端",0,0,null,null);
	}
	public AboutOtherAppActivity_LayoutAnn(AboutOtherAppActivity activity, int titleViewId) {
		// A layout id of 0 falls back to the id the activity reports through layoutId().
		final int resourceLayoutId = com.pribevan.xsb.loginregister.R.layout.loginregister_activity_about_other_app == 0? activity.layoutId(): com.pribevan.xsb.loginregister.R.layout.loginregister_activity_about_other_app;
		View contentView =activity.createSwipeBackView(resourceLayoutId);
		// When createSwipeBackView returns null, the activity inflates the layout id itself.
		if(contentView == null){
			activity.setContentView(resourceLayoutId);
		}else {
			activity.setContentView(contentView);
		}
		View titleView = null;
		if(titleViewId !=0){
			titleView = activity.findViewById(titleViewId);
		}
		initTitleView(activity,titleView,"关联客户端",0,0,null,null);
	}

	/**
	 * titleId, when non-zero, replaces the title string. leftImageId greater than 0 sets that
	 * image, less than 0 passes 0, and 0 leaves the left image as it is. rightImages and
	 * rightTextIds are applied only when they have one or two entries. A text id of 0 becomes
	 * null: for example, {0, id} sets the first right text to null and the second to the string
	 * for id.
	 */
	private void initTitleView(AboutOtherAppActivity activity, View titleView, String title, int titleId, int leftImageId, int[] rightImages, int[] rightTextIds){
		if(titleView != null){
			// The check matches on the class name suffix rather than on a type, so any view class
			// whose name ends in "TitleView" qualifies.
			if(titleView.getClass().getName().endsWith("TitleView")){
				activity.setTitleView(titleView);
				try {
					if(titleId !=0){
						// getDeclaredMethod finds only methods declared on the view's own class,
						// not inherited ones. A NoSuchMethodException lands in the catch below and
						// skips the remaining setters.
						titleView.getClass().getDeclaredMethod("setTitle",int.class).invoke(titleView,titleId);
					}else {
						titleView.getClass().getDeclaredMethod("setTitle",String.class).invoke(titleView,title);
					}
					if(leftImageId !=0){
						if(leftImageId >0){
							titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView,leftImageId);
						}else if(leftImageId <0){
							titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView,0);
						}
					}
					if(rightImages != null){
						if(rightImages.length == 1){
							titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView,rightImages[0]);
						}else if(rightImages.length == 2){
							titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView,rightImages[0]);
							titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView,rightImages[1]);
						}
					}
					if(rightTextIds != null){
						if(rightTextIds.length == 1){
							titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView,rightTextIds[0] == 0?null: activity.getString(rightTextIds[0]));
						}else if(rightTextIds.length == 2){
							titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView,rightTextIds[0] == 0?null: activity.getString(rightTextIds[0]));
							titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView,rightTextIds[1] == 0?null: activity.getString(rightTextIds[1]));
						}
					}
				} catch (Exception e) {
					// A failure partway through leaves the earlier setters applied, and the view
					// stays registered through setTitleView.
					e.printStackTrace();
				}
			}
		}
	}
}
