/*
 * Loads the local-number detail tab layout and, when asked, wires a title view onto it through
 * reflection. The one- and two-argument constructors install the view from createSwipeBackView as
 * content, or the raw layout id when that view is null. The three-argument constructor keeps that
 * view in the view field and looks for the title inside it instead. Every constructor then calls
 * initTitleView.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class NewsLocalNumberDetailTabFragment_LayoutAnn {
  public View view;

  public NewsLocalNumberDetailTabFragment_LayoutAnn(NewsLocalNumberDetailTabFragment activity) {
    this(activity, 0);
  }

  public NewsLocalNumberDetailTabFragment_LayoutAnn(NewsLocalNumberDetailTabFragment activity,
                                                    int titleViewId) {
    int layoutResId = 0;
    layoutResId = com.pribevan.xsb_news.R.layout.news_fragment_local_number_detail_tab;
    // The fallback to layoutId() is reached only when the layout constant is zero.
    if (layoutResId == 0) {
      layoutResId = activity.layoutId();
    }
    View view = activity.createSwipeBackView(layoutResId);
    if (view != null) {
      activity.setContentView(view);
    } else {
      activity.setContentView(layoutResId);
    }
    View titleView = titleViewId == 0 ? null : activity.findViewById(titleViewId);
    String titleStr = null;
    int titleId = 0;
    int leftImgResId = 0;
    int[] rightImgResId = null;
    int[] rightTextResId = null;
    initTitleView(activity, titleView, titleStr, titleId, leftImgResId, rightImgResId, rightTextResId);
  }

  /**
   * The constructors always pass a null text, zero ids and null arrays, so setTitle(String) with
   * null is the only setter ever invoked.
   */
  private void initTitleView(NewsLocalNumberDetailTabFragment activity, View titleView, String titleStr, int titleId, int leftImgResId, int[] rightImgResId, int[] rightTextResId) {
    // A view whose class name does not end with TitleView is ignored, and is not even registered
    // through setTitleView. getDeclaredMethod sees only methods declared on the view's own class,
    // so a missing setter throws, is printed, and skips every later step.
    if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
      activity.setTitleView(titleView);
      try {
        if (titleId != 0) {
          titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleId);
        } else {
          titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, titleStr);
        }
        // Positive ids set the left image, negative ids pass 0 to the setter, and 0 leaves it
        // untouched; for example -1 becomes setLeftOneImge(0).
        if (leftImgResId != 0) {
          if (leftImgResId > 0) {
            titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftImgResId);
          } else if (leftImgResId < 0) {
            titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
          }
        }
        // Arrays of length one or two fill the right slots in order; any other length is ignored.
        if (rightImgResId != null) {
          if (rightImgResId.length == 1) {
            titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImgResId[0]);
          } else if (rightImgResId.length == 2) {
            titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImgResId[0]);
            titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightImgResId[1]);
          }
        }
        if (rightTextResId != null) {
          if (rightTextResId.length == 1) {
            // A zero entry is sent as null text instead of being looked up with getString.
            titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTextResId[0] == 0 ? null : activity.getString(rightTextResId[0]));
          } else if (rightTextResId.length == 2) {
            titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTextResId[0] == 0 ? null : activity.getString(rightTextResId[0]));
            titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, rightTextResId[1] == 0 ? null : activity.getString(rightTextResId[1]));
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public View getView() {
    return view;
  }

  /**
   * Does not call setContentView; the created view is stored for getView, and the title is
   * searched inside it rather than in the whole screen.
   */
  public NewsLocalNumberDetailTabFragment_LayoutAnn(NewsLocalNumberDetailTabFragment activity,
                                                    int titleViewId, ViewGroup root) {
    view = activity.createSwipeBackView(com.pribevan.xsb_news.R.layout.news_fragment_local_number_detail_tab);
    View titleView = titleViewId == 0 ? null : view.findViewById(titleViewId);
    String titleStr = null;
    int titleId = 0;
    int leftImgResId = 0;
    int[] rightImgResId = null;
    int[] rightTextResId = null;
    initTitleView(activity, titleView, titleStr, titleId, leftImgResId, rightImgResId, rightTextResId);
  }
}
