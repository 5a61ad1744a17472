/*
 * Holds a town id paired with its new position, writable only through setters and Serializable so
 * it can be sent as a whole.
 */
package com.fenmevik.component.newstwo.mvp.townbyqingtian.entity;

import java.io.Serializable;

/**
 * 乡镇排序上传的一项: 乡镇 id 和它的新排序号
 */
public class TownSort implements Serializable {
    private String id;
    /**
     * As an Integer, sort stays null until setSort is called.
     */
    private Integer sort;

    public void setId(String id) {
        this.id = id;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
