/*
 * Wraps a themed, centred dialog around a text line and a DialogLoadingView spinner. Callers build
 * it through create, then call show(message) to update or hide the text and start the spinner. The
 * dialog registers itself as its own dismiss listener, so dismissal always stops the spinner and
 * then forwards to any listener the caller set. destroy tears the spinner's animators down for
 * good, so call it only when the dialog will not be shown again.
 */
package com.pribevan.mvp.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import com.pribevan.mvp.R;

public class CustomProgressDialog extends AppCompatDialog implements DialogInterface.OnDismissListener {
    private TextView tv_msg;
    private DialogInterface.OnDismissListener onDismissListener;
    private DialogLoadingView img_loading;

    /**
     * Only applies the theme; the public constructor chains here and then builds the content view.
     */
    private CustomProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public CustomProgressDialog(Context context, String msg) {
        this(context, R.style.xsb_view_custom_Progress);
        setContentView(R.layout.xsb_view_dialog_custom_progress);
        tv_msg = findViewById(R.id.tv_message);
        img_loading = findViewById(R.id.img_loading);
        // A null message hides the text view entirely instead of showing empty text.
        if (msg == null) {
            tv_msg.setVisibility(View.GONE);
        } else {
            tv_msg.setVisibility(View.VISIBLE);
            tv_msg.setText(msg);
        }
        // Centres the window and dims what lies behind it to 0.2; setAttributes pushes the edited
        // params back to the window.
        getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.dimAmount = 0.2f;
        getWindow().setAttributes(attributes);
        // Until a caller sets its own listener, the stored listener is this dialog itself.
        setOnDismissListener(this);

    }

    /**
     * Touch-outside cancelling is switched on whatever the cancelable argument is.
     */
    public static CustomProgressDialog create(Activity activity, String msg, boolean cancelable) {
        CustomProgressDialog dialog = new CustomProgressDialog(activity, msg);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * After this the spinner's animator list is empty, so a later show cannot restart the
     * animation.
     */
    public void destroy() {
        img_loading.destroy();
    }

    @Override
    public void dismiss() {
        stopAnim();
        super.dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Skipping the stored listener when it is this dialog prevents onDismiss from calling
        // itself without end.
        if (onDismissListener != null && onDismissListener != this) {
            onDismissListener.onDismiss(dialog);
        }
        stopAnim();
    }


    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        // Keeps the caller's listener aside but always registers this dialog with the superclass,
        // so onDismiss runs first and forwards.
        onDismissListener = listener;
        super.setOnDismissListener(this);
    }

    public CustomProgressDialog show(String message) {
        if (message == null) {
            if (tv_msg.getVisibility() == View.VISIBLE) {
                tv_msg.setVisibility(View.GONE);
            }
        } else {
            if (tv_msg.getVisibility() == View.GONE) {
                tv_msg.setVisibility(View.VISIBLE);
            }
            tv_msg.setText(message);
        }
        // Avoids restarting animators that are already running, which would reset their phase.
        if (!img_loading.isRunning()) {
            img_loading.startAnimation();
        }
        super.show();
        return this;
    }

    public void stopAnim() {
        img_loading.stopAnimation();
    }

}
