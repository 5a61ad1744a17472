/*
 * Kinds of list load; since each constant is a single shared instance, setTag changes its tag
 * everywhere and returns it for chaining.
 */
package com.pribevan.view.xrecyclerview;

/**
 * description：xRecyclerView加载的类型
 */

public enum LoadType {
    /**
     * 首次加载类型
     */
    LOAD,
    /**
     * 下拉刷新
     */
    FLASH,
    /**
     * 上拉加载更多
     */
    MORE,
    /**
     * 其他类型
     */
    OTHER;

    /**
     * @param tag 其他类型的区分
     */
    public LoadType setTag(int tag) {
        this.tag = tag;
        return this;
    }

    public int getTag() {
        return tag;
    }

    private int tag;


}
