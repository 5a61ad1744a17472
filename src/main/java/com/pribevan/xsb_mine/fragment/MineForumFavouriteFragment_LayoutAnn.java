/*
 * Puts the comment list layout on a MineForumFavouriteFragment and configures its title bar by
 * reflection. The two-argument constructor installs the layout with setContentView and finds the
 * title view on the fragment. The three-argument constructor inflates the layout under a parent,
 * does not attach it, and stores it in view. Both hand the found view to initTitleView, which
 * ignores any view whose class name does not end in "TitleView". It looks each setter up with
 * getDeclaredMethod, which only finds methods declared on that exact class.
 */
package com.pribevan.xsb_mine.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

public class MineForumFavouriteFragment_LayoutAnn {
  /**
   * Null unless the parent-taking constructor was used.
   */
  public View view;

  public MineForumFavouriteFragment_LayoutAnn(MineForumFavouriteFragment fragment) {
    // Passing 0 skips the title lookup, leaving the title bar unconfigured.
    this(fragment, 0);
  }

  private void initTitleView(MineForumFavouriteFragment fragment, View titleView, String tip, int titleRes, int leftImageRes, int[] rightImageRes, int[] rightTextRes) {
    if (titleView == null || !titleView.getClass().getName().endsWith("TitleView")) {
      return;
    }
    fragment.setTitleView(titleView);
    try {
      //标题
      if (titleRes != 0) {
        // titleRes takes priority over tip; here both constructors pass 0 and null, so the String
        // setter is called with null.
        titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleRes);
      } else {
        titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, tip);
      }
      //左侧图片
      if (leftImageRes != 0) {
        // Positive ids set the image, negative values pass 0, and 0 leaves it as it is.
        if (leftImageRes > 0) {
          titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftImageRes);
        } else if (leftImageRes < 0) {
          titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
        }
      }
      //右侧图片
      if (rightImageRes != null) {
        // Arrays of any length other than 1 or 2 are ignored.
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
          // Zero ids become null text rather than a string lookup.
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

  public MineForumFavouriteFragment_LayoutAnn(MineForumFavouriteFragment fragment, int titleViewId) {
    int layoutId = R.layout.xsb_mine_comment_activity_list;
    // Uses fragment.layoutId() only when the resource id is 0.
    fragment.setContentView(layoutId == 0 ? fragment.layoutId() : layoutId);
    View titleView = null;
    titleViewId = titleViewId != 0 ? titleViewId : 0;
    if (titleViewId != 0) {
      titleView = fragment.findViewById(titleViewId);
    }

    initTitleView(fragment, titleView, null, 0, 0, null, null);
  }

  public MineForumFavouriteFragment_LayoutAnn(MineForumFavouriteFragment fragment, int titleViewId, ViewGroup parent) {
    int layoutId = R.layout.xsb_mine_comment_activity_list;
    // Not attached to parent; the caller must add the returned view itself.
    this.view = fragment.getLayoutInflater().inflate(layoutId, parent, false);
    View titleView = null;
    titleViewId = titleViewId != 0 ? titleViewId : 0;
    if (titleViewId != 0) {
      titleView = view.findViewById(titleViewId);
    }


    initTitleView(fragment, titleView, null, 0, 0, null, null);
  }

}
