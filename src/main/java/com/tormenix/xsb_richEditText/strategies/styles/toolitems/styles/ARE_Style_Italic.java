/*
 * Italic toolbar toggle: a click flips the checked flag, reports the new state to the updater, and
 * then calls onTextChanged, inherited from ARE_ABS_Style, with the editor's current selection
 * bounds. createSpan supplies a new AreItalicSpan each time it is called.
 */
package com.tormenix.xsb_richEditText.strategies.styles.toolitems.styles;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.tormenix.xsb_richEditText.AREditText;
import com.tormenix.xsb_richEditText.spans.AreItalicSpan;
import com.tormenix.xsb_richEditText.strategies.styles.ARE_ABS_Style;
import com.tormenix.xsb_richEditText.strategies.styles.toolitems.IARE_ToolItem_Updater;

public class ARE_Style_Italic extends ARE_ABS_Style<AreItalicSpan> {

    /**
     * editText的ToolbarView
     */
    private ImageView imageView;
    /**
     * AREdittext
     */
    private AREditText editText;

    private IARE_ToolItem_Updater updater;

    /**
     * Toggle state, flipped on each click and also settable from outside through setChecked.
     */
    private boolean checked;

    public ARE_Style_Italic(AREditText editText, ImageView imageView, IARE_ToolItem_Updater updater) {
        // The base style is built with the editor's context, so editText must not be null here.
        super(editText.getContext());
        this.editText = editText;
        this.imageView = imageView;
        this.updater = updater;
        bindClickListener(imageView);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public AreItalicSpan createSpan() {
        return new AreItalicSpan();
    }

    @Override
    public void bindClickListener(final ImageView imageView) {

        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The flag is flipped before the updater and onTextChanged run, so both see the
                // new state.
                checked = !checked;
                if (updater != null) {
                    updater.updateCheckStatus(checked);
                }
                if (editText != null) {
                    // Passes the selection bounds, so italic is applied over the selected range,
                    // or at the cursor when start equals end.
                    ARE_Style_Italic.this.onTextChanged(editText.getEditableText(), editText.getSelectionStart(), editText.getSelectionEnd());
                }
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
     * Later clicks act on the new editor; the listener stays on the imageView bound in the
     * constructor.
     */
    public void setEditText(AREditText editText) {
        this.editText = editText;
    }
}
