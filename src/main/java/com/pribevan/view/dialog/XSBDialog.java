/*
 * Builds a confirm dialog in code from stored fields. Title, message, button texts and message
 * styling are kept in fields and turned into views by buildContent, either when onCreate runs
 * during the first show or earlier, when setContentLayout is called. Setters store the value and,
 * once views exist, also update them. Buttons are found by the ids tv_left and tv_right, whether
 * generated or taken from a content layout, and bindButton routes their taps to the listener or to
 * dismiss. The static factories set the fields directly and show at once; the other create and
 * show names delegate to them.
 */
package com.pribevan.view.dialog;

import androidx.appcompat.app.AppCompatDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribevan.view.R;

/**
 * The app's confirm dialog: optional title, a message and one or two buttons (left = cancel, right
 * = confirm). A content layout may replace the message; its views R.id.tv_left / R.id.tv_right act
 * as the buttons. The listener gets (dialog, true) for the right button, (dialog, false) for the
 * left one; without a listener a button just closes the dialog.
 */
public class XSBDialog extends AppCompatDialog {
    private CharSequence title;
    private CharSequence message;
    private CharSequence cancelText;
    private CharSequence confirmText;
    private int contentLayout;
    /**
     * Defaults to centre; buildContent applies it only to the generated message view.
     */
    private int messageGravity = Gravity.CENTER;
    /**
     * Null means the default dark grey; an Integer lets any colour, even 0, be told apart from
     * unset.
     */
    private Integer messageColor;
    /**
     * 0 keeps the TextView's default size; only values above 0 are applied.
     */
    private float messageTextSize;
    private boolean buttonVisible = true;
    private TextView tv_message;
    private TextView tv_title;
    private View tv_left;
    private View tv_right;
    /**
     * Read on each tap, so it can change after show.
     */
    private boolean dialogFlag;
    /**
     * Marks that setContentLayout already set the content, so onCreate does not build it a second
     * time and replace the views the caller filled.
     */
    private boolean contentSet;
    /**
     * Public and read only at tap time, so it may be set or replaced after the dialog is shown.
     */
    public OnDialogClickListener listener;

    public XSBDialog(Context context) {
        this(context, R.style.xsb_view_dialog);
    }

    public XSBDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static XSBDialog create(Context context) {
        return new XSBDialog(context);
    }

    /**
     * One-button dialog, shown at once (callers go on to set its listener or layout).
     */
    public static XSBDialog create(Context context, String title, String message, String buttonText) {
        XSBDialog dialog = new XSBDialog(context);
        dialog.title = title;
        dialog.message = message;
        dialog.confirmText = buttonText;
        // The fields are set before show because show runs onCreate, which builds the views from
        // them.
        dialog.show();
        return dialog;
    }

    /**
     * Two-button dialog, shown at once.
     */
    public static XSBDialog create(Context context, String title, String message, String cancelText, String confirmText) {
        XSBDialog dialog = new XSBDialog(context);
        dialog.title = title;
        dialog.message = message;
        dialog.cancelText = cancelText;
        dialog.confirmText = confirmText;
        dialog.show();
        return dialog;
    }

    public static XSBDialog createDialog(Context context, String title, String message, String cancelText, String confirmText) {
        return create(context, title, message, cancelText, confirmText);
    }

    public static XSBDialog createSingleButton(Context context, String title, String message, String buttonText) {
        return create(context, title, message, buttonText);
    }

    public static XSBDialog showDialog(Context context, String title, String message, String cancelText, String confirmText) {
        return create(context, title, message, cancelText, confirmText);
    }

    public static XSBDialog showDialog(Context context, String title, String message, String buttonText) {
        return create(context, title, message, buttonText);
    }

    public static XSBDialog showConfirmDialog(Context context, String title, String message, String cancelText, String confirmText) {
        return create(context, title, message, cancelText, confirmText);
    }

    public static XSBDialog showAlert(Context context, String title, String message, String buttonText) {
        return create(context, title, message, buttonText);
    }

    /**
     * Shows the dialog; cancelable false keeps it open on back and outside touches.
     */
    public XSBDialog showDialog(boolean cancelable) {
        setCancelable(cancelable);
        show();
        return this;
    }

    public XSBDialog setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public XSBDialog setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
        return this;
    }

    public XSBDialog setOnButtonClickListener(OnDialogClickListener listener) {
        return setOnDialogClickListener(listener);
    }

    public XSBDialog setDialogListener(OnDialogClickListener listener) {
        return setOnDialogClickListener(listener);
    }

    public XSBDialog setClickListener(OnDialogClickListener listener) {
        return setOnDialogClickListener(listener);
    }

    /**
     * Layout shown instead of the message (set before the dialog is shown).
     */
    public XSBDialog setContentLayout(int layoutRes) {
        // buildContent reads contentLayout, so it is stored first.
        contentLayout = layoutRes;
        // Set at once, so that the caller can fill the layout's views (findViewById) before show.
        setContentView(buildContent());
        contentSet = true;
        return this;
    }

    public XSBDialog setCustomLayout(int layoutRes) {
        return setContentLayout(layoutRes);
    }

    public XSBDialog setMessage(CharSequence message) {
        this.message = message;
        // Before show, only the field is set and buildContent uses it; after show, the text
        // reaches a message view only if one was built (from a non-empty message or found in the
        // content layout).
        if (tv_message != null) tv_message.setText(message);
        return this;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        if (tv_title != null) tv_title.setText(title);
    }

    /**
     * @param flag true: a button never closes the dialog by itself, only the listener does
     */
    public XSBDialog setDialogFlag(boolean flag) {
        dialogFlag = flag;
        return this;
    }

    public XSBDialog setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        // A content layout's tv_left may be any View; only a TextView gets the text.
        if (tv_left instanceof TextView) ((TextView) tv_left).setText(cancelText);
        return this;
    }

    public XSBDialog setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        if (tv_right instanceof TextView) ((TextView) tv_right).setText(confirmText);
        return this;
    }

    /**
     * @param gravity Gravity of the message text (3 = left)
     */
    public XSBDialog setMessageGravity(int gravity) {
        messageGravity = gravity;
        if (tv_message != null) tv_message.setGravity(gravity);
        return this;
    }

    public XSBDialog setMessageColor(int color) {
        messageColor = color;
        if (tv_message != null) tv_message.setTextColor(color);
        return this;
    }

    /**
     * @param px text size of the message in pixels
     */
    public XSBDialog setMessageTextSize(float px) {
        messageTextSize = px;
        // Pixels, not sp, so the size does not follow the user's font scale.
        if (tv_message != null) tv_message.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        return this;
    }

    /**
     * @param visible false hides the buttons (the dialog then closes by back or touch outside)
     */
    public XSBDialog setButtonVisible(boolean visible) {
        // Read only by buildContent, so it must be set before show or setContentLayout.
        buttonVisible = visible;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window shows only the white root, with no framed window background around
        // it.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Without a content layout, the views are built here from the fields set so far.
        if (!contentSet) {
            setContentView(buildContent());
        }
    }

    private View buildContent() {
        Context context = getContext();
        int pad = dp(20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // A 280dp minimum width keeps a short message from producing a narrow dialog.
        root.setMinimumWidth(dp(280));
        if (contentLayout != 0) {
            // Inflated with root as parent but not attached, so the layout's own layout params are
            // kept for addView.
            View content = LayoutInflater.from(context).inflate(contentLayout, root, false);
            root.addView(content);
            // Either id may be missing from the layout; the field then stays null and the setters
            // skip it.
            tv_title = content.findViewById(R.id.tv_title);
            tv_message = content.findViewById(R.id.tv_message);
            // Text is written only when non-empty, so otherwise the layout's own default text
            // stays.
            if (tv_title != null && !TextUtils.isEmpty(title)) tv_title.setText(title);
            if (tv_message != null && !TextUtils.isEmpty(message)) tv_message.setText(message);
        } else {
            // An empty title or message builds no view, so it takes no space.
            if (!TextUtils.isEmpty(title)) {
                tv_title = new TextView(context);
                tv_title.setId(R.id.tv_title);
                tv_title.setText(title);
                tv_title.setTextColor(Color.BLACK);
                tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                tv_title.setGravity(Gravity.CENTER);
                // No bottom padding when a message follows, since the message's own top padding
                // gives the gap; a lone title gets full padding.
                tv_title.setPadding(pad, pad, pad, TextUtils.isEmpty(message) ? pad : 0);
                root.addView(tv_title);
            }
            if (!TextUtils.isEmpty(message)) {
                tv_message = new TextView(context);
                tv_message.setId(R.id.tv_message);
                tv_message.setText(message);
                tv_message.setTextColor(messageColor != null ? messageColor : Color.DKGRAY);
                if (messageTextSize > 0) tv_message.setTextSize(TypedValue.COMPLEX_UNIT_PX, messageTextSize);
                tv_message.setGravity(messageGravity);
                tv_message.setPadding(pad, pad, pad, pad);
                root.addView(tv_message);
            }
        }
        // A content layout may bring its own buttons (tv_left / tv_right); else the button row
        if (buttonVisible && root.findViewById(R.id.tv_left) == null && root.findViewById(R.id.tv_right) == null) {
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            if (!TextUtils.isEmpty(cancelText)) {
                // Weight 1 with zero width splits the row evenly: two buttons get half each, a
                // single button the whole row.
                buttons.addView(button(context, R.id.tv_left, cancelText, Color.DKGRAY), new LinearLayout.LayoutParams(0, dp(48), 1));
            }
            if (!TextUtils.isEmpty(confirmText)) {
                buttons.addView(button(context, R.id.tv_right, confirmText, 0xFFE02020), new LinearLayout.LayoutParams(0, dp(48), 1));
            }
            root.addView(buttons, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Looked up after the row is added, so generated and layout-provided buttons are handled
        // alike; either may be null, for example when buttonVisible is false or its text is empty.
        tv_left = root.findViewById(R.id.tv_left);
        tv_right = root.findViewById(R.id.tv_right);
        bindButton(tv_left, false);
        bindButton(tv_right, true);
        return root;
    }

    private TextView button(Context context, int id, CharSequence text, int color) {
        TextView button = new TextView(context);
        button.setId(id);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    private void bindButton(View button, boolean confirm) {
        if (button == null) {
            return;
        }
        if (button instanceof TextView) {
            CharSequence text = confirm ? confirmText : cancelText;
            // An empty text leaves the view's current text, which keeps a layout button's own
            // label.
            if (!TextUtils.isEmpty(text)) ((TextView) button).setText(text);
        }
        button.setOnClickListener(v -> {
            // With a listener the dialog is not dismissed here; the listener decides, and
            // dialogFlag only matters when there is no listener.
            if (listener != null) {
                listener.onClick(XSBDialog.this, confirm);
            } else if (!dialogFlag) {
                dismiss();
            }
        });
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel: at density 1.333, 20dp is 26.66 + 0.5, giving 27 px where
        // plain truncation gives 26.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * @return the confirm (right) button; it exists once the dialog is shown
     */
    public TextView getConfirmButton() {
        // Looks up by id, so it returns null before the content is set.
        return findViewById(R.id.tv_right);
    }

    public interface OnDialogClickListener {
        /**
         * @param confirm true for the right (confirm) button, false for the left one
         */
        void onClick(XSBDialog dialog, boolean confirm);
    }
}
