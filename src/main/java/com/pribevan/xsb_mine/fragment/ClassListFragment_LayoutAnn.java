/*
 * Puts the class list layout into the fragment and, when a title view id is given, attaches that
 * view as the fragment's title bar. The one- and two-argument constructors set the fragment's
 * content. They prefer the swipe-back wrapper from createSwipeBackView and fall back to the bare
 * layout id when it returns null. The three-argument constructor instead builds the view, keeps it
 * in the view field for getView and searches for the title inside it. Every path ends in
 * initTitleView, which sets up the title bar by reflection.
 */
package com.pribevan.xsb_mine.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

public class ClassListFragment_LayoutAnn {

public  View view;
  public ClassListFragment_LayoutAnn(ClassListFragment fragment){
     // A title view id of 0 means no title view is looked up.
     this(fragment, 0);
  }
  public ClassListFragment_LayoutAnn(ClassListFragment fragment,int titleViewId) {
			int layoutId = R.layout.xsb_mine_fragment_class_list;
  		if (layoutId == 0) {
  			layoutId = fragment.layoutId();
  		}
  		View view = fragment.createSwipeBackView(layoutId);
  		if (view != null) {
  			fragment.setContentView(view);
  		} else {
  			fragment.setContentView(layoutId);
  		}

			// titleView stays null when no id was given or nothing matches, and initTitleView then
			// does nothing.
			View titleView = titleViewId == 0 ? null : fragment.findViewById(titleViewId);
			initTitleView(fragment, titleView, null, 0, 0,  null, null);
  }


  public View getView() {
    return view;
  }


	/**
	 * Acts only on a view whose class name ends in "TitleView": it registers the view with the
	 * fragment and calls its setters by reflection. getDeclaredMethod finds only methods declared
	 * on the view's own class, so a missing setter throws; the catch prints the error and skips
	 * the rest. Every caller passes null, 0, 0, null, null, so only setTitleView and
	 * setTitle(String) with null run.
	 */
	private void initTitleView(ClassListFragment fragment, View titleView, String simpleName,
  		int titleRes, int leftRes,int[] rightOneTwoImage,int[] rightOneTwoTextRes) {
  	if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
  		fragment.setTitleView(titleView);
  		try {
  			if(titleRes != 0){
  				titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleRes);
  			}else {
  				titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, simpleName);
  			}
  			if(leftRes != 0){
  				// A positive id sets that image; a negative value passes 0 to the same setter.
  				if(leftRes > 0){
  					titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftRes);
  				}else if(leftRes < 0){
  					titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
  				}
  			}
  			if(rightOneTwoImage != null){
  				// Arrays of length 1 or 2 fill one or two right slots; any other length is
  				// ignored.
  				if(rightOneTwoImage.length == 1){
  					titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightOneTwoImage[0]);
  				}else if(rightOneTwoImage.length == 2){
  					titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightOneTwoImage[0]);
  					titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightOneTwoImage[1]);
  				}
  			}
  			if(rightOneTwoTextRes != null){
  				if(rightOneTwoTextRes.length == 1){
  					// A 0 entry sends null text instead of looking up a string.
  					titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightOneTwoTextRes[0] == 0 ? null: fragment.getString(rightOneTwoTextRes[0]));
  				}else if(rightOneTwoTextRes.length == 2){
  					titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightOneTwoTextRes[0] == 0 ? null: fragment.getString(rightOneTwoTextRes[0]));
  					titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, rightOneTwoTextRes[1] == 0 ? null: fragment.getString(rightOneTwoTextRes[1]));
  				}
  			}
  		} catch (Exception e) {
  			e.printStackTrace();
  		}
  	}
  }

  public ClassListFragment_LayoutAnn(ClassListFragment fragment, final int res, ViewGroup root){
   	  // Kept in the field so getView can return it.
   	  view = fragment.createSwipeBackView(R.layout.xsb_mine_fragment_class_list);
      View titleView = res == 0 ? null : view.findViewById(res);
      initTitleView(fragment, titleView, null, 0, 0,  null, null);
  }
}
