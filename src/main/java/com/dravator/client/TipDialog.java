/*
 * A dialog that shows one centered message on a rounded white card. Builder creates the dialog and
 * sets its padding; the caller sets the public message and cancelable fields and then calls
 * showTip. showTip builds the view and reads those fields at that moment, so changing them after
 * showTip does not change the shown view.
 */
package com.dravator.client;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 提示框：居中显示一段文字，按需可点外部/返回关闭
 */
public final class TipDialog extends Dialog {

    public boolean cancelable;
    public String message;
    private int paddingHorizontal;
    private int paddingVertical;

    /**
     * Private, so instances come only from Builder.
     */
    private TipDialog(Activity activity) {
        super(activity);
    }

    /**
     * Converts dp to pixels with the system density, rounding by adding 0.5 before truncating: 8
     * dp at density 2.75 gives 22.0 + 0.5 = 22.5, so 22.
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public void showTip() {
        TextView text = new TextView(getContext());
        text.setText(message);
        text.setTextColor(Color.parseColor("#333333"));
        text.setTextSize(15);
        text.setGravity(Gravity.CENTER);
        text.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp2px(8));
        text.setBackground(background);
        setContentView(text);
        // Back-key and outside-touch dismissal both follow the one cancelable flag.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        show();
    }

    public static final class Builder {
        /**
         * Public so callers can set message and cancelable on it before calling showTip.
         */
        public final TipDialog dialog;

        public Builder(Activity activity) {
            dialog = new TipDialog(activity);
        }

        public Builder setPadding(int horizontal, int vertical) {
            dialog.paddingHorizontal = horizontal;
            dialog.paddingVertical = vertical;
            return this;
        }
    }
}
