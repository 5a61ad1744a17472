/*
 * Binds the new-password screen with ButterKnife. Three views are found under the source root and
 * stored in the activity, and taps on the confirm button go to onViewClick. unbind clears all of
 * it and may run only once.
 */
package com.pribevan.xsb.loginregister.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.mvp.widget.TitleView;
import com.pribevan.xsb.loginregister.R;
import com.pribevan.xsb.loginregister.widget.EasyEditText;

public class ResetInputNewPwdActivity_ViewBinding implements Unbinder {
  private ResetInputNewPwdActivity target;

  /**
   * Held so the listener can still be removed after the field is cleared.
   */
  private View viewBtnOk;

  @UiThread
  public ResetInputNewPwdActivity_ViewBinding(ResetInputNewPwdActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetInputNewPwdActivity_ViewBinding(final ResetInputNewPwdActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws, naming the field.
    target.xsb_view_title = Utils.findRequiredViewAsType(source, R.id.xsb_view_title, "field 'xsb_view_title'", TitleView.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EasyEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClick'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", TextView.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetInputNewPwdActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xsb_view_title = null;
    target.et_password = null;
    target.mBtnOk = null;

    // Detaching the listener releases its hold on the activity.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
