/*
 * Binds the five views of the About page into the activity's fields and clears them again on
 * unbind.
 */
package com.pribevan.xsb.settings.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.xsb.settings.R;
import com.pribevan.xsb.settingview.SettingView;

public class AboutUsActivity_ViewBinding implements Unbinder {
  private AboutUsActivity activity;

  @UiThread
  public AboutUsActivity_ViewBinding(AboutUsActivity activity) {
    // With no source given, views are looked up from the window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AboutUsActivity_ViewBinding(AboutUsActivity activity, View source) {
    this.activity = activity;
    // Each lookup fails with an exception when the id is missing or the view is of another type,
    // so the layout must contain all five.
    activity.mSettingView = Utils.findRequiredViewAsType(source, R.id.setting_view, "field 'mSettingView'", SettingView.class);
    activity.mAppIconImage = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'mAppIconImage'", ImageView.class);
    activity.mAppNameText = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'mAppNameText'", TextView.class);
    activity.mAppVersionText = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'mAppVersionText'", TextView.class);
    activity.mCopyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'mCopyright'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsActivity target = this.activity;
    // A second unbind throws, since the first one cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    target.mSettingView = null;
    target.mAppIconImage = null;
    target.mAppNameText = null;
    target.mAppVersionText = null;
    target.mCopyright = null;
  }
}
