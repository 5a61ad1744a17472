/*
 * Sets up the content view and title bar for NewsChannelLiveActivity using the
 * news_activity_news_live_channel layout. The two-argument constructor sets it on the activity,
 * wrapped in a swipe-back view when one is returned. The inflater constructor only builds the
 * wrapped view and keeps it for getView. Both hand an optional title view to initTitleView, which
 * registers it and configures it by reflection, here with no right-side text or images.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class NewsChannelLiveActivity_LayoutAnn {

	/**
	 * Filled only by the inflater constructor; null otherwise.
	 */
	public View view;

	public View getView(){
		return view;
	}

	public NewsChannelLiveActivity_LayoutAnn(NewsChannelLiveActivity activity) {
		// Passing 0 skips the title view lookup entirely.
		this(activity, 0);
	}

	/**
	 * 支持侧滑返回的layout注解
	 */
	public NewsChannelLiveActivity_LayoutAnn(NewsChannelLiveActivity activity, int titleId) {
		// activity.layoutId() is used only if the resource id is 0.
		int layoutId = R.layout.news_activity_news_live_channel; if(layoutId == 0) layoutId = activity.layoutId();
		View swipeBackView = activity.createSwipeBackView(layoutId);
		if (swipeBackView != null) {
			activity.setContentView(swipeBackView);
		} else {
			activity.setContentView(layoutId);
		}
		// Both text and image arrays are null here, so the title view only gets its title set and
		// no right-side text or images.
		initTitleView(activity, titleId == 0 ? null : activity.findViewById(titleId)
				, null
				, 0
				, 0
				, null
				, null);
	}

	/**
	 * 支持inflater时候使用
	 */
	public NewsChannelLiveActivity_LayoutAnn(NewsChannelLiveActivity activity, int inflaterId, ViewGroup root) {
		view = activity.createSwipeBackView(R.layout.news_activity_news_live_channel);
		// The lookup runs on the wrapped view returned by createSwipeBackView.
		View viewGeter = inflaterId == 0 ? null : view.findViewById(inflaterId);
		initTitleView(activity, viewGeter
                ,null
                ,0
                ,0
                ,null
                ,null);
	}

	/**
	 * 初始化titleView
	 *
	 * @param title_res_id_value  titleView包含title属性才使用
	 */
	private void initTitleView(NewsChannelLiveActivity activity, View view, String title_String_value, int title_res_id_value, int leftOne_res_id, int[] rightOne_drawAbleId,int[] rightOne_textId) {
		// Views that are null or whose class name does not end in "TitleView" are skipped. Setters
		// must be declared directly on the view's class for getDeclaredMethod to find them. The
		// first reflective failure is printed and stops the rest.
		if (view != null && view.getClass().getName().endsWith("TitleView")) {
			activity.setTitleView(view);
			try {
				// With both callers passing 0 and null, setTitle(String) is invoked with null.
				if(title_res_id_value != 0) view.getClass().getDeclaredMethod("setTitle", int.class).invoke(view, title_res_id_value);
				else view.getClass().getDeclaredMethod("setTitle", String.class).invoke(view, title_String_value);
				if(leftOne_res_id!= 0){
					// A negative id does not reach the view; setLeftOneImge receives 0 instead.
					if (leftOne_res_id > 0) {//图片id
						view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, leftOne_res_id);
					} else if (leftOne_res_id < 0) {//文字id
						view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, 0);
					 }
				}
				if (rightOne_drawAbleId != null) {
					// Only lengths 1 and 2 are handled, mapping to the first and second right
					// images.
					if (rightOne_drawAbleId.length == 1) {
						view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, rightOne_drawAbleId[0]);
					} else if (rightOne_drawAbleId.length == 2) {
						view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, rightOne_drawAbleId[0]);
						view.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(view, rightOne_drawAbleId[1]);
					}
				}

                // Skipped for this activity, since both constructors pass null.
                if (rightOne_textId != null) {
                    if (rightOne_textId.length == 1) {
                        view.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(view, rightOne_textId[0]!=0?activity.getString(rightOne_textId[0]):null);
                    } else if (rightOne_textId.length == 2) {
                        view.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(view,rightOne_textId[0]==0?null: activity.getString(rightOne_textId[0]));
                        view.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(view, rightOne_textId[1]!=0?activity.getString(rightOne_textId[1]):null);
                    }
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
