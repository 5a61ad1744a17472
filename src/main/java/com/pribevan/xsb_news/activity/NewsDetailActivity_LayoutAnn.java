/*
 * Sets up the content view and title bar for NewsDetailActivity with the news_activity_news_detail
 * layout. It either sets the layout on the activity, wrapped for swipe-back when
 * createSwipeBackView returns a view, or, in the inflater constructor, just builds and stores the
 * wrapped view for getView. A title view found by id is registered with the activity and
 * configured by reflection, with news_title_share as its right-side text.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class  NewsDetailActivity_LayoutAnn {

	/**
	 * Only the inflater constructor assigns this.
	 */
	public View view;

	public View getView(){
		return view;
	}

	public NewsDetailActivity_LayoutAnn(NewsDetailActivity activity) {
		// Delegates with title id 0, so no title view is configured.
		this(activity, 0);
	}

	/**
	 * 支持侧滑返回的layout注解
	 */
	public NewsDetailActivity_LayoutAnn(NewsDetailActivity activity, int titleId) {
		// The activity's layoutId() is a fallback used only for a zero resource id.
		int layoutId = R.layout.news_activity_news_detail; if(layoutId == 0) layoutId = activity.layoutId();
		View swipeBackView = activity.createSwipeBackView(layoutId);
		if (swipeBackView != null) {
			activity.setContentView(swipeBackView);
		} else {
			activity.setContentView(layoutId);
		}
		// The last argument gives the right button its share text; the null title string is passed
		// to setTitle(String).
		initTitleView(activity, titleId == 0 ? null : activity.findViewById(titleId)
				, null
				, 0
				, 0
				, null
				, new int[]{R.string.news_title_share});
	}

	/**
	 * 支持inflater时候使用
	 */
	public NewsDetailActivity_LayoutAnn(NewsDetailActivity activity, int inflaterId, ViewGroup root) {
		view = activity.createSwipeBackView(R.layout.news_activity_news_detail);
		// The title view must be inside the wrapped view, since that is where the lookup happens.
		View viewGeter = inflaterId == 0 ? null : view.findViewById(inflaterId);
		initTitleView(activity, viewGeter
                ,null
                ,0
                ,0
                ,null
                ,new int[]{R.string.news_title_share});
	}

	/**
	 * 初始化titleView
	 *
	 * @param title_res_id_value  titleView包含title属性才使用
	 */
	private void initTitleView(NewsDetailActivity activity, View view, String title_String_value, int title_res_id_value, int leftOne_res_id, int[] rightOne_drawAbleId,int[] rightOne_textId) {
		// Requires a non-null view whose class name ends in "TitleView"; methods are found with
		// getDeclaredMethod on that class, so inherited setters fail. Any exception is printed and
		// the remaining setup is abandoned.
		if (view != null && view.getClass().getName().endsWith("TitleView")) {
			activity.setTitleView(view);
			try {
				// The resource title is used only when nonzero; otherwise the string, here null,
				// is set.
				if(title_res_id_value != 0) view.getClass().getDeclaredMethod("setTitle", int.class).invoke(view, title_res_id_value);
				else view.getClass().getDeclaredMethod("setTitle", String.class).invoke(view, title_String_value);
				if(leftOne_res_id!= 0){
					// For a negative id, 0 is passed to setLeftOneImge in place of the id.
					if (leftOne_res_id > 0) {//图片id
						view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, leftOne_res_id);
					} else if (leftOne_res_id < 0) {//文字id
						view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, 0);
					 }
				}
				if (rightOne_drawAbleId != null) {
					// One or two drawable ids set the right images; longer or empty arrays do
					// nothing.
					if (rightOne_drawAbleId.length == 1) {
						view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, rightOne_drawAbleId[0]);
					} else if (rightOne_drawAbleId.length == 2) {
						view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, rightOne_drawAbleId[0]);
						view.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(view, rightOne_drawAbleId[1]);
					}
				}

                if (rightOne_textId != null) {
                    if (rightOne_textId.length == 1) {
                        // A zero text id becomes null; this file's single-element array means only
                        // the first right text is set.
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
