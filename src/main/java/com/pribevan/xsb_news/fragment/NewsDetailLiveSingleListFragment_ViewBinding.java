/*
 * Looks up the list fragment's XRecyclerView and LoadingView by id in source, stores them in its
 * fields, and clears the fields on unbind.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_news.R;

public class NewsDetailLiveSingleListFragment_ViewBinding implements Unbinder {
  private NewsDetailLiveSingleListFragment target;

  @UiThread
  public NewsDetailLiveSingleListFragment_ViewBinding(NewsDetailLiveSingleListFragment target,
      View source) {
    this.target = target;

    // Both views are required: if either id is missing from source or holds a view of another
    // type, the lookup throws instead of leaving the field null.
    target.rcv_content = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcv_content'", XRecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailLiveSingleListFragment target = this.target;
    // Only one unbind is allowed, because the first call drops the target reference and any later
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_content = null;
    target.loadingView = null;
  }
}
