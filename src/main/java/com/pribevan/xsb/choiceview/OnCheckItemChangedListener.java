/*
 * Callback taking an item view and the checked state it now has.
 */
package com.pribevan.xsb.choiceview;

import android.widget.FrameLayout;

public interface OnCheckItemChangedListener {


    void onItemChecked(FrameLayout itemView, boolean isChecked);
}
