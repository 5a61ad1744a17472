/*
 * Toolbar item for voice input: it keeps the toolbar it was built with, hands it to the
 * ARE_Style_Voice it creates, and forwards permission results to that style.
 */
package com.tormenix.xsb_richEditText.strategies.styles.toolitems;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.tormenix.xsb_richEditText.AREditText;
import com.tormenix.xsb_richEditText.strategies.styles.IARE_Style;
import com.tormenix.xsb_richEditText.strategies.styles.toolbar.ARE_ToolbarDefault;
import com.tormenix.xsb_richEditText.strategies.styles.toolitems.styles.ARE_Style_Voice;

/**
 * 语音：打开录音面板，录好的语音插入编辑器
 */
public class ARE_ToolItem_Voice extends ARE_ToolItem_Abstract {
    public ARE_ToolItem_Voice(ARE_ToolbarDefault toolbar) {
        super("语音");
        // The toolbar is stored here because createStyle, which runs later, passes it on to the
        // voice style.
        this.toolbar = toolbar;
    }

    @Override
    protected IARE_Style createStyle(AREditText editText, ImageView imageView) {
        return new ARE_Style_Voice(this, editText, imageView, toolbar);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results reach the style only once one exists and it is the voice style;
        // otherwise they are dropped.
        if (style instanceof ARE_Style_Voice) {
            ((ARE_Style_Voice) style).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
