/*
 * Stand-in for QMUI Android 1.x (com.qmuiteam.qmui, support-library generation; the registry serves
 * only the AndroidX one): a dialog with a title, a content part and a row of action buttons, made by
 * its builders: a message, a text field (its text read back through getEditText) or a list of
 * choices of which one is checked.
 */
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public class QMUIDialog extends Dialog {
    public QMUIDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** A dialog showing a message. */
    public static class MessageDialogBuilder extends QMUIDialogBuilder<MessageDialogBuilder> {
        private CharSequence mMessage;

        public MessageDialogBuilder(Context context) {
            super(context);
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        @Override
        protected View onCreateContent(QMUIDialog dialog) {
            TextView message = new TextView(mContext);
            message.setText(mMessage);
            message.setTextColor(Color.DKGRAY);
            message.setTextSize(16);
            return message;
        }
    }

    /** A dialog with one text field. */
    public static class EditTextDialogBuilder extends QMUIDialogBuilder<EditTextDialogBuilder> {
        private final EditText mEditText;

        public EditTextDialogBuilder(Context context) {
            super(context);
            mEditText = new EditText(context);
        }

        public EditTextDialogBuilder setPlaceholder(String placeholder) {
            mEditText.setHint(placeholder);
            return this;
        }

        public EditTextDialogBuilder setInputType(int inputType) {
            mEditText.setInputType(inputType);
            return this;
        }

        public EditText getEditText() {
            return mEditText;
        }

        @Override
        protected View onCreateContent(QMUIDialog dialog) {
            return mEditText;
        }
    }

    /** A dialog with a list of choices, one of them checked; a tap checks another and is reported. */
    public static class CheckableDialogBuilder extends QMUIDialogBuilder<CheckableDialogBuilder> {
        private CharSequence[] mItems = new CharSequence[0];
        private DialogInterface.OnClickListener mOnItemClick;
        private int mCheckedIndex = -1;

        public CheckableDialogBuilder(Context context) {
            super(context);
        }

        public CheckableDialogBuilder setCheckedIndex(int index) {
            mCheckedIndex = index;
            return this;
        }

        public CheckableDialogBuilder addItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            mItems = items;
            mOnItemClick = listener;
            return this;
        }

        @Override
        protected View onCreateContent(final QMUIDialog dialog) {
            RadioGroup group = new RadioGroup(mContext);
            for (int i = 0; i < mItems.length; i++) {
                RadioButton item = new RadioButton(mContext);
                item.setId(View.generateViewId());
                item.setText(mItems[i]);
                group.addView(item);
                if (i == mCheckedIndex) group.check(item.getId());
                final int which = i;
                item.setOnClickListener(v -> {
                    mCheckedIndex = which;
                    if (mOnItemClick != null) mOnItemClick.onClick(dialog, which);
                });
            }
            return group;
        }
    }
}
