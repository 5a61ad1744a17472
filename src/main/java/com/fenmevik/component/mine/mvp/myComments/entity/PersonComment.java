/*
 * Holds one comment the user posted: its id, text and creation time, plus the news_id, type and
 * title of the commented item. MyCommentsActivity shows the text, title and time, and uses type
 * with news_id to open the item.
 */
package com.fenmevik.component.mine.mvp.myComments.entity;

import java.io.Serializable;

/**
 * 我发表的一条评论, 带被评论内容的 id, 类型和标题
 */
public class PersonComment implements Serializable {
    private String id;
    private String content;
    private long create_at;
    private String news_id;
    private String type;
    private String title;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_at() {
        return create_at;
    }

    public String getNews_id() {
        return news_id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
