/*
 * Sets the content view of a ShoppingActivity and, when a view id is given, hands a matching title
 * view to the activity. The first two constructors set content to a swipe-back wrapper around
 * news_activity_web, falling back to the plain layout id when createSwipeBackView returns null.
 * The third only builds that wrapper and keeps it for getView, without setting any content.
 * initTitleView then configures the found view through reflection.
 */
package com.pribevan.web;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.pribevan.xsb_news.R;

public class ShoppingActivity_LayoutAnn{
	public View view;
	public ShoppingActivity_LayoutAnn(@NonNull ShoppingActivity activity){
		// Passes 0 as the view id, so no title view is looked up and initTitleView returns at
		// once.
		this(activity,0);
	}
	@SuppressWarnings("All")
	public ShoppingActivity_LayoutAnn(@NonNull ShoppingActivity activity,@IdRes int viewID){
		int layoutID=0;
		// Resolves to news_activity_web; activity.layoutId() is consulted only if that resource id
		// were 0.
		layoutID=layoutID!=0?layoutID:R.layout.news_activity_web;
		layoutID=layoutID!=0?layoutID:activity.layoutId();
		View view=activity.createSwipeBackView(layoutID);
		if(view!=null){
			activity.setContentView(view);
		}else{
			activity.setContentView(layoutID);
		}
		// The lookup runs after setContentView, so viewID must exist in the inflated layout; an id
		// of 0 skips the lookup.
		View searchResultView=viewID==0?null:activity.findViewById(viewID);
		initTitleView(activity,searchResultView,null,0,0,null,null);
	}
	@SuppressWarnings("All")
		public ShoppingActivity_LayoutAnn(@NonNull ShoppingActivity activity,@IdRes int webViewID,@Nullable ViewGroup parent){
		view= activity.createSwipeBackView(R.layout.news_activity_web);
		// Searches inside the new wrapper rather than the activity, because this constructor never
		// sets content.
		View webView=webViewID==0?null:view.findViewById(webViewID);
		initTitleView(activity,webView,null,0,0,null,null);
	}
	private void initTitleView(@NonNull ShoppingActivity activity,@Nullable View titleView, @Nullable String title,@StringRes int titleStr,
	@DrawableRes int lefts,@Nullable int[] rights,@Nullable @StringRes int[] rightsTitles) {
		// Only a view whose class name ends in "TitleView" is configured; anything else, including
		// null, returns before setTitleView is called.
		boolean isTitleView=titleView!=null && titleView.getClass().getName().endsWith("TitleView");
		if(!isTitleView)return;
		activity.setTitleView(titleView);
		try {
			// With the zero and null arguments these constructors pass, only setTitle(String)
			// runs, and it receives null.
			if(titleStr!=0){
				titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView,titleStr);
			}else {
			titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView,title);
			}
			// A positive drawable id sets the left image and a negative one passes 0; 0 leaves the
			// left image untouched.
			if(lefts!=0){
				if(lefts>0){
					titleView.getClass().getDeclaredMethod("setLeftOneImge",int.class).invoke(titleView,lefts);
				}else if(lefts<0){
					titleView.getClass().getDeclaredMethod("setLeftOneImge",int.class).invoke(titleView,0);
				}
			}
			if(rights!=null){
				// Only arrays of length 1 or 2 take effect; other lengths are ignored. In
				// rightsTitles, an entry of 0 becomes null text.
				if(rights.length==1){
					titleView.getClass().getDeclaredMethod("setRightOneImge",int.class).invoke(titleView,rights[0]);
				}else if(rights.length==2){
				titleView.getClass().getDeclaredMethod("setRightOneImge",int.class).invoke(titleView,rights[0]);
				titleView.getClass().getDeclaredMethod("setRightTwoImge",int.class).invoke(titleView,rights[1]);
				}
			}
			if(rightsTitles!=null){
				if(rightsTitles.length==1){
					titleView.getClass().getDeclaredMethod("setRightOneText",String.class).invoke(titleView,rightsTitles[0]!=0?activity.getString(rightsTitles[0]):null);
				}else if(rightsTitles.length==2){
					titleView.getClass().getDeclaredMethod("setRightOneText",String.class).invoke(titleView,rightsTitles[0]==0?null:activity.getString(rightsTitles[0]));
				    titleView.getClass().getDeclaredMethod("setRightTwoText",String.class).invoke(titleView,rightsTitles[1]!=0?activity.getString(rightsTitles[1]):null);
				}
			}
		} catch (Exception e) {
			// getDeclaredMethod sees only methods declared on the view's own class, so a missing
			// or inherited setter throws; the exception is printed and the remaining setters are
			// skipped.
			e.printStackTrace();
		}
	}
	/**
	 * Set only by the constructor that takes a parent; the other two constructors leave it null.
	 */
	public View getView(){
		return view;
	}
	//LayoutAnnEnd
}
