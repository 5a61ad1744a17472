package com.pribevan.xsb.loginregister.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb.loginregister.R;

/**
 * Sets the input-SMS layout of the reset-password code screen (the same layout as the other SMS
 * code screens); the layout has no title bar.
 */
public class ResetInputSmsActivity_LayoutAnn {
    public View view;

    public View getView() {
        return view;
    }

    public ResetInputSmsActivity_LayoutAnn(ResetInputSmsActivity activity) {
        this(activity, 0);
    }

    public ResetInputSmsActivity_LayoutAnn(ResetInputSmsActivity activity, int titleViewId) {
        activity.setContentView(R.layout.loginregister_activity_input_sms);
    }

    public ResetInputSmsActivity_LayoutAnn(ResetInputSmsActivity activity, int titleViewId, ViewGroup parent) {
        view = activity.getLayoutInflater().inflate(R.layout.loginregister_activity_input_sms, parent, false);
    }
}
