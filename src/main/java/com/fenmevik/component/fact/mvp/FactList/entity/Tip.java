/*
 * A read-only list item for one tip; with getters only, its fields are filled by direct field
 * access such as JSON deserialization.
 */
package com.fenmevik.component.fact.mvp.FactList.entity;

/**
 * 爆料列表的一条: 标题, 内容, 封面, 发布人与发布时间 (秒, 字符串)
 */
public class Tip {
    /**
     * The list screens pass this value on as FactDetailActivityId when opening a tip.
     */
    private int id;
    private String title;
    private String content;
    private String image;
    private String username;
    private String create_at;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getUsername() {
        return username;
    }

    public String getCreate_at() {
        return create_at;
    }
}
