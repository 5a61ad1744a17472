/*
 * Supplies DiffUtil with a comparison of two ContentItem lists. An item's identity is its desc,
 * and its contents are title, imageUrl, dotVisible and notifyCount.
 */
package com.pribevan.xsb_mine.e;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.pribevan.xsb_mine.adapter.ShowContentAdapter;

import java.util.List;

public class MessageItemDiffCallback extends DiffUtil.Callback {
    private final List<ShowContentAdapter.ContentItem> oldList;
    private final List<ShowContentAdapter.ContentItem> newList;

    public MessageItemDiffCallback(List<ShowContentAdapter.ContentItem> oldList, List<ShowContentAdapter.ContentItem> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted. For example, same desc but
     * notifyCount 3 versus 4 gives a change at that position rather than a removal plus an
     * insertion.
     */
    @Override
    public boolean areContentsTheSame(int oldPos, int newPos) {
        ShowContentAdapter.ContentItem oldData = oldList.get(oldPos);
        ShowContentAdapter.ContentItem newData = newList.get(newPos);

        if (!TextUtils.equals(oldData.title, newData.title)) {
            return false;
        }
        if (!TextUtils.equals(oldData.imageUrl, newData.imageUrl)) {
            return false;
        }
        if (oldData.dotVisible != newData.dotVisible) {
            return false;
        }
        if (oldData.notifyCount != newData.notifyCount) {
            return false;
        }
        return true;
    }

    /**
     * TextUtils.equals treats two null descs as equal, so items without a desc all match one
     * another.
     */
    @Override
    public boolean areItemsTheSame(int oldPos, int newPos) {
        ShowContentAdapter.ContentItem oldData = oldList.get(oldPos);
        ShowContentAdapter.ContentItem newData = newList.get(newPos);
        return TextUtils.equals(oldData.desc, newData.desc);
    }

    @Override
    public int getNewListSize() {
        // A null list counts as empty, so DiffUtil asks for no positions and get is never reached
        // on it.
        return newList == null ? 0 : newList.size();
    }

    @Override
    public int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }
}
