/*
 * Holds one hot-search entry. Equality and hashing depend only on content, so two entries with the
 * same text count as duplicates even when their id or sort_number differ.
 */
package com.pribevan.xsb_news.bean;

public class NewsHotSearchBean {
    public int id;
    public String content;
    public long sort_number;

    public NewsHotSearchBean(String content) {
        this.content = content;
    }

    public NewsHotSearchBean() {

    }

    /**
     * Compares only content. A null content equals only another null content, and hashCode returns
     * 0 in that case.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NewsHotSearchBean.class != obj.getClass()) {
            return false;
        }
        NewsHotSearchBean item = (NewsHotSearchBean) obj;
        return content != null ? content.equals(item.content) : item.content == null;
    }

    @Override
    public int hashCode() {
        return content != null ? content.hashCode() : 0;
    }
}
