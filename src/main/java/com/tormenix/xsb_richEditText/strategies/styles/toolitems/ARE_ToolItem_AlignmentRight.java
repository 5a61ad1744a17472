/*
 * End-alignment button; ALIGN_OPPOSITE is the right side for left-to-right text.
 */
package com.tormenix.xsb_richEditText.strategies.styles.toolitems;

import android.text.Layout;

public class ARE_ToolItem_AlignmentRight extends ARE_ToolItem_Alignment {
    public ARE_ToolItem_AlignmentRight() {
        super("右对齐", Layout.Alignment.ALIGN_OPPOSITE);
    }
}
