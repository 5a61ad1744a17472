/*
 * Holds one report reason as an id and a name, both read-only through getters and Serializable.
 */
package com.fenmevik.component.commonpage.mvp.complain.entity;

import java.io.Serializable;

/**
 * 举报理由 (/report/list 的一项)
 */
public class ComplainBean implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
