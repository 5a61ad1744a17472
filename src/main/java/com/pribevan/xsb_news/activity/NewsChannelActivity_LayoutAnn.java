/*
 * Sets up the content view and title bar for NewsChannelActivity. The two-argument constructor
 * puts the news_activity_newschannel layout on the activity, wrapped in a swipe-back view when
 * createSwipeBackView returns one. The three-argument constructor only builds that wrapped view
 * and keeps it for getView. Both pass the title view found by id, if any, to initTitleView, which
 * registers it with the activity and fills it by reflection, including a right-side share text.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class  NewsChannelActivity_LayoutAnn {

	/**
	 * Set only by the inflater constructor; it stays null after the other two.
	 */
	public View view;

	public View getView(){
		return view;
	}

	public NewsChannelActivity_LayoutAnn(NewsChannelActivity activity) {
		// A title id of 0 means no title view is looked up, so initTitleView does nothing.
		this(activity, 0);
	}

	/**
	 * 支持侧滑返回的layout注解
	 */
	public NewsChannelActivity_LayoutAnn(NewsChannelActivity activity, int titleId) {
		// Falls back to the activity's own layoutId() only when the resource id is 0.
		int layoutId = R.layout.news_activity_newschannel; if(layoutId == 0) layoutId = activity.layoutId();
		View swipeBackView = activity.createSwipeBackView(layoutId);
		if (swipeBackView != null) {
			activity.setContentView(swipeBackView);
		} else {
			activity.setContentView(layoutId);
		}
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
	public NewsChannelActivity_LayoutAnn(NewsChannelActivity activity, int inflaterId, ViewGroup root) {
		view = activity.createSwipeBackView(R.layout.news_activity_newschannel);
		// The title view is searched inside the newly built view, not in the activity.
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
	private void initTitleView(NewsChannelActivity activity, View view, String title_String_value, int title_res_id_value, int leftOne_res_id, int[] rightOne_drawAbleId,int[] rightOne_textId) {
		// Only views whose class name ends in "TitleView" are handled. Setters are looked up with
		// getDeclaredMethod, so they must be declared on that exact class, not inherited. Any
		// lookup or call failure is printed, and the remaining setters are skipped.
		if (view != null && view.getClass().getName().endsWith("TitleView")) {
			activity.setTitleView(view);
			try {
				// A nonzero title_res_id_value takes priority over the string; with both callers
				// passing 0 and null, setTitle(String) receives null.
				if(title_res_id_value != 0) view.getClass().getDeclaredMethod("setTitle", int.class).invoke(view, title_res_id_value);
				else view.getClass().getDeclaredMethod("setTitle", String.class).invoke(view, title_String_value);
				if(leftOne_res_id!= 0){
					// Positive ids are passed on as images; a negative value calls setLeftOneImge
					// with 0 instead of the id.
					if (leftOne_res_id > 0) {//图片id
						view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, leftOne_res_id);
					} else if (leftOne_res_id < 0) {//文字id
						view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, 0);
					 }
				}
				if (rightOne_drawAbleId != null) {
					// Arrays of length 1 or 2 set one or two right images; any other length is
					// ignored.
					if (rightOne_drawAbleId.length == 1) {
						view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, rightOne_drawAbleId[0]);
					} else if (rightOne_drawAbleId.length == 2) {
						view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, rightOne_drawAbleId[0]);
						view.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(view, rightOne_drawAbleId[1]);
					}
				}

                if (rightOne_textId != null) {
                    if (rightOne_textId.length == 1) {
                        // A text id of 0 becomes null; both constructors pass the single id
                        // news_title_share, so only setRightOneText runs.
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
