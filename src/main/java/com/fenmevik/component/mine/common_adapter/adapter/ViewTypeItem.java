/*
 * Empty marker interface for list items that a ViewTypeMapper can map.
 */
package com.fenmevik.component.mine.common_adapter.adapter;

public interface ViewTypeItem {
}
