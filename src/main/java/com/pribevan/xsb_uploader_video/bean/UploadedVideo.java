/*
 * Describes an uploaded video with two parallel id and url pairs, size and orientation details, a
 * cover and a local record id; the nested media details can be flattened into it.
 */
package com.pribevan.xsb_uploader_video.bean;

/**
 * des : 上传后回调
 */
public class UploadedVideo {

    private UploadedVideoMVideo mvideo;
    public String video_url;
    public String video_id;
    public String id;
    public long duration;//长度
    public long size;//大小
    public String originalFilePath;//原视频地址

    public String videoId;
    public String videoUrl;

    public UploadedVideo() {
    }

    /**
     * Only the snake-case id and url pair is set here, and it is the only pair that toString
     * prints.
     */
    public UploadedVideo(String video_id, String video_url) {
        this.video_id = video_id;
        this.video_url = video_url;
    }

    public UploadedVideoMVideo getMvideo() {
        return mvideo;
    }

    /**
     * Copies duration, size, isVertical and sizeKb from the nested object; passing null stores
     * null and leaves the earlier values in place.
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

    public int isVertical;//竖向视频标识
    public long sizeKb;//文件大小

    public String cover;//封面图

    public String nativeVideoId;//本地发布记录那个video_id

    @Override
    public String toString() {
        return "UploadedVideo{" +
                "video_id='" + video_id + '\'' +
                ", video_url='" + video_url + '\'' +
                '}';
    }


}
