/*
 * Holder variant whose binding also receives the item position and the adapter; the one-argument
 * bindData is overridden to do nothing.
 */
package com.fenmevik.component.mine.common_adapter.holder;

import com.fenmevik.component.mine.common_adapter.adapter.CommonAdapter;

public abstract class ComplexHolder<T> extends CommonHolder<T> {
    @Override
    public void bindData(T t) {
    }

    public abstract void bindData(T data, int position, CommonAdapter<T, ? extends CommonHolder<T>> adapter);
}
