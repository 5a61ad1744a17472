/*
 * Sets the activity list layout as the fragment's content and optionally attaches a title bar
 * found by id. The one- and two-argument constructors call setContentView with the layout id
 * directly, with no swipe-back wrapper. The three-argument constructor inflates the same layout
 * against the given parent without attaching it and keeps the result for getView. Each constructor
 * ends in initTitleView, which registers a view whose class name ends in "TitleView" and sets its
 * title by reflection.
 */
package com.pribevan.xsb_mine.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

public class MineActivityFragment_LayoutAnn {

public  View view;
  public MineActivityFragment_LayoutAnn(MineActivityFragment fragment){
     // A title view id of 0 skips the title lookup.
     this(fragment, 0);
  }
  public MineActivityFragment_LayoutAnn(MineActivityFragment fragment,int titleViewId) {
			int layoutId = R.layout.xsb_mine_comment_activity_list;
  		if (layoutId == 0) {
  			layoutId = fragment.layoutId();
  		}
  		fragment.setContentView(layoutId);

			// A null result, from no id or no match, makes initTitleView do nothing.
			View titleView = titleViewId == 0 ? null : fragment.findViewById(titleViewId);
			initTitleView(fragment, titleView, null, 0, 0,  null, null);
  }


  public View getView() {
    return view;
  }


	/**
	 * Runs only for a view whose class name ends in "TitleView". Setters are found with
	 * getDeclaredMethod, which sees only the view's own class; a missing one throws, is printed,
	 * and stops the remaining calls. Every caller passes null, 0, 0, null, null, so only
	 * setTitleView and setTitle(String) with null run.
	 */
	private void initTitleView(MineActivityFragment fragment, View titleView, String simpleName,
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
  				// Positive values set that image, negative values pass 0, and 0 skips the call.
  				if(leftRes > 0){
  					titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftRes);
  				}else if(leftRes < 0){
  					titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
  				}
  			}
  			if(rightOneTwoImage != null){
  				// Lengths 1 and 2 fill the right image slots; other lengths do nothing.
  				if(rightOneTwoImage.length == 1){
  					titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightOneTwoImage[0]);
  				}else if(rightOneTwoImage.length == 2){
  					titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightOneTwoImage[0]);
  					titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightOneTwoImage[1]);
  				}
  			}
  			if(rightOneTwoTextRes != null){
  				if(rightOneTwoTextRes.length == 1){
  					// A 0 resource id becomes null text.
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

  public MineActivityFragment_LayoutAnn(MineActivityFragment fragment, final int res, ViewGroup root){
   	  // With attachToRoot false, root only supplies layout parameters and the view is not added to
   	  // it.
   	  view = fragment.getLayoutInflater().inflate(R.layout.xsb_mine_comment_activity_list, root, false);
      View titleView = res == 0 ? null : view.findViewById(res);
      initTitleView(fragment, titleView, null, 0, 0,  null, null);
  }
}
