/*
 * Holder variant for lists with several data types, whose binding also receives the item position
 * and the owning adapter.
 */
package com.fenmevik.component.commonadapter.common_adapter.holder;

import com.fenmevik.component.commonadapter.common_adapter.adapter.CommonAdapter;

/**
 * <p>
 * Description: 多种数据类型
 * </p>
 */

public abstract class ComplexHolder<T> extends CommonHolder<T> {

  /**
   * Left empty so subclasses implement only the three-argument form; a plain bindData(t) call does
   * nothing.
   */
  @Override
  public void bindData(T t) {

  }
  /**
   * 带位置和适配器的数据绑定
   */
  public abstract void bindData(T t,int position, CommonAdapter<T, ? extends CommonHolder<T>> adapter);

}
