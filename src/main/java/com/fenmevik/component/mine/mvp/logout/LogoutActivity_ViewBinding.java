/*
 * Binds LogoutActivity's view fields to views in its layout, wires click handlers, and undoes both
 * in unbind. The required finders throw at construction if an id is missing or has the wrong type,
 * instead of leaving a null field to fail later. The three clickable views (toolbar menu, toolbar
 * back and tv_cancel) all call onViewClicked through debouncing listeners. Their references are
 * kept here so unbind can detach those listeners.
 */
package com.fenmevik.component.mine.mvp.logout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class LogoutActivity_ViewBinding implements Unbinder {
  private LogoutActivity target;

  private View publicToolbarMenuView;

  private View publicToolbarBackView;

  private View tvCancelView;

  @UiThread
  public LogoutActivity_ViewBinding(LogoutActivity target) {
    // This constructor searches the window's decor view, so it must run after the content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutActivity_ViewBinding(final LogoutActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    // The menu view is both a field and a click target, so it is found once, cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu' and method 'onViewClicked'");
    target.publicToolbarMenu = Utils.castView(view, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
    publicToolbarMenuView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on tv_cancel does not
    // send two close-account requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agree_protocol, "field 'agreement'", AppCompatCheckBox.class);
    target.logoutContainer = Utils.findRequiredViewAsType(source, R.id.logout_layout, "field 'logoutContainer'", LinearLayout.class);
    // The back button has no field and gets only a listener, kept in publicToolbarBackView so it
    // can be detached.
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onViewClicked'");
    publicToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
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
    LogoutActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.publicToolbarTitle = null;
    target.publicToolbarMenu = null;
    target.agreement = null;
    target.logoutContainer = null;

    // Clearing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    publicToolbarMenuView.setOnClickListener(null);
    publicToolbarMenuView = null;
    publicToolbarBackView.setOnClickListener(null);
    publicToolbarBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
