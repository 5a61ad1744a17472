/*
 * Paged live information request keyed by a live instance id and q. is_new defaults to 1, which
 * requests the newest page.
 */
package com.pribevan.xsb_news.request;

public class NewsDetailLiveInformationRequest {
    /**
     * 直播实例
     */
    public String id;
    /**
     * 1显示最新  返回当前最近的一页数据。 0显示历史   返回start之前的一页数据
     */
    public int is_new = 1;
    /**
     * 用于分页
     */
    public String start;
    /**
     * asc is false unless set, since it has no initializer.
     */
    public boolean asc;
    /**
     * 每页条数
     */
    public String size;

    public String q;

    public NewsDetailLiveInformationRequest(String id, String q) {
        this.id = id;
        this.q = q;
    }
}
