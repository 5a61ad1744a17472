/*
 * Contract between the toolbar and its items: the toolbar takes each item's button view, attaches
 * itself and the editor, and relays selection changes, activity results and permission results to
 * the item.
 */
package com.tormenix.xsb_richEditText.strategies.styles.toolitems;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.tormenix.xsb_richEditText.AREditText;
import com.tormenix.xsb_richEditText.strategies.styles.IARE_Style;
import com.tormenix.xsb_richEditText.strategies.styles.toolbar.ARE_ToolbarDefault;

/**
 * 工具栏上的一项：按钮（getView）与其功能（getStyle）；编辑器关联到工具栏后才有功能
 */
public interface IARE_ToolItem {
    /**
     * Returns the button that the toolbar shows for this item.
     */
    View getView(Context context);

    IARE_Style getStyle();

    void setToolbar(ARE_ToolbarDefault toolbar);

    ARE_ToolbarDefault getToolbar();

    /** 工具栏关联到编辑器时调用 */
    void setEditText(AREditText editText);

    /** 光标或选区变化：开关型功能按选区内的样式更新选中状态 */
    default void onSelectionChanged(int selStart, int selEnd) {
    }

    /**
     * Result and permission callbacks default to no-ops, so items that launch no activity and
     * request no permission need not override them.
     */
    default void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    default void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }
}
