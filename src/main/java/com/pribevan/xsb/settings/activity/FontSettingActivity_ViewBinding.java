/*
 * Binds the font page's two choice views, its title and its divider into the activity, and nulls
 * them on unbind.
 */
package com.pribevan.xsb.settings.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.xsb.choiceview.SingleChoiceView;
import com.pribevan.xsb.settings.R;

public class FontSettingActivity_ViewBinding implements Unbinder {
  private FontSettingActivity activity;

  @UiThread
  public FontSettingActivity_ViewBinding(FontSettingActivity activity) {
    // Defaults the lookup root to the window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public FontSettingActivity_ViewBinding(FontSettingActivity activity, View source) {
    this.activity = activity;
    // Each required lookup throws when the id is absent, and the two choice views must also have
    // the expected type.
    activity.mFontSizeChoiceView = Utils.findRequiredViewAsType(source, R.id.font_size_choice_view, "field 'mFontSizeChoiceView'", SingleChoiceView.class);
    activity.mFontChoiceView = Utils.findRequiredViewAsType(source, R.id.font_choice_view, "field 'mFontChoiceView'", SingleChoiceView.class);
    // The title and divider are bound as plain Views, with no type check.
    activity.mFontTitle = Utils.findRequiredView(source, R.id.tv_font_title, "field 'mFontTitle'");
    activity.mDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FontSettingActivity target = this.activity;
    // Unbinding twice throws, because the first call clears activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    target.mFontSizeChoiceView = null;
    target.mFontChoiceView = null;
    target.mFontTitle = null;
    target.mDivider = null;
  }
}
