/*
 * Model for one vertical short video, passed between screens either as Serializable or as
 * Parcelable. The parcel form writes the eight string fields, then the video list flattened to its
 * paths, then nextTitle and startPosition as a byte. The Parcel constructor reads them back in
 * exactly that order, so the two methods must change together. Only each VideosBean's path crosses
 * the parcel. A null list stays null, and an empty list stays empty.
 */
package com.fenmevik.component.commonservice.doushortvideo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 竖屏短视频详情页的一条视频 (由列表数据转换而来); startPosition 标记进入详情时的那一条, nextTitle 为下一条的标题
 */
public class DouShortVideoBean implements Serializable, Parcelable {
    private String id;
    private String title;
    private String intro;
    private String thumb;
    private String type;
    private String video_cdn;
    private String wap_url;
    private String redirect_url;
    /**
     * VideosBean is not Parcelable, so the parcel carries this list as a list of path strings.
     */
    private List<VideosBean> videos;
    private String nextTitle;
    private boolean startPosition;

    public DouShortVideoBean() {
    }

    protected DouShortVideoBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        intro = in.readString();
        thumb = in.readString();
        type = in.readString();
        video_cdn = in.readString();
        wap_url = in.readString();
        redirect_url = in.readString();
        // Returns null when writeStringList was given null, which keeps a null list distinct from
        // an empty one.
        List<String> paths = in.createStringArrayList();
        if (paths != null) {
            videos = new ArrayList<>();
            for (String path : paths) {
                VideosBean video = new VideosBean();
                video.setPath(path);
                videos.add(video);
            }
        }
        nextTitle = in.readString();
        // Non-zero reads back as true, mirroring the 1 or 0 written in writeToParcel.
        startPosition = in.readByte() != 0;
    }

    /**
     * Android rebuilds the object from a Parcel through this static CREATOR field.
     */
    public static final Creator<DouShortVideoBean> CREATOR = new Creator<DouShortVideoBean>() {
        @Override
        public DouShortVideoBean createFromParcel(Parcel in) {
            return new DouShortVideoBean(in);
        }

        @Override
        public DouShortVideoBean[] newArray(int size) {
            return new DouShortVideoBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(intro);
        dest.writeString(thumb);
        dest.writeString(type);
        dest.writeString(video_cdn);
        dest.writeString(wap_url);
        dest.writeString(redirect_url);
        // Stays null when videos is null, so the reader can restore a null list.
        List<String> paths = null;
        if (videos != null) {
            paths = new ArrayList<>();
            for (VideosBean video : videos) {
                // Each element must be non-null, because getPath is called on it.
                paths.add(video.getPath());
            }
        }
        dest.writeStringList(paths);
        dest.writeString(nextTitle);
        dest.writeByte((byte) (startPosition ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // The object holds no file descriptors.
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVideo_cdn() {
        return video_cdn;
    }

    public void setVideo_cdn(String video_cdn) {
        this.video_cdn = video_cdn;
    }

    public String getWap_url() {
        return wap_url;
    }

    public void setWap_url(String wap_url) {
        this.wap_url = wap_url;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public List<VideosBean> getVideos() {
        return videos;
    }

    public void setVideos(List<VideosBean> videos) {
        this.videos = videos;
    }

    public String getNextTitle() {
        return nextTitle;
    }

    public void setNextTitle(String nextTitle) {
        this.nextTitle = nextTitle;
    }

    public boolean isStartPosition() {
        return startPosition;
    }

    public void setStartPosition(boolean startPosition) {
        this.startPosition = startPosition;
    }

    /**
     * Must stay Serializable so that the outer bean can be serialized with its list.
     */
    public static class VideosBean implements Serializable {
        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
