/*
 * Binds AskPolityFragment's loadingView and webView to views found by id in source. Binding throws
 * if a view is missing or has the wrong type. unbind nulls both fields and this binding's target.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;

public class AskPolityFragment_ViewBinding implements Unbinder {
  private AskPolityFragment target;

  @UiThread
  public AskPolityFragment_ViewBinding(AskPolityFragment target, View source) {
    this.target = target;

    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyX5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskPolityFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.webView = null;
  }
}
