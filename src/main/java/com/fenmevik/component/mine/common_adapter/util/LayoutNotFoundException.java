/*
 * Exception with a fixed message asking for @LayoutId on the view holder.
 */
package com.fenmevik.component.mine.common_adapter.util;

public class LayoutNotFoundException extends IllegalStateException {
    public LayoutNotFoundException() {
        super("please provide Layout Id in your viewHolder with @LayoutId.");
    }
}
