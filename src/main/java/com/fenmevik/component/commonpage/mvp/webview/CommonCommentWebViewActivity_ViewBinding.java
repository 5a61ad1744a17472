/*
 * Binds CommonCommentWebViewActivity's web view, toolbar title and toolbar menu to views in the
 * given root. Clicks on the menu and on the toolbar back button are routed to onViewClicked
 * through debouncing listeners. The one-argument constructor uses the window's decor view as that
 * root. Every lookup is required, so a missing id or wrong view type throws while binding. unbind
 * clears the fields and detaches both listeners.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class CommonCommentWebViewActivity_ViewBinding implements Unbinder {
  private CommonCommentWebViewActivity target;

  /**
   * Kept only so unbind can detach the listeners; the back button has no field on the activity.
   */
  private View publicToolbarBackView;
  private View publicToolbarMenuView;
  @UiThread
  public CommonCommentWebViewActivity_ViewBinding(CommonCommentWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonCommentWebViewActivity_ViewBinding(final CommonCommentWebViewActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyX5WebView.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    View view;
    // One lookup serves as both the publicToolbarMenu field and the click target, and the cast
    // checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu' and method 'onViewClicked'");
    target.publicToolbarMenu = Utils.castView(view, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
    publicToolbarMenuView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap sends one click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onViewClicked'");
    publicToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonCommentWebViewActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings clear once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.publicToolbarTitle = null;
    target.publicToolbarMenu = null;

    // Removing the listeners means the views no longer call into the activity after unbind.
    publicToolbarMenuView.setOnClickListener(null);
    publicToolbarMenuView = null;
    publicToolbarBackView.setOnClickListener(null);
    publicToolbarBackView = null;
  }
}
