/*
 * Fills SettingActivity's three @BindView fields from a view hierarchy and clears them again in
 * unbind. Each lookup fails if the view is missing or has the wrong type. unbind works once, and a
 * second call throws IllegalStateException.
 */
package com.pribevan.xsb.settings.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.xsb.settings.R;
import com.pribevan.xsb.settingview.SettingView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.mSettingView1 = Utils.findRequiredViewAsType(source, R.id.setting_view_1, "field 'mSettingView1'", SettingView.class);
    target.mSettingView2 = Utils.findRequiredViewAsType(source, R.id.setting_view_2, "field 'mSettingView2'", SettingView.class);
    target.mLogoutBtn = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'mLogoutBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above.
    this.target = null;

    target.mSettingView1 = null;
    target.mSettingView2 = null;
    target.mLogoutBtn = null;
  }
}
