/*
 * Stand-in for QMUI Android 1.x (com.qmuiteam.qmui, support-library generation; the registry serves
 * only the AndroidX one): a dialog's action button and what its tap does.
 */
package com.qmuiteam.qmui.widget.dialog;

public class QMUIDialogAction {
    final CharSequence text;
    final ActionListener listener;

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }

    public QMUIDialogAction(CharSequence text, ActionListener listener) {
        this.text = text;
        this.listener = listener;
    }
}
