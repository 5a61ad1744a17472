/*
 * Carries paging values start and size as strings, plus a forum_id that filters the video list.
 */
package com.pribevan.community.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class CommunityVideoListRequest extends BaseRequest {
    public String start;
    public String size;
    public String forum_id;

    /**
     * @param forum_id 标签id;
     */
    public CommunityVideoListRequest(String forum_id) {
        this.forum_id = forum_id;
    }

    /**
     * Leaves every field null.
     */
    public CommunityVideoListRequest() {
    }

}
