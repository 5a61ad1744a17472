/*
 * Public fields of a video post; with no constructor, unset strings stay null and thread_type
 * stays 0.
 */
package com.pribevan.community.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class CommunitySubmitVideoRequest extends BaseRequest {
    public String video_id;
    public String content;
    public String title;
    public String attachments;
    public String location_name;
    public int thread_type;
    public String forum_id;

}
