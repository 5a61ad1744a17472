/*
 * Stand-in for EasyFloat (com.lzf.easyfloat), which no registry serves: hands the float window's
 * layout to the caller once the window is made.
 */
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
