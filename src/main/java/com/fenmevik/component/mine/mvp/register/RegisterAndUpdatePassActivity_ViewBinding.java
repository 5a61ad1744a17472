/*
 * Looks up the registration screen's widgets in a view tree, stores them in the activity's fields
 * and routes clicks on five of them to the activity's single onViewClicked method. The constructor
 * runs on the UI thread after the layout exists, because each lookup is required and fails when
 * its view id is absent. Views that carry a listener are also kept in this object's own fields so
 * unbind can later detach the listeners. unbind clears both the activity fields and these
 * references, and may be called only once.
 */
package com.fenmevik.component.mine.mvp.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class RegisterAndUpdatePassActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private RegisterAndUpdatePassActivity target;

  /**
   * Holds the GetVerifyCode view only so unbind can remove its click listener; the other four view
   * fields below do the same for their views.
   */
  private View view2131493453;

  private View view2131493585;

  private View view2131493389;

  private View view2131493569;

  private View view2131493571;

  @UiThread
  public RegisterAndUpdatePassActivity_ViewBinding(RegisterAndUpdatePassActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterAndUpdatePassActivity_ViewBinding(final RegisterAndUpdatePassActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editTel = Utils.findRequiredViewAsType(source, R.id.edit_tel, "field 'editTel'", AppCompatEditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", AppCompatEditText.class);
    target.editInviteCode = Utils.findRequiredViewAsType(source, R.id.edit_invite_code, "field 'editInviteCode'", AppCompatEditText.class);
    // GetVerifyCode needs both a field and a listener, so it is first looked up as a plain View
    // and then cast; the cast fails if the view is not an AppCompatTextView.
    view = Utils.findRequiredView(source, R.id.GetVerifyCode, "field 'GetVerifyCode' and method 'onViewClicked'");
    target.GetVerifyCode = Utils.castView(view, R.id.GetVerifyCode, "field 'GetVerifyCode'", AppCompatTextView.class);
    view2131493453 = view;
    // DebouncingOnClickListener drops a rapid repeat click, so a double tap yields one call; every
    // listener passes the clicked view on, so onViewClicked has to tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", AppCompatEditText.class);
    target.editPwdTwice = Utils.findRequiredViewAsType(source, R.id.edit_pwd_twice, "field 'editPwdTwice'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", AppCompatTextView.class);
    view2131493585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onViewClicked'");
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", AppCompatCheckBox.class);
    view2131493389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gpAgreement = Utils.findRequiredViewAsType(source, R.id.gp_agreement, "field 'gpAgreement'", Group.class);
    // tv_agreement and tv_privacy_policy have no activity field; they are looked up only to attach
    // a click listener.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    view2131493569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    view2131493571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterAndUpdatePassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a later call hits the guard above even though the views
    // are released below.
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.editTel = null;
    target.editCode = null;
    target.editInviteCode = null;
    target.GetVerifyCode = null;
    target.editPwd = null;
    target.editPwdTwice = null;
    target.tvRegister = null;
    target.agreement = null;
    target.gpAgreement = null;

    // Each anonymous listener holds the activity, so removing the listeners keeps a view that
    // outlives the activity from also keeping the activity reachable.
    view2131493453.setOnClickListener(null);
    view2131493453 = null;
    view2131493585.setOnClickListener(null);
    view2131493585 = null;
    view2131493389.setOnClickListener(null);
    view2131493389 = null;
    view2131493569.setOnClickListener(null);
    view2131493569 = null;
    view2131493571.setOnClickListener(null);
    view2131493571 = null;
  }
}
