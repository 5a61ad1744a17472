/*
 * Video playback request holding the video relation id and the article relation id. The
 * no-argument constructor leaves both null for callers to assign.
 */
package com.pribevan.xsb_news.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

/**
 * 视频播放需要的参数
 * <p/>
 * id 类目文章关联id
 * video_rel_id 视频关联id
 */
public class GetNewsVideoPlayRequest extends BaseRequest {
    public String video_rel_id;
    public String id;

    public GetNewsVideoPlayRequest(String video_rel_id, String id) {
        this.video_rel_id = video_rel_id;
        this.id = id;
    }

    public GetNewsVideoPlayRequest() {
    }
}
