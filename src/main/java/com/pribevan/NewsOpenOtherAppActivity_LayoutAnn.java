/*
 * Builds the content view for NewsOpenOtherAppActivity from the news web layout and sets up its
 * title bar. Each constructor creates the layout through the activity's createSwipeBackView. It
 * then passes the view found at id_container to initTitleView, which configures that view by
 * reflection and adds a share text on the right. A zero id_container passes null, so no title bar
 * is configured.
 */
package com.pribevan;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class NewsOpenOtherAppActivity_LayoutAnn {	
	public View view;
	public View getView()
	{
		return view;
	}
	// 通过反射设置标题栏，只处理类名以TitleView结尾的视图
	private void initTitleView(NewsOpenOtherAppActivity activity, View titleView, String titleS, int titleR, int leftOneImage, int[] rightImage, int[] rightText)
	{
		// Only views whose runtime class name ends in TitleView are handled. Null or any other
		// view returns before setTitleView is called.
		if (titleView==null||!titleView.getClass().getName().endsWith("TitleView"))
			return;
		activity.setTitleView(titleView);
		try
		{
			// A non-zero resource id wins over the string title. Both constructors pass titleR 0
			// and titleS null, so setTitle(String) receives null.
			if (titleR!=0){			
				titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleR);
			}
			else {
				titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, titleS);
			}
			// A positive value sets that image, a negative one passes 0 instead, and zero leaves
			// the left image untouched.
			if (leftOneImage!=0){
				if (leftOneImage>0)
					titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftOneImage);
				else if (leftOneImage<0)
					titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
			}
			// Arrays of length one or two fill the first or both right slots. Other lengths are
			// ignored.
			if (rightImage!=null){
				if (rightImage.length==1)
					titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImage[0]);
				else if (rightImage.length==2){
					titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImage[0]);
					titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightImage[1]);
				}
			}
			// Same length rule for right texts. A string id of 0 passes null instead of looking up
			// a resource.
			if (rightText!=null){
				if (rightText.length==1)
					titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightText[0]==0?null:activity.getString(rightText[0]));
				else if (rightText.length==2){
					titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightText[0]==0?null:activity.getString(rightText[0]));
					titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, rightText[1]==0?null:activity.getString(rightText[1]));
				}
		    }
		}
		catch (Exception e) {
			// A missing method or a failed invocation is printed, and any title steps after it are
			// skipped.
			e.printStackTrace();
		}
	}
	public NewsOpenOtherAppActivity_LayoutAnn(NewsOpenOtherAppActivity activity)
	{
		// Delegates with id_container 0, so the content view is set but no title view is
		// configured.
		this(activity, 0);
	}
	public NewsOpenOtherAppActivity_LayoutAnn(NewsOpenOtherAppActivity activity,int id_container, ViewGroup group)
	{
		// This variant keeps the created view in the view field for getView rather than calling
		// setContentView.
		view =activity.createSwipeBackView(R.layout.news_activity_web);
		initTitleView(activity, id_container==0?null:view.findViewById(id_container), null, 0, 0, null, new int[]{R.string.news_title_share});
	}
	public NewsOpenOtherAppActivity_LayoutAnn(NewsOpenOtherAppActivity activity, int id_container) {
		int layoutId = R.layout.news_activity_web;
		if (layoutId==0)
			layoutId = activity.layoutId();
		View v =activity.createSwipeBackView(layoutId);
		// If createSwipeBackView returns null, the layout is set directly by resource id.
		if (v!=null)
			activity.setContentView(v);
		else 
			activity.setContentView(layoutId);
		initTitleView(activity, id_container==0?null:activity.findViewById(id_container), null, 0, 0, null, new int[]{R.string.news_title_share});
	}
}
