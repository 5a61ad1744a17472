/*
 * Chooses the CommonHolder class for an item from the item and its position.
 */
package com.fenmevik.component.mine.common_adapter.adapter;

import com.fenmevik.component.mine.common_adapter.holder.CommonHolder;

public interface ViewTypeMapper {
    /**
     * 根据item的类型返回对应的ViewHolder
     */
    Class<? extends CommonHolder<? extends ViewTypeItem>> getViewType(ViewTypeItem item, int position);
}
