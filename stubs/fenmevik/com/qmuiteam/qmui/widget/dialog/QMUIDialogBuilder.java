/*
 * Stand-in for QMUI Android 1.x (com.qmuiteam.qmui, support-library generation; the registry serves
 * only the AndroidX one): what every QMUIDialog builder shares: the title, the action buttons (each
 * tap reported with the dialog and the button's index), and create(style) that puts the dialog
 * together around the builder's own content.
 */
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class QMUIDialogBuilder<T extends QMUIDialogBuilder> {
    protected final Context mContext;
    private String mTitle;
    private final List<QMUIDialogAction> mActions = new ArrayList<>();

    public QMUIDialogBuilder(Context context) {
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    public T setTitle(String title) {
        mTitle = title;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addAction(CharSequence text, QMUIDialogAction.ActionListener listener) {
        mActions.add(new QMUIDialogAction(text, listener));
        return (T) this;
    }

    protected abstract View onCreateContent(QMUIDialog dialog);

    public QMUIDialog create(int style) {
        final QMUIDialog dialog = new QMUIDialog(mContext, style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Padding, widths, text sizes and colours are fixed numbers in this stub, whereas QMUI
        // takes its dialog layout and look from the QMUI dialog theme attributes.
        int pad = (int) (20 * mContext.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        root.setMinimumWidth((int) (280 * mContext.getResources().getDisplayMetrics().density));
        if (!TextUtils.isEmpty(mTitle)) {
            TextView title = new TextView(mContext);
            title.setText(mTitle);
            title.setTextSize(18);
            title.setTextColor(Color.BLACK);
            title.setPadding(0, 0, 0, pad / 2);
            root.addView(title);
        }
        View content = onCreateContent(dialog);
        if (content != null) root.addView(content);
        LinearLayout actions = new LinearLayout(mContext);
        actions.setGravity(Gravity.END);
        actions.setPadding(0, pad / 2, 0, 0);
        for (int i = 0; i < mActions.size(); i++) {
            final QMUIDialogAction action = mActions.get(i);
            final int index = i;
            TextView button = new TextView(mContext);
            button.setText(action.text);
            button.setTextSize(16);
            button.setTextColor(Color.rgb(0x1E, 0x88, 0xE5));
            button.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
            button.setOnClickListener(v -> {
                if (action.listener != null) action.listener.onClick(dialog, index);
            });
            actions.addView(button);
        }
        root.addView(actions);
        dialog.setContentView(root);
        return dialog;
    }
}
