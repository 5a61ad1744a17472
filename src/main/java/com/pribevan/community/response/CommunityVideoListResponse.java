/*
 * Holds one page of videos in forum_thread_list, plus position and publish values.
 */
package com.pribevan.community.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news_common.bean.CommunityVideoBean;

import java.util.List;

public class CommunityVideoListResponse extends BaseResponse {
    public List<CommunityVideoBean> forum_thread_list;//列表
    public int currentPosition;
    public boolean isOnPagerSelect;
    /**
     * Starts at 1, while SubmitCommunityVideoResponse starts the same field at 0.
     */
    public int publish_setting=1;
    public long publish_time;
}
