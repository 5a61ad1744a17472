/*
 * Sets the local-news activity's content view and optionally wires up a title view through
 * reflection. The two-argument constructor inflates the fixed layout, uses the activity's
 * swipe-back wrapper when one is returned, and falls back to activity.layoutId() only when the
 * layout id is 0. The three-argument form only stores the swipe-back view in the public view
 * field. Unlike the change-city page, no title resource is passed here.
 */
package com.pribevan.xsb_local.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class NewsLocalActivity_LayoutAnn
{
	public View view;

	public View getView()
	{
		return view;
	}

	public NewsLocalActivity_LayoutAnn(NewsLocalActivity activity)
	{
		this(activity,0);
	}

	public NewsLocalActivity_LayoutAnn(NewsLocalActivity activity,int titleViewId)
	{
		int layoutId = R.layout.news_activity_newslocal;
		if (layoutId == 0)
		{
			layoutId = activity.layoutId();
		}
		// A null wrapper means the content is set directly from the layout id.
		View mView = activity.createSwipeBackView(layoutId);
		if (mView != null)
		{
			activity.setContentView(mView);
		}else{
			activity.setContentView(layoutId);
		}
		// With resId 0 and title null, initTitleView calls the String setTitle with null. A
		// titleViewId of 0 skips the title view entirely.
		initTitleView(activity, titleViewId == 0 ? null: activity.findViewById(titleViewId), null, 0, 0,null,null);
	}
	
	public NewsLocalActivity_LayoutAnn(NewsLocalActivity activity,int titleViewId,ViewGroup viewGroup)
	{
		// The activity's content is not set here; the caller reads the result through getView.
		view = activity.createSwipeBackView(R.layout.news_activity_newslocal);
		initTitleView(activity, titleViewId == 0 ? null: view.findViewById(titleViewId), null, 0, 0,null,null);
	}

	/**
	 * Setters are found with getDeclaredMethod, which sees only methods declared on the title
	 * view's own class. Any failure is printed and skips the setters after it.
	 */
	private void initTitleView(NewsLocalActivity activity, View titleView, String title, int resId, int leftRes, int[] rightRes, int[] rightTextRes)
	{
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
					// A positive leftRes sets that image. A negative one passes 0 instead.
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
					// Only arrays of length 1 or 2 are applied, for images and for texts; other
					// lengths are ignored.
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
						// A text id of 0 becomes null rather than being looked up as a string
						// resource.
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
