package com.fenmevik.component.newstwo.mvp.list;

import android.support.v7.util.DiffUtil;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import java.util.List;

/**
 * Compares the rows before and after a refresh by type and identify id; rows whose id changes on
 * every call (the ViewTypeItem default) always count as new and are bound again.
 */
public class DiffCallBack extends DiffUtil.Callback {
    private final List<ViewTypeItem> mOldData;
    private final List<ViewTypeItem> mNewData;

    public DiffCallBack(List<ViewTypeItem> oldData, List<ViewTypeItem> newData) {
        this.mOldData = oldData;
        this.mNewData = newData;
    }

    @Override
    public int getOldListSize() {
        return mOldData == null ? 0 : mOldData.size();
    }

    @Override
    public int getNewListSize() {
        return mNewData == null ? 0 : mNewData.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        ViewTypeItem oldItem = mOldData.get(oldItemPosition);
        ViewTypeItem newItem = mNewData.get(newItemPosition);
        return String.valueOf(oldItem.getViewType()).equals(String.valueOf(newItem.getViewType()))
                && oldItem.getIdentifyId().equals(newItem.getIdentifyId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return mOldData.get(oldItemPosition) == mNewData.get(newItemPosition);
    }
}
