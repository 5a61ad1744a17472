/*
 * Builds the content view of a MineNewsCommentFragment from the fixed layout
 * xsb_mine_comment_activity_list and, if a title view id is given, wires up that title view. The
 * one- and two-argument constructors install the layout through the fragment's setContentView. The
 * three-argument constructor instead inflates it into the public view field, so only that path
 * makes getView return a non-null view. Each path then hands the found title view to
 * initTitleView. initTitleView configures the title view reflectively and registers it with the
 * fragment through setTitleView.
 */
package com.pribevan.xsb_mine.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

/**
 * 我的评论
 */
public class MineNewsCommentFragment_LayoutAnn
{

	public View view;

	public MineNewsCommentFragment_LayoutAnn(MineNewsCommentFragment contextView)
	{
		// A title id of 0 means no title view is looked up.
		this(contextView,0);
	}

	public MineNewsCommentFragment_LayoutAnn(MineNewsCommentFragment contextView,int titleView)
	{
		int layoutResId=com.pribevan.xsb_mine.R.layout.xsb_mine_comment_activity_list;
		// The fragment's own layoutId() is used only when the layout id is 0.
		contextView.setContentView(layoutResId== 0?contextView.layoutId():layoutResId);
		int title_view=titleView;
		// Passing a null title string and zeros and nulls for every other option means a matching
		// title view only gets setTitle(String) called with null.
		initTitleView(contextView,title_view == 0?null:contextView.findViewById(title_view),null,
				0,0,null,null);
	}

	/**
	 * Does nothing unless the view's runtime class name ends with "TitleView". getDeclaredMethod
	 * only finds methods declared on that exact class, not inherited ones.
	 */
	private void initTitleView(MineNewsCommentFragment contextView,View title_view,String title_string
			,int title_resid,int title_left_icon_resid,int [] title_right_icons_resids,int []
			title_right_text_resids)
	{
		if(title_view != null){
			String name = title_view.getClass().getName();
			if(name.endsWith("TitleView")){
				contextView.setTitleView(title_view);
				Class<? extends View> aClass = title_view.getClass();
				try
				{
					// A non-zero string resource id takes priority over title_string.
					if(title_resid!=0){
						aClass.getDeclaredMethod("setTitle",int.class).invoke(title_view,title_resid);
					}else{
						aClass.getDeclaredMethod("setTitle",String.class).invoke(title_view,title_string);
					}
					if(title_left_icon_resid!=0){
						// A positive id sets that icon; any negative value, such as -1, calls
						// setLeftOneImge(0).
						if(title_left_icon_resid>0){
							aClass.getDeclaredMethod("setLeftOneImge",int.class).invoke(title_view,title_left_icon_resid);
						}
						else if(title_left_icon_resid<0){
							aClass.getDeclaredMethod("setLeftOneImge",int.class).invoke(title_view,0);
						};
					};
					if(title_right_icons_resids!=null){
						// Only arrays of length 1 or 2 are applied; a length of 0 or 3 is silently
						// ignored.
						if(title_right_icons_resids.length==1){
							aClass.getDeclaredMethod("setRightOneImge",int.class).invoke(title_view,title_right_icons_resids[0]);
						}else if(title_right_icons_resids.length==2){
							aClass.getDeclaredMethod("setRightOneImge",int.class).invoke(title_view,title_right_icons_resids[0]);
							aClass.getDeclaredMethod("setRightTwoImge",int.class).invoke(title_view,title_right_icons_resids[1]);
						}
					};
					if(title_right_text_resids!=null){
						if(title_right_text_resids.length==1){
							// A 0 entry sends null text instead of resolving a string resource.
							aClass.getDeclaredMethod("setRightOneText",String.class).invoke(title_view,title_right_text_resids[0]==0?null:contextView.getString(title_right_text_resids[0]));
						}else if(title_right_text_resids.length==2){
							aClass.getDeclaredMethod("setRightOneText",String.class).invoke(title_view,title_right_text_resids[0]==0?null:contextView.getString(title_right_text_resids[0]));
							aClass.getDeclaredMethod("setRightTwoText",String.class).invoke(title_view,title_right_text_resids[1]==0?null:contextView.getString(title_right_text_resids[1]));
						}
					};
				}
				catch (Exception e)
				{
					// Any reflective failure, such as a missing setter, is printed, and every
					// setter after it is skipped.
					e.printStackTrace();
				}
			}
		}
	}
	public View getView()
	{
		return view;
	}

	public MineNewsCommentFragment_LayoutAnn(MineNewsCommentFragment contextView,int titleView,ViewGroup rootView)
	{
		// attachToRoot is false, so rootView only supplies layout parameters and the caller must
		// add the view itself.
		view = contextView.getLayoutInflater().inflate(com.pribevan.xsb_mine.R.layout.xsb_mine_comment_activity_list,rootView,false);

		int title_view=titleView;
		// The title view is searched inside the inflated view, not in the fragment.
		initTitleView(contextView,title_view == 0?null:view.findViewById(title_view),null,
				0,0,null,null);
	}
}
