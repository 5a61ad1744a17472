/*
 * Describes one push message, holding its title, content, link and image and the article, metadata
 * and channel it points to. It implements Serializable without declaring a serialVersionUID, so
 * the JVM derives one from the class shape, and adding or changing fields changes that derived id.
 */
package com.pribevan.xsb_main.bean;

import java.io.Serializable;

public class PushBean implements Serializable{
    public String id;
    /**
     * 推送的标题
     */
    public String title;
    /**
     * 推送的内容
     */
    public String content;
    /**
     * 推送的链接
     */
    public String url;
    /**
     * Defaults to -1 rather than 0, so a message whose time was never set can be told apart from
     * one set to zero.
     */
    public long time=-1;
    public int push_type;
    /**
     * 图片 url
     */
    public String img_url;
    //专题id
    public String article_id;
    //专区id
    public String metadata_id;
    //频道id
    public String channel_id;
    //专题或栏目名
    public String channel_name;

    @Override
    public String toString() {
        // Prints every field on one line, quoting the strings, and a null string appears as the
        // text null.
        return "PushBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", url='" + url + '\'' +
                ", time=" + time +
                ", push_type=" + push_type +
                ", img_url='" + img_url + '\'' +
                ", article_id='" + article_id + '\'' +
                ", metadata_id='" + metadata_id + '\'' +
                ", channel_id='" + channel_id + '\'' +
                ", channel_name='" + channel_name + '\'' +
                '}';
    }
}
