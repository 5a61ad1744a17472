/*
 * Start-alignment button; ALIGN_NORMAL follows the text direction, which means left for
 * left-to-right text.
 */
package com.tormenix.xsb_richEditText.strategies.styles.toolitems;

import android.text.Layout;

public class ARE_ToolItem_AlignmentLeft extends ARE_ToolItem_Alignment {
    public ARE_ToolItem_AlignmentLeft() {
        super("左对齐", Layout.Alignment.ALIGN_NORMAL);
    }
}
