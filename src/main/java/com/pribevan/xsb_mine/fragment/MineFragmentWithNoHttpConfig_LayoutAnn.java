/*
 * Gives a MineFragmentWithNoHttpConfig its xsb_mine_fragment layout and a title bar with the left
 * image cleared and a settings image on the right. The two-argument constructor installs the
 * layout with setContentView and finds the title view on the fragment. The three-argument
 * constructor inflates the layout under a parent without attaching it and keeps it in view. In
 * both cases initTitleView configures the view only if its class name ends in "TitleView", and it
 * calls each setter through getDeclaredMethod.
 */
package com.pribevan.xsb_mine.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

public class MineFragmentWithNoHttpConfig_LayoutAnn {
  /**
   * Only the parent-taking constructor fills this; otherwise it stays null.
   */
  public View view;

  public MineFragmentWithNoHttpConfig_LayoutAnn(MineFragmentWithNoHttpConfig fragment) {
    // A 0 id means the title bar is never looked up or configured.
    this(fragment, 0);
  }

  private void initTitleView(MineFragmentWithNoHttpConfig fragment, View titleView, String tip, int titleRes, int leftImageRes, int[] rightImageRes, int[] rightTextRes) {
    if (titleView == null || !titleView.getClass().getName().endsWith("TitleView")) {
      return;
    }
    fragment.setTitleView(titleView);
    try {
      //标题
      if (titleRes != 0) {
        // titleRes overrides tip; both constructors pass 0 and null, so the String setter receives
        // null.
        titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleRes);
      } else {
        titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, tip);
      }
      //左侧图片
      if (leftImageRes != 0) {
        // Greater than 0 sets the image, below 0 passes 0, and 0 makes no call.
        if (leftImageRes > 0) {
          titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftImageRes);
        } else if (leftImageRes < 0) {
          titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
        }
      }
      //右侧图片
      if (rightImageRes != null) {
        // Lengths other than 1 or 2 are skipped.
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
          // A zero id gives null text instead of a string lookup.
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

  public MineFragmentWithNoHttpConfig_LayoutAnn(MineFragmentWithNoHttpConfig fragment, int titleViewId) {
    int layoutId = R.layout.xsb_mine_fragment;
    fragment.setContentView(layoutId == 0 ? fragment.layoutId() : layoutId);
    View titleView = null;
    titleViewId = titleViewId != 0 ? titleViewId : 0;
    if (titleViewId != 0) {
      titleView = fragment.findViewById(titleViewId);
    }

    // leftImageRes -1 makes setLeftOneImge receive 0, and the one-item array sets only the first
    // right image.
    initTitleView(fragment, titleView, null, 0, -1, new int[]{R.mipmap.personalpage_icon_setting}, null);
  }

  public MineFragmentWithNoHttpConfig_LayoutAnn(MineFragmentWithNoHttpConfig fragment, int titleViewId, ViewGroup parent) {
    int layoutId = R.layout.xsb_mine_fragment;
    // Not attached to parent; the caller adds the view, and parent only supplies layout params.
    this.view = fragment.getLayoutInflater().inflate(layoutId, parent, false);
    View titleView = null;
    titleViewId = titleViewId != 0 ? titleViewId : 0;
    if (titleViewId != 0) {
      titleView = view.findViewById(titleViewId);
    }


    initTitleView(fragment, titleView, null, 0, -1, new int[]{R.mipmap.personalpage_icon_setting}, null);
  }

}
