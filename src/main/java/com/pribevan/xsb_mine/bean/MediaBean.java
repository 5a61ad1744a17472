/*
 * Describes one media file as image or video with an optional duration. The two-argument
 * constructor infers the type from the duration, while the other constructors take the type as
 * given or leave the default.
 */
package com.pribevan.xsb_mine.bean;

import java.io.Serializable;

public class MediaBean implements Serializable {
    private static final long serialVersionUID = -6287514578031067362L;
    private Long duration;
    private String file;
    /**
     * The initializer runs before every constructor, so a constructor that doesn't set type leaves
     * Image.
     */
    private Type type = Type.Image;

    public enum Type {
        Image,
        Video;
    }

    public MediaBean(Type type, String file, Long duration) {
        this.type = type;
        this.file = file;
        this.duration = duration;
    }

    public Long getDuration() {
        return duration;
    }

    public String getFile() {
        return file;
    }

    public Type getType() {
        return type;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public MediaBean(String file) {
        this.file = file;
    }

    public MediaBean(String file, Long duration) {
        this.file = file;

        this.duration = duration;
        // A duration of null or 0 keeps Image, while 1500 makes Video; a negative value also keeps
        // Image.
        if (duration != null && duration > 0) {
            this.type = Type.Video;
        }
    }
}
