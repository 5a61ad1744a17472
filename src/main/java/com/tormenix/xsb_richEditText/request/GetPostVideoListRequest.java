/*
 * Request holder set once through its constructor with the list filters, cursor and page size.
 */
package com.tormenix.xsb_richEditText.request;

/**
 * 视频频道列表：按分类或话题，lastId 为上一页最后一条，currentCursorId 为打开时定位的帖子
 */
public class GetPostVideoListRequest {
    public String categoryId;
    public String subjectId;
    public String lastId;
    /**
     * size is the page size passed by the caller; the constructor does not check it.
     */
    public int size;
    public String currentCursorId;

    public GetPostVideoListRequest(String categoryId, String subjectId, String lastId, int size, String currentCursorId) {
        this.categoryId = categoryId;
        this.subjectId = subjectId;
        this.lastId = lastId;
        this.size = size;
        this.currentCursorId = currentCursorId;
    }
}
