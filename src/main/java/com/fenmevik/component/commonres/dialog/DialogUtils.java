/*
 * Shows a single-choice dialog of three font-size labels with cancel and confirm buttons,
 * preselecting the item at `which`.
 */
package com.fenmevik.component.commonres.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class DialogUtils {

    private static final String[] FONT_SIZE_ITEM = {"特大号字体","大号字体","标准字体"};

    public static void showDialog(Activity activity, int which,DialogInterface.OnClickListener listener){
        AlertDialog.Builder builder  = new AlertDialog.Builder(activity);
        builder.setSingleChoiceItems(FONT_SIZE_ITEM, which, listener);
        builder.setTitle("正文字体大小");
        builder.setNegativeButton("取消",null);
        // The same listener gets item taps and the confirm press, so it must tell them apart by
        // its `which` argument.
        builder.setPositiveButton("确定", listener);
        builder.show();
    }

}
