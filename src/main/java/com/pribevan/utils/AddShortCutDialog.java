/*
 * XSBDialog whose only change is that touching outside it does not close it.
 */
package com.pribevan.utils;

import android.content.Context;

import com.pribevan.view.dialog.XSBDialog;

/**
 * 分享弹框"添加到桌面"后的提示框(布局和文字由 ShareUtils.createAddShortcutDialog 设置)
 */
public class AddShortCutDialog extends XSBDialog {

    public AddShortCutDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }
}
