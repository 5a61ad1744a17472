/*
 * Stand-in for the mandy RecyclerView library (com.mandy.recyclerview), which is not in the tree
 * and no registry serves: the ordered items a MultiTypeAdapter shows.
 */
package com.mandy.recyclerview.adapter;

import com.mandy.recyclerview.bean.MultiTypeItem;

import java.util.ArrayList;
import java.util.List;

public class DataSource {
    private final List<MultiTypeItem> items = new ArrayList<>();

    private DataSource() {
    }

    public void add(MultiTypeItem item) {
        items.add(item);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public int size() {
        return items.size();
    }

    public MultiTypeItem get(int position) {
        return items.get(position);
    }

    public static class AdapterConfig {
        public DataSource build() {
            return new DataSource();
        }
    }
}
