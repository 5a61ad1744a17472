/*
 * Sizes the bottom sheet every time the fragment starts, so it is as tall as the screen minus
 * topOffset and opens already expanded. setTopOffset only stores the gap, and onStart is the only
 * place that reads it.
 */
package com.fenmevik.component.commonpage.mvp.dialog;

import android.app.Dialog;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.View;
import android.view.ViewGroup;

/**
 * 从底部弹出、展开后占满屏幕 (留出顶部 topOffset 像素) 的弹窗; 子类在 onCreateView 里用 setTopOffset 设定留白
 */
public class BaseFullBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Pixels. The default of 0 makes the sheet as tall as the whole display.
     */
    private int topOffset = 0;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // When there is no dialog, or it is not a BottomSheetDialog, sizing is skipped and the
        // dialog keeps its default height.
        if (!(dialog instanceof BottomSheetDialog)) {
            return;
        }
        View sheet = dialog.findViewById(android.support.design.R.id.design_bottom_sheet);
        if (sheet == null) {
            return;
        }
        // Example: a heightPixels of 1920 and a topOffset of 200 give a 1720 px sheet.
        int height = getResources().getDisplayMetrics().heightPixels - topOffset;
        ViewGroup.LayoutParams params = sheet.getLayoutParams();
        params.height = height;
        sheet.setLayoutParams(params);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheet);
        // A peek height equal to the full height means a collapse cannot stop partway. The state
        // change then opens the sheet fully.
        behavior.setPeekHeight(height);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * 弹窗顶部距屏幕顶部的距离, 像素
     */
    public void setTopOffset(int topOffset) {
        // The value is read only in onStart, so a change takes effect the next time the dialog
        // starts.
        this.topOffset = topOffset;
    }
}
