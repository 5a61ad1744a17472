/*
 * Toggles underline formatting in an AREditText from a toolbar image button. The constructor wires
 * the button's click listener. Each click flips the checked flag, reports it to the updater, and
 * applies the style to the current selection through the base class applyStyle, which gets its
 * spans from createSpan.
 */
package com.tormenix.xsb_richEditText.strategies.styles.toolitems.styles;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.tormenix.xsb_richEditText.AREditText;
import com.tormenix.xsb_richEditText.spans.AreUnderlineSpan;
import com.tormenix.xsb_richEditText.strategies.styles.ARE_ABS_Style;
import com.tormenix.xsb_richEditText.strategies.styles.toolitems.IARE_ToolItem_Updater;

public class ARE_Style_Underline extends ARE_ABS_Style<AreUnderlineSpan> {
    private AREditText editText;
    private ImageView imageView;
    private IARE_ToolItem_Updater updater;
    private boolean checked;

    public ARE_Style_Underline(AREditText editText, ImageView imageView, IARE_ToolItem_Updater updater) {
        super(editText.getContext());
        this.editText = editText;
        this.imageView = imageView;
        this.updater = updater;

        setupClickListener(imageView);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setupClickListener(ImageView imageView) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before notifying and applying, so both the updater and
                // applyStyle see the new state. A null updater or editText just skips that step.
                checked = !checked;
                if (updater != null)
                    updater.updateCheckedStatus(checked);

                if (editText != null)
                    applyStyle(editText.getEditableText(), editText.getSelectionStart(), editText.getSelectionEnd());
            }
        });
    }

    @Override
    public ImageView getImageView() {
        return imageView;
    }

    @Override
    public EditText getEditText() {
        return editText;
    }

    /**
     * Returns a new span object on every call, so no instance is shared between calls.
     */
    @Override
    public AreUnderlineSpan createSpan() {
        return new AreUnderlineSpan();
    }

    public void setEditText(AREditText editText) {
        this.editText = editText;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
