/*
 * Long-press callback; returning true marks the event as consumed.
 */
package com.fenmevik.component.commonres.base.adapter;

public interface OnLongClickListener {
    boolean onLongClick(int position);
}
