/*
 * Helpers around CustomProgressDialog and screen widgets that tolerate null arguments.
 * showProgressDialog creates the dialog lazily and returns it, so the caller keeps one instance
 * across calls. The dismiss and destroy helpers skip null dialogs, and destroyView clears widget
 * listeners.
 */
package com.pribevan.mvp.utils;

import android.app.Activity;

import com.pribevan.mvp.widget.CustomProgressDialog;
import com.pribevan.mvp.widget.MySlidingPaneLayout;
import com.pribevan.mvp.widget.TitleView;

public class ProgressDialogUtils {
    public static CustomProgressDialog showProgressDialog(Activity activity, CustomProgressDialog progressDialog, String text, boolean isCancelableOnTouchOutside) {
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.create(activity, text, isCancelableOnTouchOutside);
        }
        // Cancelability and text are reapplied on every call, so a reused dialog picks up the
        // latest values.
        progressDialog.setCancelable(isCancelableOnTouchOutside);
        progressDialog.show(text);
        return progressDialog;
    }

    public static void disProgressDialog(CustomProgressDialog progressDialog) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public static void destroyDialog(CustomProgressDialog progressDialog) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (progressDialog != null) {
            progressDialog.destroy();
        }
    }

    public static void destroyView(MySlidingPaneLayout view, TitleView titleView) {
        if (view != null) {
            // Setting the listeners to null drops the references these widgets hold to their
            // callbacks.
            view.setListener(null);
        }
        if (titleView != null) {
            titleView.setOnRightClickListener(null);
            titleView.setOnLeftClickListener(null);
        }
    }
}
