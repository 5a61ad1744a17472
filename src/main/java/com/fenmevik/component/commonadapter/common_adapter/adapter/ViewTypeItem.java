/*
 * An empty marker interface that ViewTypeMapper accepts as the item type.
 */
package com.fenmevik.component.commonadapter.common_adapter.adapter;

public interface ViewTypeItem {  //表示要操作的数据
}
