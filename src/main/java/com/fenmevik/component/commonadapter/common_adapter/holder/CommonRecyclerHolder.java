/*
 * Adapts a CommonHolder to RecyclerView.ViewHolder. It uses the holder's item view as the row view
 * and keeps the holder so getCommonHolder can return it for binding.
 */
package com.fenmevik.component.commonadapter.common_adapter.holder;

import android.support.v7.widget.RecyclerView;

/**
 * <p>
 * Description: 用于RecyclerView - ViewHolder
 * 不直接使用ViewHolder，按照自己的思路进行封装
 * </p>
 */
public final class CommonRecyclerHolder<T> extends RecyclerView.ViewHolder {

    private CommonHolder<T> mCommonHolder;

    public CommonRecyclerHolder(CommonHolder<T> commonHolder) {
        // setItemView must have run first, since RecyclerView.ViewHolder rejects a null itemView.
        super(commonHolder.getItemView());
        this.mCommonHolder = commonHolder;
    }

    public CommonHolder<T> getCommonHolder() {
        return mCommonHolder;
    }
}
