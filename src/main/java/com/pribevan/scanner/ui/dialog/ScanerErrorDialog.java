/*
 * Builds a small dialog entirely in code: a centred message and a retry label, padded by 16 dp.
 * Both actions are reported through an optional callback that can be set after construction.
 */
package com.pribevan.scanner.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribevan.utils.DensityUtil;

/**
 * 扫码失败提示: 确定后重新扫码, 取消(返回键)也重新扫码
 */
public class ScanerErrorDialog extends Dialog {
    private OnClickCallback onClickCallback;

    public interface OnClickCallback {
        void onOkClick(View view);

        void onCancel();
    }

    public ScanerErrorDialog(Context context) {
        super(context);
        int padding = DensityUtil.dip2px(context, 16);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(context);
        message.setText("未识别到二维码/条形码");
        message.setGravity(Gravity.CENTER);
        content.addView(message);
        TextView ok = new TextView(context);
        ok.setText("重新扫描");
        ok.setGravity(Gravity.CENTER);
        ok.setPadding(0, padding, 0, 0);
        // The dialog is dismissed rather than cancelled, so the OK path calls only onOkClick and
        // not onCancel as well.
        ok.setOnClickListener(v -> {
            dismiss();
            if (onClickCallback != null) onClickCallback.onOkClick(v);
        });
        content.addView(ok);
        setContentView(content);
        // This runs when the dialog is cancelled, for example by the back key. The callback field
        // is read when the event happens, so setting it later still takes effect.
        setOnCancelListener(dialog -> {
            if (onClickCallback != null) onClickCallback.onCancel();
        });
    }

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }
}
