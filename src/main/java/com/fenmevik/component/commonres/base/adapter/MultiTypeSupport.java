package com.fenmevik.component.commonres.base.adapter;

/**
 * 多类型 Item ViewHolder 提供
 */
public interface MultiTypeSupport<T> {
    /**
     * @param t 数据
     * @return 当前数据返回的类型，用于区分布局加载
     */
    int getLayoutId(T t, int position);
}
