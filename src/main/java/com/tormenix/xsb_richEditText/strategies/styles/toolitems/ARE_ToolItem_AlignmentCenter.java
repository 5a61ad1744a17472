/*
 * Center-alignment button, applying ALIGN_CENTER to the touched paragraphs.
 */
package com.tormenix.xsb_richEditText.strategies.styles.toolitems;

import android.text.Layout;

public class ARE_ToolItem_AlignmentCenter extends ARE_ToolItem_Alignment {
    public ARE_ToolItem_AlignmentCenter() {
        super("居中", Layout.Alignment.ALIGN_CENTER);
    }
}
