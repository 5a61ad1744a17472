/*
 * Chooses the CommonHolder subclass that displays a given item at a given adapter position, which
 * lets one list show several layouts.
 */
package com.fenmevik.component.commonadapter.common_adapter.adapter;

import com.fenmevik.component.commonadapter.common_adapter.holder.CommonHolder;

/**
 * 处理多布局的情况
 */
public interface ViewTypeMapper {

    Class<? extends CommonHolder<? extends ViewTypeItem>>  getViewType(ViewTypeItem item, int position);
}
