/*
 * Data holder for one tip's detail. Every field has a getter, and only imageList can also be set
 * from outside; the id has no accessor at all.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 报料详情: 报料人、标题、内容、时间 (秒) 和附件 (图片或视频)
 */
public class TipDetail implements Serializable {
    private String id;
    private String username;
    private String title;
    private String content;
    /**
     * Held as a String rather than a number, so callers must parse it themselves.
     */
    private String create_at;
    /**
     * Each entry is an attachment given by a path and an extension. The list is null when the data
     * supplied none.
     */
    private List<FilesBean> files;
    /**
     * 附件里图片的地址, 由详情页从 files 取出后设置; 不来自接口
     */
    private transient List<String> imageList;

    public String getUsername() {
        return username;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_at() {
        return create_at;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public static class FilesBean implements Serializable {
        private String path;
        private String ext;

        public String getPath() {
            return path;
        }

        public String getExt() {
            return ext;
        }
    }
}
