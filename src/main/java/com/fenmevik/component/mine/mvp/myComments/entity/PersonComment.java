package com.fenmevik.component.mine.mvp.myComments.entity;

import java.io.Serializable;

/**
 * 我发表的一条评论
 */
public class PersonComment implements Serializable {
    private String id;
    private String content;
    private long create_at;
}
