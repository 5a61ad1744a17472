/*
 * Binds the fragment's rcv_newsList and lv_loading fields to views found by id in the source view,
 * requiring each view to exist with the expected type. unbind sets both fields back to null.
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

public class NewsTopicTabFragment_ViewBinding implements Unbinder {
  private NewsTopicTabFragment target;

  @UiThread
  public NewsTopicTabFragment_ViewBinding(NewsTopicTabFragment target, View source) {
    this.target = target;

    target.rcv_newsList = Utils.findRequiredViewAsType(source, R.id.rcv_newsList, "field 'rcv_newsList'", XRecyclerView.class);
    target.lv_loading = Utils.findRequiredViewAsType(source, R.id.lv_loading, "field 'lv_loading'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsTopicTabFragment target = this.target;
    // unbind works only once: it clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_newsList = null;
    target.lv_loading = null;
  }
}
