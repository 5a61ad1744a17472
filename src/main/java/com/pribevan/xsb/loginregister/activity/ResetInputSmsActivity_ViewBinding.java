/*
 * Binds the views of the reset-password code screen into the activity's fields and routes clicks
 * on the send-SMS button to onViewClick through a debouncing listener. Each lookup searches the
 * source view and throws if the view is missing or has the wrong type. unbind clears the fields
 * and the listener, and it may run only once.
 */
package com.pribevan.xsb.loginregister.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.xsb.loginregister.R;
import com.pribevan.xsb.loginregister.widget.CountDownButton;
import com.pribevan.xsb.loginregister.widget.PhoneEditText;
import com.pribevan.xsb.loginregister.widget.PinEntryView;

/**
 * Butter Knife binding of the reset-password code screen: its views and the send button's click.
 */
public class ResetInputSmsActivity_ViewBinding implements Unbinder {
  private ResetInputSmsActivity target;

  private View sendSmsView;

  @UiThread
  public ResetInputSmsActivity_ViewBinding(ResetInputSmsActivity target) {
    // Without a source view, lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetInputSmsActivity_ViewBinding(final ResetInputSmsActivity target, View source) {
    this.target = target;

    View view;
    target.et_phonenum = Utils.findRequiredViewAsType(source, R.id.et_phonenum, "field 'et_phonenum'", PhoneEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_sms, "field 'mTvSendSms' and method 'onViewClick'");
    target.mTvSendSms = Utils.castView(view, R.id.tv_send_sms, "field 'mTvSendSms'", CountDownButton.class);
    // The button is kept here so that unbind can remove its listener after the activity's field
    // has been cleared.
    sendSmsView = view;
    // The debouncing listener ignores quick repeated taps, so a burst of taps reaches onViewClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.pinEntryView = Utils.findRequiredViewAsType(source, R.id.pin_entry_border, "field 'pinEntryView'", PinEntryView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetInputSmsActivity target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phonenum = null;
    target.mTvSendSms = null;
    target.pinEntryView = null;
    target.imgClose = null;
    target.tv_title = null;

    // Removing the listener drops its reference to the target activity.
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
  }
}
