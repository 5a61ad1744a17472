/*
 * Request holder built from a publish type and an optional category id, both stored unchanged in
 * public fields.
 */
package com.tormenix.xsb_richEditText.request;

/**
 * 全部话题：publishType 为发帖类型，categoryId 为空时取全部分类
 */
public class GetAllTopicRequest {
    public int publishType;
    public String categoryId;

    public GetAllTopicRequest(int publishType, String categoryId) {
        this.publishType = publishType;
        this.categoryId = categoryId;
    }
}
