/*
 * Stand-in for the mandy RecyclerView library (com.mandy.recyclerview), which is not in the tree
 * and no registry serves: one list item, its layout (which is also its view type), its data and an
 * optional type of the caller's own.
 */
package com.mandy.recyclerview.bean;

public class MultiTypeItem {
    private final int layoutId;
    private final Object data;
    private final int type;

    public MultiTypeItem(int layoutId, Object data) {
        this(layoutId, data, 0);
    }

    public MultiTypeItem(int layoutId, Object data, int type) {
        this.layoutId = layoutId;
        this.data = data;
        this.type = type;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public Object getData() {
        return data;
    }

    public int getType() {
        return type;
    }
}
