/*
 * Exposes the QMUI_Dialog style resource id as a constant for building dialogs.
 */
package com.fenmevik.component.mine.base;

import com.qmuiteam.qmui.R;

public class SettingContainer {

    /**
     * 对话框使用的 QMUI 样式
     */
    public static final int mCurrentDialogStyle = R.style.QMUI_Dialog;
}
