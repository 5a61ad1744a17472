/*
 * Unchecked exception whose fixed message asks for the @LayoutId annotation that
 * CommonHolder.getLayoutId reads.
 */
package com.fenmevik.component.commonadapter.common_adapter.util;

/**
 * <p>
 * Description: RecyclerViewHolder 布局找不到的异常
 * </p>
 */

public class LayoutNotFoundException extends IllegalStateException {

  public LayoutNotFoundException() {
    super("please provide Layout Id in your viewHolder with @LayoutId.");
  }
}
