/*
 * Binds SignUpActivity's views by id and sends clicks on the sign-up button to its onClick, and
 * unbind undoes both. The binding holds the target and the clicked view until unbind, which may be
 * called only once.
 */
package com.fenmevik.component.moduleactivity.mvp.signup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.moduleactivity.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  private View view2131493201;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // With no root view given, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", AppCompatEditText.class);
    target.mRealName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'mRealName'", AppCompatEditText.class);
    // The required lookups throw with the quoted field description when a view is missing or has
    // another type.
    view = Utils.findRequiredView(source, R.id.tv_sign_up, "field 'mSignUp' and method 'onClick'");
    target.mSignUp = Utils.castView(view, R.id.tv_sign_up, "field 'mSignUp'", TextView.class);
    view2131493201 = view;
    // Passes the clicked view through, so the id check in onClick matches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpActivity target = this.target;
    // target is cleared first, so a second unbind throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhone = null;
    target.mRealName = null;
    target.mSignUp = null;

    view2131493201.setOnClickListener(null);
    view2131493201 = null;
  }
}
