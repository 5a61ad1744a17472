/*
 * Sets up the search screen's window and title bar. The first two constructors put the search
 * layout into the activity, wrapped in the activity's swipe-back view when it provides one. The
 * third constructor only builds that wrapped view and keeps it in `view` for the caller to attach.
 * All three then pass an optional title view to `initTitleView`, which drives the view's setters
 * by reflection.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

import java.lang.reflect.Method;

public class NewsSearchActivity_LayoutAnn {
	/**
	 * Filled only by the three-argument constructor; it stays null after the other two.
	 */
	public View view;
	public View getView(){
		return view;
	}

	public NewsSearchActivity_LayoutAnn(NewsSearchActivity activity) {
		this(activity , 0);
	}

	public NewsSearchActivity_LayoutAnn(NewsSearchActivity activity , int titleId) {
		int layoutId = R.layout.news_activity_news_search;
		// 需要layout  anotation
		if ( layoutId == 0){
			// Uses the activity's own `layoutId()` only when the resource id is zero.
			layoutId = activity.layoutId();
		}
		//获取滑动关闭view
        View swipeBackView = activity.createSwipeBackView(layoutId);
		// A non-null swipe-back view already wraps the layout, so it becomes the content view;
		// otherwise the bare layout is inflated as content.
		if (swipeBackView!=null)
			activity.setContentView(swipeBackView);
		else
			activity.setContentView(layoutId);
		//初始化title
		initTitleView(activity , titleId==0? null : activity.findViewById(titleId), null ,0 ,0 , null , null);
		
	}

	public NewsSearchActivity_LayoutAnn(NewsSearchActivity activity , int titleId, ViewGroup parent) {
		int layoutId = R.layout.news_activity_news_search;
		// Unlike the other constructors, this one does not call `setContentView`; the result is
		// only stored for `getView()`.
		view = activity.createSwipeBackView(layoutId);

		//初始化title
		initTitleView(activity , titleId==0? null    :  view.findViewById(titleId), null ,0 ,0 , null , null);

	}

	/**
	 * 初始化titleView
	 */
	private void initTitleView(NewsSearchActivity activity , View titleView, String rightText, int resId, int rightImgId,	int[] rightImgId2, int[] rightTxtId){
		// The view is matched by its class-name suffix instead of a type check, so any class whose
		// name ends in "TitleView" qualifies.
		if (titleView!=null && titleView.getClass().getName().endsWith("TitleView")){
			activity.setTitleView(titleView);
			// 需要titleView anotation
			try {
				// A non-zero `resId` picks the `setTitle(int)` overload; otherwise
				// `setTitle(String)` gets `rightText`. The callers in this class pass 0 and null,
				// so the title is set to null.
				if(resId != 0){
					Method declaredMethod = titleView.getClass().getDeclaredMethod("setTitle", int.class);
					declaredMethod.invoke(titleView ,resId);
				}else {
					Method declaredMethod = titleView.getClass().getDeclaredMethod("setTitle", String.class);
					declaredMethod.invoke(titleView ,rightText);
				}
				if (rightImgId!=0) {
					// A positive id sets the image; a negative one passes 0 instead.
					if (rightImgId>0) {
						Method declaredMethod = titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class);
						declaredMethod.invoke(titleView ,rightImgId);
					}else if (rightImgId<0){
						Method declaredMethod = titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class);
						declaredMethod.invoke(titleView ,0);
					}
				}
				if (rightImgId2!= null) {
					// Only arrays of length 1 or 2 are applied; any other length, including 0, is
					// ignored.
					if (rightImgId2.length==1) {
						Method declaredMethod = titleView.getClass().getDeclaredMethod("setRightOneImge", int.class);
						declaredMethod.invoke(titleView ,rightImgId2[0]);
					}else if (rightImgId2.length==2){
						Method declaredMethod = titleView.getClass().getDeclaredMethod("setRightOneImge", int.class);
						declaredMethod.invoke(titleView ,rightImgId2[0]);
						declaredMethod = titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class);
						declaredMethod.invoke(titleView ,rightImgId2[1]);
					}
				}
				if (rightTxtId!= null) {
					if (rightTxtId.length==1) {
						Method declaredMethod = titleView.getClass().getDeclaredMethod("setRightOneText", String.class);
						// A zero entry becomes null text rather than calling `getString(0)`.
						declaredMethod.invoke(titleView ,rightTxtId[0]==0? null : activity.getString(rightTxtId[0]));
					}else if (rightTxtId.length==2){
						Method declaredMethod = titleView.getClass().getDeclaredMethod("setRightOneText", String.class);
						declaredMethod.invoke(titleView ,rightTxtId[0]==0? null : activity.getString(rightTxtId[0]));
						declaredMethod = titleView.getClass().getDeclaredMethod("setRightTwoText", String.class);
						declaredMethod.invoke(titleView ,rightTxtId[1]==0? null : activity.getString(rightTxtId[1]));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
