/*
 * Butter Knife binding for UpdateCodeByCodeActivity. The constructor assigns the seven annotated
 * views to the activity's fields and gives the submit button a debounced listener that calls
 * onViewClicked. unbind clears the fields and that listener, and a second call throws
 * IllegalStateException.
 */
package com.fenmevik.component.mine.mvp.updatePwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class UpdateCodeByCodeActivity_ViewBinding implements Unbinder {
  private UpdateCodeByCodeActivity target;

  /**
   * The submit button is kept so unbind can detach its listener.
   */
  private View view7f0c0294;

  @UiThread
  public UpdateCodeByCodeActivity_ViewBinding(UpdateCodeByCodeActivity target) {
    // With no source given, the activity's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateCodeByCodeActivity_ViewBinding(final UpdateCodeByCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", AppCompatTextView.class);
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", AppCompatEditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", AppCompatEditText.class);
    target.etNewPwdTwice = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_twice, "field 'etNewPwdTwice'", AppCompatEditText.class);
    // The submit button is looked up once and used both as the tvChangePwd field and as the click
    // target. castView throws if it is not an AppCompatTextView.
    view = Utils.findRequiredView(source, R.id.tv_change_pwd, "field 'tvChangePwd' and method 'onViewClicked'");
    target.tvChangePwd = Utils.castView(view, R.id.tv_change_pwd, "field 'tvChangePwd'", AppCompatTextView.class);
    view7f0c0294 = view;
    // Debouncing drops rapid repeat taps, which limits duplicate password requests from double
    // clicks.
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
    UpdateCodeByCodeActivity target = this.target;
    // Clearing target first makes a second unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvAccount = null;
    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etNewPwdTwice = null;
    target.tvChangePwd = null;

    // Detaching the listener drops its captured reference to the activity.
    view7f0c0294.setOnClickListener(null);
    view7f0c0294 = null;
  }
}
