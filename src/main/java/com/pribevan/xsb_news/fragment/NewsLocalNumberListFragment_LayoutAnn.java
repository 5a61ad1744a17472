/*
 * Inflates the local-number pager layout for the list fragment and can attach a title view by
 * reflection. The one- and two-argument constructors set the result of createSwipeBackView as
 * content, and use the plain layout id when that result is null. The three-argument constructor
 * stores the swipe-back view in the view field instead and searches the title within it. Each
 * constructor finishes in initTitleView.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class NewsLocalNumberListFragment_LayoutAnn {
  public View view;

  public NewsLocalNumberListFragment_LayoutAnn(NewsLocalNumberListFragment activity) {
    this(activity, 0);
  }

  public NewsLocalNumberListFragment_LayoutAnn(NewsLocalNumberListFragment activity,
                                               int titleViewId) {
    int layoutResId = 0;
    layoutResId = com.pribevan.xsb_news.R.layout.news_fragment_localnumber_pager;
    // The layoutId() fallback is used only if the layout constant is zero.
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
   * Every caller here passes null text, zero ids and null arrays, so the only reflective call made
   * is setTitle(String) with null.
   */
  private void initTitleView(NewsLocalNumberListFragment activity, View titleView, String titleStr, int titleId, int leftImgResId, int[] rightImgResId, int[] rightTextResId) {
    // Views whose class name lacks the TitleView suffix are skipped, including the setTitleView
    // call. getDeclaredMethod ignores inherited methods, so a missing setter throws, gets printed,
    // and aborts the remaining steps.
    if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
      activity.setTitleView(titleView);
      try {
        if (titleId != 0) {
          titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleId);
        } else {
          titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, titleStr);
        }
        // A positive id is applied as is, a negative id is sent as 0, and 0 changes nothing; for
        // example -5 calls setLeftOneImge(0).
        if (leftImgResId != 0) {
          if (leftImgResId > 0) {
            titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftImgResId);
          } else if (leftImgResId < 0) {
            titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
          }
        }
        // Only lengths one and two are applied, filling the right slots in order.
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
            // Zero entries become null text rather than a getString lookup.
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
   * Leaves the content untouched; the view is kept for getView, and the title lookup runs inside
   * it.
   */
  public NewsLocalNumberListFragment_LayoutAnn(NewsLocalNumberListFragment activity,
                                               int titleViewId, ViewGroup root) {
    view = activity.createSwipeBackView(com.pribevan.xsb_news.R.layout.news_fragment_localnumber_pager);
    View titleView = titleViewId == 0 ? null : view.findViewById(titleViewId);
    String titleStr = null;
    int titleId = 0;
    int leftImgResId = 0;
    int[] rightImgResId = null;
    int[] rightTextResId = null;
    initTitleView(activity, titleView, titleStr, titleId, leftImgResId, rightImgResId, rightTextResId);
  }
}
