/*
 * Binds the activity's annotated view fields to views found under a root view. Clicks on the send
 * button are routed to activity.onClick through a debouncing listener. unbind clears each field
 * and the listener, and it can succeed only once.
 */
package com.pribevan.xsb.loginregister.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.xsb.loginregister.R;
import com.pribevan.xsb.loginregister.widget.CountDownButton;
import com.pribevan.xsb.loginregister.widget.PhoneEditText;

public class BindPhoneNumberActivity_ViewBinding implements Unbinder {
    private BindPhoneNumberActivity activity;

    private View sendSmsView;

    @UiThread
    public BindPhoneNumberActivity_ViewBinding(BindPhoneNumberActivity activity) {
        // The window's decor view serves as the root for lookups.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public BindPhoneNumberActivity_ViewBinding(final BindPhoneNumberActivity activity, View view) {
        this.activity = activity;


        // findRequiredViewAsType throws if the view is missing or has the wrong type, with a
        // message naming the field.
        activity.et_phonenum = Utils.findRequiredViewAsType(view, R.id.et_phonenum, "field 'et_phonenum'", PhoneEditText.class);
        activity.tips = Utils.findRequiredViewAsType(view, R.id.tips, "field 'tips'", TextView.class);
        View s = Utils.findRequiredView(view, R.id.tv_send_sms, "field 'mTvSendSms' and method 'onClick'");
        activity.mTvSendSms = Utils.castView(s, R.id.tv_send_sms, "field 'mTvSendSms'", CountDownButton.class);
        // Kept so unbind can detach the click listener later.
        sendSmsView = s;
        s.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });

        activity.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        activity.current_phone = Utils.findRequiredViewAsType(view, R.id.current_phone, "field 'current_phone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindPhoneNumberActivity _instance = activity;
        if (_instance == null) {
            // The first unbind nulls activity, so a second call fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;
        _instance.et_phonenum = null;
        _instance.tips = null;
        _instance.mTvSendSms = null;
        _instance.tv_title = null;
        _instance.current_phone = null;

        sendSmsView.setOnClickListener(null);
        sendSmsView = null;
    }
}
