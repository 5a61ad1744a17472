/*
 * Sets up the comment activity's content view and title bar. The one- and two-argument
 * constructors put news_activity_news_comment on screen, wrapped in the activity's swipe-back view
 * when one is returned. The three-argument constructor only builds that view and keeps it for
 * getView, without setting it as content. All three pass the comment title string to
 * initTitleView, which sets up the title view through reflection.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class NewsDetailCommentActivity_LayoutAnn {
	public View view;
	public NewsDetailCommentActivity_LayoutAnn(NewsDetailCommentActivity activity)
	{
		// A layoutReplaceId of 0 means no title view is looked up.
		this(activity,0);
	}
	public NewsDetailCommentActivity_LayoutAnn(NewsDetailCommentActivity activity,int layoutReplaceId)
	{
		int bodyLayId = R.layout.news_activity_news_comment;
		// Falls back to the activity's own layout id if the resource id is 0.
		if (bodyLayId == 0) {
			bodyLayId = activity.layoutId();
		}
		View swipeBackView = activity.createSwipeBackView(bodyLayId);
		if(swipeBackView!=null)activity.setContentView(swipeBackView);
		else activity.setContentView(bodyLayId);
		initTitleView(activity, layoutReplaceId==0?null:activity.findViewById(layoutReplaceId), null, R.string.news_comment_activity_title, 0, null, null);
	}

	public NewsDetailCommentActivity_LayoutAnn(NewsDetailCommentActivity activity,int layoutReplaceId, ViewGroup viewGroup)
	{
		// view is set only here; after the other constructors, getView returns null.
		view = activity.createSwipeBackView(R.layout.news_activity_news_comment);
		initTitleView(activity, layoutReplaceId==0?null:view.findViewById(layoutReplaceId), null, R.string.news_comment_activity_title, 0, null, null);
	}
	
	
	public View getView() {
		return view;
	}
	
	private void initTitleView(NewsDetailCommentActivity activity, View titleView, String title, int titleId, int leftImg, int[] rightImg, int[] rightText) {
		// Only a non-null view whose class name ends in TitleView is used. Setters are looked up
		// among methods declared on the view's own class. Any reflection error is printed and
		// swallowed, which skips the remaining setters. With the arguments passed here, only
		// setTitle(int) runs.
		if(titleView!=null&&titleView.getClass().getName().endsWith("TitleView")){
			activity.setTitleView(titleView);
			try {
				if (titleId != 0)  titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleId);
				else titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, title);
				if (leftImg != 0) {
					// A positive id sets the left image; a negative value passes 0 instead.
					if (leftImg > 0) {
						titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftImg);
					} else if (leftImg < 0) {
						titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
					}
				}
				if(rightImg!=null) {
					if (rightImg.length == 1) {
						titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImg[0]);
					} else if (rightImg.length == 2) {
						titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImg[0]);
						titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightImg[1]);
					}
				}
				if (rightText != null) {
					if (rightText.length == 1) {
						// A text id of 0 becomes null text.
						titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightText[0] == 0 ? null : activity.getString(rightText[0]));
					} else if (rightText.length == 2) {
						titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightText[0] == 0 ? null : activity.getString(rightText[0]));
						titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, rightText[1] == 0 ? null :activity.getString(rightText[1]));
					}
				}
			}catch (Exception e){
				e.printStackTrace();
			}
		}
	}
	
	
}
