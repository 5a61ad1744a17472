/*
 * Inserts a hyperlink at the cursor. The toolbar button gets a style whose click opens a dialog.
 * On confirm, the address is checked with Util.isUrl and the title falls back to the address.
 * insertLink then replaces the current selection with the title text, which carries an AreUrlSpan.
 * insertLink is static, so other code can insert a link without the dialog.
 */
package com.tormenix.xsb_richEditText.strategies.styles.toolitems;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.tormenix.xsb_richEditTex.databinding.AreDialogLinkInsertBinding;
import com.tormenix.xsb_richEditText.AREditText;
import com.tormenix.xsb_richEditText.spans.AreUrlSpan;
import com.tormenix.xsb_richEditText.strategies.styles.IARE_Style;
import com.tormenix.xsb_richEditText.utils.Util;
import com.pribevan.utils.ToastUtils;

/**
 * 插入链接：填写地址和显示文字，在光标处插入带链接的文字
 */
public class ARE_ToolItem_Link extends ARE_ToolItem_Abstract {
    public ARE_ToolItem_Link() {
        super("链接");
    }

    @Override
    protected IARE_Style createStyle(AREditText editText, ImageView imageView) {
        // The link button is an action, not a toggle: setChecked ignores its argument and
        // isChecked always reports false, while the instance initializer wires the button's click
        // to the dialog.
        return new IARE_Style() {
            {
                imageView.setOnClickListener(v -> showInsertDialog(editText));
            }

            @Override
            public ImageView getImageView() {
                return imageView;
            }

            @Override
            public void setChecked(boolean checked) {
            }

            @Override
            public boolean isChecked() {
                return false;
            }

            @Override
            public EditText getEditText() {
                return editText;
            }
        };
    }

    private void showInsertDialog(AREditText editText) {
        Dialog dialog = new Dialog(editText.getContext());
        AreDialogLinkInsertBinding binding = AreDialogLinkInsertBinding.inflate(dialog.getLayoutInflater());
        binding.rtCancel.setOnClickListener(v -> dialog.dismiss());
        binding.rtOk.setOnClickListener(v -> {
            String url = binding.areInsertLinkEdit.getText().toString().trim();
            // An address that fails isUrl only shows a toast and returns, so the dialog stays open
            // with the typed text for correction.
            if (!Util.isUrl(url)) {
                ToastUtils.showTextToast(editText.getContext(), "请输入正确的链接");
                return;
            }
            String title = binding.areInsertLinkEditTitle.getText().toString().trim();
            // An empty title falls back to the address, so the visible link text is then the URL
            // itself.
            insertLink(editText, url, TextUtils.isEmpty(title) ? url : title);
            dialog.dismiss();
        });
        dialog.setContentView(binding.getRoot());
        // getWindow can be null, so the transparent background and the full-width, content-height
        // layout are applied only when a window exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public static void insertLink(AREditText editText, String url, String title) {
        Editable editable = editText.getEditableText();
        // A selection of -1 (no cursor) is clamped to 0, and end is raised to at least start; e.g.
        // start 5 and end 2 become 5..5, which inserts without replacing anything.
        int start = Math.max(0, editText.getSelectionStart());
        int end = Math.max(start, editText.getSelectionEnd());
        SpannableStringBuilder builder = new SpannableStringBuilder(title);
        // The span covers the whole title, and EXCLUSIVE_EXCLUSIVE keeps text typed at either edge
        // out of the link.
        builder.setSpan(new AreUrlSpan(url), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // When start equals end this is a plain insertion; otherwise the selected text is
        // overwritten by the link.
        editable.replace(start, end, builder);
    }
}
