/*
 * Connects the detail tab's placeholder, loading and recycler views to the fields of a target
 * object, and clears them again on unbind.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.widget.NewsListPlaceholderView;
import com.pribevan.xsb_news.R;

public class NewsLocalNumberDetailTabFragment_ViewBinding implements Unbinder {
  private NewsLocalNumberDetailTabFragment target;

  /**
   * Each lookup is required: a missing id or a view of another type makes the constructor throw.
   */
  @UiThread
  public NewsLocalNumberDetailTabFragment_ViewBinding(NewsLocalNumberDetailTabFragment target,
                                                      View source) {
    this.target = target;

    target.npv_placeHolder = Utils.findRequiredViewAsType(source, R.id.npv_placeHolder, "field 'npv_placeHolder'", NewsListPlaceholderView.class);
    target.lv_loading = Utils.findRequiredViewAsType(source, R.id.lv_loading, "field 'lv_loading'", LoadingView.class);
    target.xlv_content = Utils.findRequiredViewAsType(source, R.id.xlv_content, "field 'xlv_content'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsLocalNumberDetailTabFragment target = this.target;
    // Clearing target before the fields makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to the views.
    target.npv_placeHolder = null;
    target.lv_loading = null;
    target.xlv_content = null;
  }
}
