/*
 * Compares the tab list now held by the fragment's pager adapter (old) with a new tab list for
 * DiffUtil. Two tabs count as the same item when their id strings match, and as unchanged when
 * equals holds. Sizes go through Utils.size, but the item methods index getTabs() and newTabs
 * directly, so both lists must hold DiffUtil's positions.
 */
package com.pribevan.xsb_news.diffUtil;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.pribevan.utils.Utils;
import com.pribevan.xsb_news.fragment.NewsFragment;
import com.pribevan.xsb_news_common.bean.NewsTab;

import java.util.List;

public class DiffUtilCallback extends DiffUtil.Callback {

    NewsFragment fragment;
    List<NewsTab> newTabs;

    public DiffUtilCallback(NewsFragment fragment, List<NewsTab> newTabs) {
        this.fragment = fragment;
        this.newTabs = newTabs;
    }

    @Override
    public int getOldListSize() {
        return Utils.size(fragment.pagerAdapter.getTabs());
    }

    @Override
    public int getNewListSize() {
        return Utils.size(newTabs);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        NewsTab oldTab = fragment.pagerAdapter.getTabs().get(oldItemPosition);
        NewsTab newTab = newTabs.get(newItemPosition);
        // TextUtils.equals returns true when both ids are null, so two tabs without ids count as
        // the same item.
        return TextUtils.equals(oldTab.id, newTab.id);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return fragment.pagerAdapter.getTabs().get(oldItemPosition).equals(newTabs.get(newItemPosition));
    }
}
