/*
 * Adapts a CommonHolder to RecyclerView.ViewHolder, so the holder must already hold a non-null
 * item view when constructed.
 */
package com.fenmevik.component.mine.common_adapter.holder;

import android.support.v7.widget.RecyclerView;

public final class CommonRecyclerHolder<T> extends RecyclerView.ViewHolder {
    private CommonHolder<T> mCommonHolder;

    public CommonRecyclerHolder(CommonHolder<T> itemView) {
        super(itemView.getItemView());
        mCommonHolder = itemView;
    }

    //对外提供
    public CommonHolder<T> getCommonHolder() {
        return mCommonHolder;
    }
}
