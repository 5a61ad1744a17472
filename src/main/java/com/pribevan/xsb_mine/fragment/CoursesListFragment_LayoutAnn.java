/*
 * Installs the course list layout in the fragment and optionally makes a view found by id the
 * fragment's title bar. The one- and two-argument constructors use the swipe-back view from
 * createSwipeBackView as content when it is non-null, and otherwise set content straight from the
 * layout id. The three-argument constructor keeps the created view in the view field, which
 * getView returns, and looks the title up inside it. All constructors finish in initTitleView,
 * which configures the title through reflective setter calls.
 */
package com.pribevan.xsb_mine.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

public class CoursesListFragment_LayoutAnn {

public  View view;
  public CoursesListFragment_LayoutAnn(CoursesListFragment fragment){
     // Passing 0 skips the title view lookup.
     this(fragment, 0);
  }
  public CoursesListFragment_LayoutAnn(CoursesListFragment fragment,int titleViewId) {
			int layoutId = R.layout.xsb_mine_fragment_courses_list;
  		if (layoutId == 0) {
  			layoutId = fragment.layoutId();
  		}
  		View view = fragment.createSwipeBackView(layoutId);
  		if (view != null) {
  			fragment.setContentView(view);
  		} else {
  			fragment.setContentView(layoutId);
  		}

			// No id, or no matching view, leaves titleView null, and initTitleView then does
			// nothing.
			View titleView = titleViewId == 0 ? null : fragment.findViewById(titleViewId);
			initTitleView(fragment, titleView, null, 0, 0,  null, null);
  }


  public View getView() {
    return view;
  }


	/**
	 * Works only when the view's class name ends in "TitleView"; it registers the view and invokes
	 * its setters by name. getDeclaredMethod ignores inherited methods, so a missing setter
	 * throws; the exception is printed and the remaining setters are skipped. All callers pass
	 * null, 0, 0, null, null, so only setTitleView and setTitle(String) with null actually run.
	 */
	private void initTitleView(CoursesListFragment fragment, View titleView, String simpleName,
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
  				// A positive leftRes sets that image; a negative one sets 0.
  				if(leftRes > 0){
  					titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftRes);
  				}else if(leftRes < 0){
  					titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
  				}
  			}
  			if(rightOneTwoImage != null){
  				// One or two entries fill the right image slots in order; other lengths are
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
  					// A 0 entry becomes null text rather than a string lookup.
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

  public CoursesListFragment_LayoutAnn(CoursesListFragment fragment, final int res, ViewGroup root){
   	  // Kept so getView can hand it back.
   	  view = fragment.createSwipeBackView(R.layout.xsb_mine_fragment_courses_list);
      View titleView = res == 0 ? null : view.findViewById(res);
      initTitleView(fragment, titleView, null, 0, 0,  null, null);
  }
}
