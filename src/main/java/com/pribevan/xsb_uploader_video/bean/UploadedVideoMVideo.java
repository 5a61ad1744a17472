/*
 * Public numeric media details that UploadedVideo.setMvideo copies into its own fields.
 */
package com.pribevan.xsb_uploader_video.bean;

public class UploadedVideoMVideo {

        public long duration;//视频时长
        public long sizeKb;//大小（kb）
        public long size;//视频大小
        public int isVertical;//是否是竖屏视频
}
