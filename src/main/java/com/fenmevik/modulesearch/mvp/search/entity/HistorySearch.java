/*
 * Holds one search-history entry keyed only by its title: equal titles compare equal and hash
 * alike, a null title equals only another null title, and a null title hashes to 0.
 */
package com.fenmevik.modulesearch.mvp.search.entity;

/**
 * 一条搜索历史; 同一搜索词只算一条 (equals 比较 title)
 */
public class HistorySearch {
    private String title;

    public HistorySearch(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HistorySearch && (title == null ? ((HistorySearch) o).title == null : title.equals(((HistorySearch) o).title));
    }

    @Override
    public int hashCode() {
        return title == null ? 0 : title.hashCode();
    }
}
