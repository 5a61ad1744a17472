/*
 * Binds five views from the web settings layout into SettingWebActivity fields and clears them
 * again on unbind. The views are found under the given root, or under the window's decor view by
 * default. Each binding instance may be unbound once.
 */
package com.pribevan.xsb.settings.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.view.webview.BaseNativeWebView;
import com.pribevan.xsb.settings.R;

public class SettingWebActivity_ViewBinding implements Unbinder {
  private SettingWebActivity activity;

  @UiThread
  public SettingWebActivity_ViewBinding(SettingWebActivity activity) {
    // The decor view is used as the root, so the content view must already be set before this
    // constructor runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SettingWebActivity_ViewBinding(SettingWebActivity activity, View view) {
    this.activity = activity;

    // findRequiredViewAsType throws if a view is missing or has the wrong type, so the layout must
    // contain all five ids.
    activity.mWebView = Utils.findRequiredViewAsType(view, R.id.webview, "field 'mWebView'", BaseNativeWebView.class);
    activity.mProgressBar = Utils.findRequiredViewAsType(view, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    activity.group = Utils.findRequiredViewAsType(view, R.id.group, "field 'group'", Group.class);
    activity.tvError = Utils.findRequiredViewAsType(view, R.id.tvError, "field 'tvError'", TextView.class);
    activity.tvLoad = Utils.findRequiredViewAsType(view, R.id.tvLoad, "field 'tvLoad'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingWebActivity activity = this.activity;
    // A second unbind throws, because the activity reference is cleared the first time.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped before the fields are nulled, so a repeated call fails even if
    // clearing stops partway.
    this.activity = null;

    activity.mWebView = null;
    activity.mProgressBar = null;
    activity.group = null;
    activity.tvError = null;
    activity.tvLoad = null;
  }
}
