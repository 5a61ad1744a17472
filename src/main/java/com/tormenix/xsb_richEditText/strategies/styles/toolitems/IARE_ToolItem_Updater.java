/*
 * Updates an item's checked look; updateCheckedStatus just forwards to updateCheckStatus, so
 * implementers write one method.
 */
package com.tormenix.xsb_richEditText.strategies.styles.toolitems;

/**
 * 功能开关后更新按钮的选中外观
 */
public interface IARE_ToolItem_Updater {
    void updateCheckStatus(boolean checked);

    default void updateCheckedStatus(boolean checked) {
        updateCheckStatus(checked);
    }
}
