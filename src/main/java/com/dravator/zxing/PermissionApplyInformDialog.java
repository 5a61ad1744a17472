/*
 * Shows a dialog pinned to the top of the window that the user cannot dismiss. The title and
 * content text are passed to the constructor and placed into its layout when onCreate runs.
 */
package com.dravator.zxing;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * des:提示框
 */
public class PermissionApplyInformDialog extends Dialog {

    private String title;
    private String content;

    public PermissionApplyInformDialog(Context context, String title, String content) {
        super(context, R.style.Theme_Dialog);
        this.title = title;
        this.content = content;
        // Back presses and outside taps cannot close it, so the code that shows it must call
        // dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setGravity(Gravity.TOP);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxing_layout_permission_apply_inform);
        TextView tvInformTitle = (TextView) findViewById(R.id.tv_inform_title);
        TextView tvInformContent = (TextView) findViewById(R.id.tv_inform_content);

        // The strings are kept in fields because these TextViews exist only after setContentView.
        tvInformTitle.setText(title);
        tvInformContent.setText(content);

    }

}
