/*
 * Model of a saved video, whose setters keep duplicated fields in step with each other and with
 * the nested mvideo object.
 */
package com.pribevan.xsb_uploader_video.response;

import com.pribevan.xsb_uploader_video.bean.Ratios;
import com.pribevan.xsb_uploader_video.bean.UploadedVideoMVideo;

import java.util.List;

/**
 * 视频保存数据模型
 */
public class SaveVideoResponse {

    public String callbackUrl;

    public String type;

    public String videoId;

    public String videoUrl;

    public String cover;

    public String labelNames;

    public long sizeKb;

    public String copyright;

    public String source;

    public String sourceId;

    public long video_id;

    public String video_url;

    public String nativeVideoId;

    public int vrVideo;

    public String addressDetail;

    public String labelIds;

    public String groupId;

    public String libType;

    public String shootingType;

    public String videoSource;

    public int isVertical;

    public String id;

    public long duration;

    public long size;

    public String createdAt;

    public List<String> innerCover;

    private UploadedVideoMVideo mvideo;

    public List<Ratios> ratios;//视频封面裁剪后保存。

    public String cloudType;//视频来源iOS-ios,安卓-android,视频上传jcl-jcl
    public UploadedVideoMVideo getMvideo() {
        return mvideo;
    }

    /**
     * A non-null mvideo overwrites duration, size, isVertical and sizeKb, including any values set
     * directly before this call; a null one leaves those fields unchanged.
     */
    public void setMvideo(UploadedVideoMVideo mvideo) {
        this.mvideo = mvideo;
        if (mvideo != null) {
            this.duration = mvideo.duration;
            this.size = mvideo.size;
            this.isVertical = mvideo.isVertical;
            this.sizeKb = mvideo.sizeKb;
        }
    }

    /**
     * Keeps videoUrl and video_url identical.
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        this.video_url = videoUrl;
    }

}
