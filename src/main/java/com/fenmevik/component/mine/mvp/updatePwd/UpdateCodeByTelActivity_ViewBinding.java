/*
 * Binds the activity's view fields to views in its layout and sends clicks on the resend and
 * submit views to onViewClicked. The constructor looks up each view by id under a source view,
 * which defaults to the window's decor view. A missing view or one of the wrong type makes the
 * lookup throw. It keeps the two clickable views so unbind can detach their listeners. unbind
 * clears the fields and may run only once.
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

public class UpdateCodeByTelActivity_ViewBinding implements Unbinder {
  private UpdateCodeByTelActivity target;

  /**
   * Holds the resend view so unbind can remove its click listener.
   */
  private View view2131492876;

  /**
   * Holds the submit view for the same reason.
   */
  private View view2131493524;

  @UiThread
  public UpdateCodeByTelActivity_ViewBinding(UpdateCodeByTelActivity target) {
    // The decor view is used as the root so the lookups cover the whole window, toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateCodeByTelActivity_ViewBinding(final UpdateCodeByTelActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", AppCompatTextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", AppCompatEditText.class);
    // One lookup serves both the field and the click binding, and the message names both for a
    // failure report.
    view = Utils.findRequiredView(source, R.id.GetVerifyCode, "field 'GetVerifyCode' and method 'onViewClicked'");
    target.GetVerifyCode = Utils.castView(view, R.id.GetVerifyCode, "field 'GetVerifyCode'", AppCompatTextView.class);
    view2131492876 = view;
    // The debouncing listener ignores repeat clicks that arrive before the first one has been
    // handled, which keeps a double tap from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_change_pwd, "field 'tvChangePwd' and method 'onViewClicked'");
    target.tvChangePwd = Utils.castView(view, R.id.tv_change_pwd, "field 'tvChangePwd'", AppCompatTextView.class);
    view2131493524 = view;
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
    UpdateCodeByTelActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvAccount = null;
    target.editCode = null;
    target.GetVerifyCode = null;
    target.editPwd = null;
    target.tvChangePwd = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // click handlers.
    view2131492876.setOnClickListener(null);
    view2131492876 = null;
    view2131493524.setOnClickListener(null);
    view2131493524 = null;
  }
}
