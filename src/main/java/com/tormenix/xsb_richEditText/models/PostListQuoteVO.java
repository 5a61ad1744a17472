/*
 * Serializable summary with public fields, a six-argument constructor that leaves isReporter null,
 * and getters including a whitespace-free title.
 */
package com.tormenix.xsb_richEditText.models;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 评论所属帖子的摘要（评论、统计时引用）
 */
public class PostListQuoteVO implements Serializable {
    public String url;
    public String id;
    public String linkPic;
    public String linkUrl;
    public int postType;
    public String title;
    /** 是否为报料（1） */
    public Integer isReporter;

    public PostListQuoteVO() {
    }

    public PostListQuoteVO(String url, String id, String linkPic, String linkUrl, int postType, String title) {
        this.url = url;
        this.id = id;
        this.linkPic = linkPic;
        this.linkUrl = linkUrl;
        this.postType = postType;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public Integer isReporter() {
        return isReporter;
    }

    /**
     * isReporter() and getReporter() return the same field, and setReporter writes it.
     */
    public Integer getReporter() {
        return isReporter;
    }

    public void setReporter(Integer reporter) {
        isReporter = reporter;
    }

    /** 统计用标题：去掉空白 */
    public String getAnalyticsTitle() {
        // Null or empty titles come back as they are; otherwise every whitespace character is
        // removed, e.g. " a b\n" becomes "ab".
        return TextUtils.isEmpty(title) ? title : title.replaceAll("\\s*|\r|\n|\t", "");
    }
}
