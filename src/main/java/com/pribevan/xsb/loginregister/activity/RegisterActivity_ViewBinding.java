/*
 * Binds the register activity's views and clicks with ButterKnife. The constructor looks up five
 * views under a source root, stores them in the activity's fields, and routes taps on the send
 * button and the protocol text to onViewClick. unbind reverses this once, nulling the fields and
 * detaching both listeners.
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
import com.pribevan.xsb.loginregister.widget.CountDownButton;
import com.pribevan.xsb.loginregister.widget.PhoneEditText;
import com.pribevan.xsb.loginregister.widget.PinEntryView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's field has been cleared.
   */
  private View viewSendSms;

  private View viewUserProtocol;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, which covers the whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type fails with an exception whose message uses the quoted field
    // description.
    target.xsb_view_title = Utils.findRequiredViewAsType(source, R.id.xsb_view_title, "field 'xsb_view_title'", TitleView.class);
    target.et_phonenum = Utils.findRequiredViewAsType(source, R.id.et_phonenum, "field 'et_phonenum'", PhoneEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_sms, "field 'mTvSendSms' and method 'onViewClick'");
    target.mTvSendSms = Utils.castView(view, R.id.tv_send_sms, "field 'mTvSendSms'", CountDownButton.class);
    viewSendSms = view;
    // Both tap listeners call the same onViewClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.pinEntryView = Utils.findRequiredViewAsType(source, R.id.pin_entry_border, "field 'pinEntryView'", PinEntryView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_protocol_2, "field 'tv_protocol_2' and method 'onViewClick'");
    target.tv_protocol_2 = Utils.castView(view, R.id.tv_user_protocol_2, "field 'tv_protocol_2'", TextView.class);
    viewUserProtocol = view;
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
    RegisterActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xsb_view_title = null;
    target.et_phonenum = null;
    target.mTvSendSms = null;
    target.pinEntryView = null;
    target.tv_protocol_2 = null;

    // Removing the listeners drops their references to the activity.
    viewSendSms.setOnClickListener(null);
    viewSendSms = null;
    viewUserProtocol.setOnClickListener(null);
    viewUserProtocol = null;
  }
}
