/*
 * Emoji button that opens or closes the toolbar's emoji panel. Its checked state is read from the
 * toolbar rather than stored, so setChecked is ignored.
 */
package com.tormenix.xsb_richEditText.strategies.styles.toolitems;

import android.widget.EditText;
import android.widget.ImageView;

import com.tormenix.xsb_richEditText.AREditText;
import com.tormenix.xsb_richEditText.strategies.styles.IARE_Style;
import com.tormenix.xsb_richEditText.strategies.styles.toolbar.ARE_ToolbarDefault;

/**
 * 表情：打开或关闭工具栏下方的表情面板
 */
public class ARE_ToolItem_Emoji extends ARE_ToolItem_Abstract {

    public ARE_ToolItem_Emoji(ARE_ToolbarDefault toolbar) {
        super("表情");
        // createStyle's initializer registers the button with the toolbar, so the toolbar must be
        // set before the style is built.
        this.toolbar = toolbar;
    }

    @Override
    protected IARE_Style createStyle(AREditText editText, ImageView imageView) {
        return new IARE_Style() {
            {
                toolbar.setEmojiImageView(imageView);
                imageView.setOnClickListener(v -> {
                    if (toolbar != null) {
                        // Flips based on the toolbar's flag, which openOrCloseEmojiPanel updates
                        // before updateCheckStatus reads it back.
                        toolbar.openOrCloseEmojiPanel(!toolbar.getShowEmojiPanel());
                        updateCheckStatus(toolbar.getShowEmojiPanel());
                    }
                });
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
                return toolbar != null && toolbar.getShowEmojiPanel();
            }

            @Override
            public EditText getEditText() {
                return editText;
            }
        };
    }
}
