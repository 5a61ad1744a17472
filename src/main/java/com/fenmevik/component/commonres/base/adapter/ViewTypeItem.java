/*
 * Items report a string view type and an identity string.
 */
package com.fenmevik.component.commonres.base.adapter;

/**
 * 复用RecyclerView接口
 */
public interface ViewTypeItem {

    /**
     * 类型
     * @return
     */
    String getViewType();

    /**
     * 每次数据应刷新,并且重新bind
     * @return
     */
    default String getIdentifyId(){
        // Defaults to the current time in milliseconds, so calls made in different milliseconds
        // differ.
        return Long.toString(System.currentTimeMillis());
    }
}
