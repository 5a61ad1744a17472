/*
 * Read-only programme detail with getters only; every field keeps its default (0 or null) until it
 * is filled without setters.
 */
package com.fenmevik.moduletv.mvp.vodDetail.entity;

import java.util.List;

/**
 * 一期节目的详情 (/news/{id}); has_video 大于 0 时 videos 的第一个是要播的视频, 相对路径前加 video_cdn
 */
public class NewDetail {
    private int id;
    private String title;
    private String intro;
    private String thumb;
    /**
     * An int rather than a boolean; any value above 0 counts as having a video.
     */
    private int has_video;
    private String video_cdn;
    private List<VideosBean> videos;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getThumb() {
        return thumb;
    }

    public int getHas_video() {
        return has_video;
    }

    public String getVideo_cdn() {
        return video_cdn;
    }

    public List<VideosBean> getVideos() {
        return videos;
    }

    /**
     * A video holds only its path, and whoever builds the playable address decides whether to
     * prefix video_cdn.
     */
    public static class VideosBean {
        private String path;

        public String getPath() {
            return path;
        }
    }
}
