/*
 * Butter Knife binding for SystemSettingActivity. The constructor looks up the four annotated
 * views in the source view and assigns them to the activity's fields. It also attaches debounced
 * click listeners to three rows, and each of them forwards to onViewClicked. unbind clears those
 * fields and listeners, and it can run only once.
 */
package com.fenmevik.component.mine.mvp.systemSetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class SystemSettingActivity_ViewBinding implements Unbinder {
  private SystemSettingActivity target;

  /**
   * The clickable rows are kept here so unbind can remove their listeners.
   */
  private View view7f0c01f3;

  private View view7f0c01e4;

  private View view7f0c01ee;

  @UiThread
  public SystemSettingActivity_ViewBinding(SystemSettingActivity target) {
    // With no source given, the activity's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemSettingActivity_ViewBinding(final SystemSettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws an IllegalStateException naming the field in
    // the description string.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
    target.tvFontSize = Utils.findRequiredViewAsType(source, R.id.tv_font_size, "field 'tvFontSize'", AppCompatTextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", AppCompatTextView.class);
    target.fragmentMySwitchId = Utils.findRequiredViewAsType(source, R.id.fragment_my_switchId, "field 'fragmentMySwitchId'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.rl_txt_size, "method 'onViewClicked'");
    view7f0c01f3 = view;
    // All three rows call the same onViewClicked, which tells them apart by view id. Debouncing
    // drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onViewClicked'");
    view7f0c01e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_permissions_setting, "method 'onViewClicked'");
    view7f0c01ee = view;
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
    SystemSettingActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvFontSize = null;
    target.tvCache = null;
    target.fragmentMySwitchId = null;

    // Removing the listeners drops their captured reference to the activity.
    view7f0c01f3.setOnClickListener(null);
    view7f0c01f3 = null;
    view7f0c01e4.setOnClickListener(null);
    view7f0c01e4 = null;
    view7f0c01ee.setOnClickListener(null);
    view7f0c01ee = null;
  }
}
