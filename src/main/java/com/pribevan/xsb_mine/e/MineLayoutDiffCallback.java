/*
 * Supplies DiffUtil with a comparison of two MineFragmentLayoutBean lists. Entries are identified
 * by url, and their contents are compared by name, icon, needLogin and url. A null list counts as
 * size zero.
 */
package com.pribevan.xsb_mine.e;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.pribevan.xsb_mine.bean.MineFragmentLayoutBean;

import java.util.List;
import java.util.Objects;

public class MineLayoutDiffCallback extends DiffUtil.Callback {
    private final List<MineFragmentLayoutBean> oldList;
    private final List<MineFragmentLayoutBean> newList;

    public MineLayoutDiffCallback(List<MineFragmentLayoutBean> oldList, List<MineFragmentLayoutBean> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public boolean areContentsTheSame(int oldPos, int newPos) {
        MineFragmentLayoutBean oldData = oldList.get(oldPos);
        MineFragmentLayoutBean newData = newList.get(newPos);

        if (!TextUtils.equals(oldData.name, newData.name)) {
            return false;
        }
        // Objects.equals treats two null icons as equal and otherwise uses the icon's own equals.
        if (!Objects.equals(oldData.icon, newData.icon)) {
            return false;
        }
        if (oldData.needLogin != newData.needLogin) {
            return false;
        }
        if (!Objects.equals(oldData.url, newData.url)) {
            return false;
        }
        return true;
    }

    /**
     * Because identity rests only on url, two entries with null urls, or with the same url, pair
     * up even when their names differ; areContentsTheSame then reports them as changed.
     */
    @Override
    public boolean areItemsTheSame(int oldPos, int newPos) {
        MineFragmentLayoutBean oldData = oldList.get(oldPos);
        MineFragmentLayoutBean newData = newList.get(newPos);
        return TextUtils.equals(oldData.url, newData.url);
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }
}
