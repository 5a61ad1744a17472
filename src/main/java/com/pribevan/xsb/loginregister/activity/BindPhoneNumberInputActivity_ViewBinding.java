/*
 * Binds the activity's annotated view fields by resource id and routes clicks on the send-SMS
 * button to the activity's onClick. It keeps the activity and that button so unbind can null the
 * fields and detach the listener. Unbind may run only once.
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

public class BindPhoneNumberInputActivity_ViewBinding implements Unbinder {
  private BindPhoneNumberInputActivity target;

  private View sendSmsView;

  @UiThread
  public BindPhoneNumberInputActivity_ViewBinding(BindPhoneNumberInputActivity target) {
    // The activity's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneNumberInputActivity_ViewBinding(final BindPhoneNumberInputActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type. The quoted
    // field name appears in that error message.
    target.et_phonenum = Utils.findRequiredViewAsType(source, R.id.et_phonenum, "field 'et_phonenum'", PhoneEditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The send-SMS view is looked up once, cast for the mTvSendSms field, and kept in sendSmsView
    // so unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_send_sms, "field 'mTvSendSms' and method 'onClick'");
    target.mTvSendSms = Utils.castView(view, R.id.tv_send_sms, "field 'mTvSendSms'", CountDownButton.class);
    sendSmsView = view;
    // The debouncing listener drops a further click that arrives within the same short window.
    // This is on top of the ClickTracker check inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pinEntryView = Utils.findRequiredViewAsType(source, R.id.pin_entry_border, "field 'pinEntryView'", PinEntryView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneNumberInputActivity target = this.target;
    // A second unbind throws, because target has already been cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phonenum = null;
    target.tv_title = null;
    target.mTvSendSms = null;
    target.pinEntryView = null;
    target.imgClose = null;

    // The click listener is removed so the button no longer holds a reference back to the
    // activity.
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
  }
}
