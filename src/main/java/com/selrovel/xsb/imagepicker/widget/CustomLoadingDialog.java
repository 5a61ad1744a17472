/*
 * Keeps one shared loading dialog in a static field. Each show call first dismisses a visible
 * dialog, then builds and shows a fresh one. dismissLoading hides the dialog and clears the field.
 * All static entry points are synchronized on the class, so show and dismiss calls don't
 * interleave on the shared instance.
 */
package com.selrovel.xsb.imagepicker.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pribevan.view.RoundTextView;
import com.selrovel.xsb.imagepicker.R;

import java.lang.ref.WeakReference;

public class CustomLoadingDialog extends Dialog implements DialogInterface.OnCancelListener {
    private WeakReference<Context> contextRef = new WeakReference<>(null);

    private static volatile CustomLoadingDialog instance;

    private CustomLoadingDialog(Context context, CharSequence message) {
        super(context, R.style.imagepicker_loading_dialog);
        contextRef = new WeakReference<>(context);
        View view = LayoutInflater.from(context).inflate(R.layout.imagepicker_xsb_dialog_loading, null);

        RoundTextView mDesc = (RoundTextView) view.findViewById(R.id.tv_message);

        // A null or empty message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(message)) {
            mDesc.setText(message);
        }

        addContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        );

        setOnCancelListener(this);
    }

    public synchronized static void showLoading(Context context) {
        // Uses the default text and a cancelable dialog.
        showLoadingWithMessage(context, "loading...");
    }

    public synchronized static void showLoadingWithMessage(Context context, CharSequence message) {
        showLoadingWithMessageAndCancelable(context, message, true);
    }

    /**
     * 带有文本信息的加载弹窗
     *
     * @param context    上下文
     * @param message    文本信息
     * @param cancelable true ：能够被取消，false：不能被取消
     */
    public synchronized static void showLoadingWithMessageAndCancelable(Context context, CharSequence message, boolean cancelable) {
        // The old dialog is closed before the field is overwritten; otherwise it would stay on
        // screen with nothing left referencing it to close it.
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }
        // Only an Activity context builds a dialog. A null or non-Activity context shows nothing
        // and leaves the old, already dismissed instance in the field.
        if (context != null && context instanceof Activity) {
            instance = new CustomLoadingDialog(context, message);
            instance.setCancelable(cancelable);
            // Skips show while the Activity is finishing, because a finishing Activity can no
            // longer host a new window.
            if (instance != null && !instance.isShowing() && !((Activity) context).isFinishing()) {
                instance.show();
            }
        }
    }

    /**
     * 加载消失
     */
    public synchronized static void dismissLoading() {
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }
        // The field is cleared even when the dialog was not showing, so the next show call always
        // starts fresh.
        instance = null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }

}
