/*
 * Puts the comment list layout on a MineForumCommentFragment and sets up its title bar by
 * reflection. The two-argument constructor installs the layout with setContentView and looks the
 * title view up on the fragment. The three-argument constructor inflates the layout under a parent
 * without attaching it, and keeps it in view. Both then call initTitleView, which acts only on a
 * view whose class name ends in "TitleView". It finds each setter by name with getDeclaredMethod,
 * which does not see setters inherited from a superclass.
 */
package com.pribevan.xsb_mine.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

public class MineForumCommentFragment_LayoutAnn {
  /**
   * Set only by the constructor that takes a parent; stays null otherwise.
   */
  public View view;

  public MineForumCommentFragment_LayoutAnn(MineForumCommentFragment fragment) {
    // A title view id of 0 means no lookup, so initTitleView returns at once.
    this(fragment, 0);
  }

  private void initTitleView(MineForumCommentFragment fragment, View titleView, String tip, int titleRes, int leftImageRes, int[] rightImageRes, int[] rightTextRes) {
    if (titleView == null || !titleView.getClass().getName().endsWith("TitleView")) {
      return;
    }
    fragment.setTitleView(titleView);
    try {
      //标题
      if (titleRes != 0) {
        // A nonzero titleRes wins over tip; both constructors here pass 0 and null, so
        // setTitle(String) receives null.
        titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleRes);
      } else {
        titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, tip);
      }
      //左侧图片
      if (leftImageRes != 0) {
        // A positive value sets that image, a negative one passes 0, and zero leaves the left
        // image untouched.
        if (leftImageRes > 0) {
          titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftImageRes);
        } else if (leftImageRes < 0) {
          titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
        }
      }
      //右侧图片
      if (rightImageRes != null) {
        // Only arrays of length 1 or 2 are used; any other length is ignored.
        if (rightImageRes.length == 1) {
          titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImageRes[0]);
        } else if (rightImageRes.length == 2) {
          titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImageRes[0]);
          titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightImageRes[1]);
        }
      }
      //右侧文字
      if (rightTextRes != null) {
        if (rightTextRes.length == 1) {
          // A 0 entry passes null text instead of looking up a string.
          titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTextRes[0] != 0 ? fragment.getString(rightTextRes[0]) : null);

        } else if (rightTextRes.length == 2) {
          titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTextRes[0] != 0 ? fragment.getString(rightTextRes[0]) : null);
          titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, rightTextRes[1] != 0 ? fragment.getString(rightTextRes[1]) : null);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  public View getView() {
    return view;
  }

  public MineForumCommentFragment_LayoutAnn(MineForumCommentFragment fragment, int titleViewId) {
    int layoutId = R.layout.xsb_mine_comment_activity_list;
    // Falls back to fragment.layoutId() only when the resource id is 0.
    fragment.setContentView(layoutId == 0 ? fragment.layoutId() : layoutId);
    View titleView = null;
    titleViewId = titleViewId != 0 ? titleViewId : 0;
    if (titleViewId != 0) {
      titleView = fragment.findViewById(titleViewId);
    }

    initTitleView(fragment, titleView, null, 0, 0, null, null);
  }

  public MineForumCommentFragment_LayoutAnn(MineForumCommentFragment fragment, int titleViewId, ViewGroup parent) {
    int layoutId = R.layout.xsb_mine_comment_activity_list;
    // attachToRoot is false, so the caller must add the view; parent only supplies layout params.
    this.view = fragment.getLayoutInflater().inflate(layoutId, parent, false);
    View titleView = null;
    titleViewId = titleViewId != 0 ? titleViewId : 0;
    if (titleViewId != 0) {
      titleView = view.findViewById(titleViewId);
    }


    initTitleView(fragment, titleView, null, 0, 0, null, null);
  }

}
