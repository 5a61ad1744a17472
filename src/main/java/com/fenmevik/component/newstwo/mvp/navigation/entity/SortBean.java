/*
 * Write-only pair of a channel id and its new position; sort is boxed, so an unset value stays
 * null.
 */
package com.fenmevik.component.newstwo.mvp.navigation.entity;

import java.io.Serializable;

/**
 * 频道排序上传的一项: 频道 id 和它的新排序号
 */
public class SortBean implements Serializable {
    private String id;
    private Integer sort;

    public void setId(String id) {
        this.id = id;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
