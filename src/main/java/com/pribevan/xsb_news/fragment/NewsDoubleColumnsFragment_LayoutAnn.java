/*
 * Gives a NewsDoubleColumnsFragment its double-columns layout in one of two ways. One sets it as
 * the fragment's content view, and the other inflates it under a given parent without attaching
 * it. When a nonzero title view id is given, the view with that id is handed to the fragment and
 * set up through reflection. Both constructors pass an empty title, no icons and no right-side
 * text.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.pribevan.xsb_news.R;

public class NewsDoubleColumnsFragment_LayoutAnn {

	/**
	 * Passing 0 as the title id means no title view is looked up or set up.
	 */
	public NewsDoubleColumnsFragment_LayoutAnn(NewsDoubleColumnsFragment fragment) {
		this(fragment,0);
	}
	/**
	 * Set only by the constructor that takes a parent ViewGroup, so it stays null after the other
	 * two constructors.
	 */
	public View view;
	public NewsDoubleColumnsFragment_LayoutAnn(NewsDoubleColumnsFragment fragment, @IdRes int iTitleViewId) {
		fragment.setContentView(R.layout.news_fragment_news_double_columns == 0 ? fragment.layoutId() : R.layout.news_fragment_news_double_columns);
		initTitleView(fragment,iTitleViewId == 0 ? null : fragment.findViewById(iTitleViewId),null,0,0,null,null);
	
	}

	public NewsDoubleColumnsFragment_LayoutAnn(NewsDoubleColumnsFragment fragment, @IdRes int iTitleViewId, @NonNull ViewGroup viewGroup) {
		// The view is inflated with attachToRoot false, so the caller has to add it to a parent.
		view = fragment.getLayoutInflater().inflate(R.layout.news_fragment_news_double_columns, viewGroup, false);
		initTitleView(fragment,iTitleViewId == 0 ? null : view.findViewById(iTitleViewId),null,0,0,null,null);
	}

	public View getView() {
		return view;
	}


	/**
	 * 初始化标题栏的相关设置，以通过反射调用 View 中的方法来设置相关属性
	 * 		titleStr 和 titleId 二选一，优先使用 titleId
	 * 		leftImage 大于0时传入图片Id，小于0时传入0;
	 * @param rightText 传入的是对应文字的Id
	 */
	private void initTitleView(NewsDoubleColumnsFragment fragment, View titleView, String titleStr, @StringRes int titleId, @DrawableRes int leftImage, @DrawableRes int[] rightImageId, @StringRes int[] rightText){
		// Only views whose class name ends in "TitleView" are accepted; any other view is ignored
		// and the fragment's title view is left unset.
		if (titleView == null) {
			return;
		}
		String viewName = titleView.getClass().getName();
		if(!viewName.endsWith("TitleView")){
			return;
		}
		fragment.setTitleView(titleView);
		// getDeclaredMethod finds only methods declared on the view's own class, not inherited
		// ones, and any failure is printed and skips every step after it.
		try {
			if(titleId != 0){
				titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView,titleId);
			}else{
				// With the arguments the constructors pass, titleId is 0, so this branch runs and
				// sets a null title string.
				titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView,titleStr);
			}
			//设置左侧
			if(leftImage > 0){
				titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView,leftImage);
			}else if(leftImage < 0){
				titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView,0);
			}
			//设置右侧图标
			if(rightImageId != null){
				// Only arrays of length 1 or 2 are applied; any other length changes nothing on
				// the right side.
				if(rightImageId.length == 1){
					titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView,rightImageId[0]);
				}else if (rightImageId.length == 2){
					titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView,rightImageId[0]);
					titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView,rightImageId[1]);
				}
			}
			//设置右侧文字
			if(rightText!= null){
				if(rightText.length == 1){
					// A 0 entry is passed on as null text rather than looked up as a string
					// resource.
					titleView.getClass().getDeclaredMethod("setRightOneText", String.class)
							.invoke(titleView, rightText[0] == 0 ? null : fragment.getString(rightText[0]));
				} else if(rightText.length == 2){
					titleView.getClass().getDeclaredMethod("setRightOneText", String.class)
							.invoke(titleView, rightText[0] == 0 ? null : fragment.getString(rightText[0]));
					titleView.getClass().getDeclaredMethod("setRightTwoText", String.class)
							.invoke(titleView, rightText[1] == 0 ? null : fragment.getString(rightText[1]));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
