/*
 * Sets the change-city activity's content view and wires up its title view through reflection. The
 * two-argument constructor inflates the fixed layout, uses the activity's swipe-back wrapper when
 * one is returned, and falls back to activity.layoutId() only when the layout id is 0. The
 * three-argument form builds only the swipe-back view into the public view field and leaves the
 * activity's content untouched. Both constructors pass the title string resource to initTitleView,
 * which calls TitleView setters by name.
 */
package com.pribevan.xsb_local.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class LocalChangeCityActivity_LayoutAnn
{
	public View view;

	public View getView()
	{
		return view;
	}

	public LocalChangeCityActivity_LayoutAnn(LocalChangeCityActivity activity)
	{
		// A titleViewId of 0 means no title view is looked up, so initTitleView does nothing.
		this(activity,0);
	}

	public LocalChangeCityActivity_LayoutAnn(LocalChangeCityActivity activity,int titleViewId)
	{
		int layoutId = R.layout.news_activity_local_change_city;
		if (layoutId == 0)
		{
			layoutId = activity.layoutId();
		}
		// A null result from createSwipeBackView means no wrapper is used, and the content is set
		// directly from the layout id.
		View mView = activity.createSwipeBackView(layoutId);
		if (mView != null)
		{
			activity.setContentView(mView);
		}else{
			activity.setContentView(layoutId);
		}
		initTitleView(activity, titleViewId == 0 ? null: activity.findViewById(titleViewId), null, R.string.news_activity_local_change_city_title, 0,null,null);
	}
	
	/**
	 * Only creates the view for the caller to fetch through getView; setContentView is never
	 * called here.
	 */
	public LocalChangeCityActivity_LayoutAnn(LocalChangeCityActivity activity,int titleViewId,ViewGroup viewGroup)
	{
		view = activity.createSwipeBackView(R.layout.news_activity_local_change_city);
		initTitleView(activity, titleViewId == 0 ? null: view.findViewById(titleViewId), null, R.string.news_activity_local_change_city_title, 0,null,null);
	}

	/**
	 * The title string is used only when resId is 0. Text ids of 0 become null, so rightTextRes
	 * {0, id} clears the first text and sets the second. Any reflection failure is printed and
	 * skips the remaining setters. getDeclaredMethod only sees methods declared on the concrete
	 * class.
	 */
	private void initTitleView(LocalChangeCityActivity activity, View titleView, String title, int resId, int leftRes, int[] rightRes, int[] rightTextRes)
	{
		// The class-name suffix check stands in for a type check, so any view whose class name
		// ends in TitleView is accepted.
		if (titleView != null && titleView.getClass().getName().endsWith("TitleView"))
		{
			activity.setTitleView(titleView);
			try {
				if (resId != 0)
					titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, resId);
				else
					titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, title);
				if (leftRes != 0 )
				{
					// A positive leftRes sets that image. Any negative value passes 0 instead.
					if (leftRes > 0)
					{
						titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftRes);
					}else if (leftRes < 0)
					{
						titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0 );
					}
				}
				if (rightRes != null )
				{
					// Only arrays of length 1 or 2 are applied; any other length is ignored.
					if (rightRes.length == 1)
					{
						titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightRes[0]);
					}else if (rightRes.length == 2)
					{
						titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightRes[0]);
						titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightRes[1]);
					}
				}
				if (rightTextRes != null)
				{
					if (rightTextRes.length == 1)
					{
						titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTextRes[0] == 0?null:activity.getString(rightTextRes[0]));
					}else if (rightTextRes.length == 2)
					{
						titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTextRes[0] == 0?null:activity.getString(rightTextRes[0]));
						titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, rightTextRes[1] == 0?null:activity.getString(rightTextRes[1]));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
