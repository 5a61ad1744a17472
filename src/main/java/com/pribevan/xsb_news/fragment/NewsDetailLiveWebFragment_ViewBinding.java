/*
 * Looks up the web fragment's web view, loading view and progress bar in source, stores them in
 * its fields, and nulls the fields on unbind.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.view.LoadingView;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.xsb_news.R;

public class NewsDetailLiveWebFragment_ViewBinding implements Unbinder {
  private NewsDetailLiveWebFragment target;

  @UiThread
  public NewsDetailLiveWebFragment_ViewBinding(NewsDetailLiveWebFragment target, View source) {
    this.target = target;

    // The web view is required, so the lookup throws if it is absent. The loading view and
    // progress bar are optional and may stay null, which is why NewsDetailLiveWebFragment checks
    // them for null before use.
    target.bwv_news_tab = Utils.findRequiredViewAsType(source, R.id.bwv_news_tab, "field 'bwv_news_tab'", BaseWebView.class);
    target.lv_loading = Utils.findOptionalViewAsType(source, R.id.lv_loading, "field 'lv_loading'", LoadingView.class);
    target.pb_load = Utils.findOptionalViewAsType(source, R.id.pb_load, "field 'pb_load'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailLiveWebFragment target = this.target;
    // unbind may run only once; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bwv_news_tab = null;
    target.lv_loading = null;
    target.pb_load = null;
  }
}
