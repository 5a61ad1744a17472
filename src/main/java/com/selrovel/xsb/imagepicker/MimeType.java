/*
 * Video MIME types the picker can filter by. Each constant keeps its MIME string and returns it
 * from toString, for example MP4 prints video/mp4.
 */
package com.selrovel.xsb.imagepicker;

import java.util.EnumSet;
import java.util.Set;

/**
 * 可选择的媒体类型
 */
public enum MimeType {
    MPEG("video/mpeg"),
    MP4("video/mp4"),
    QUICKTIME("video/quicktime"),
    THREEGPP("video/3gpp"),
    THREEGPP2("video/3gpp2"),
    MKV("video/x-matroska"),
    WEBM("video/webm"),
    TS("video/mp2ts"),
    AVI("video/avi");

    private final String mMimeTypeName;

    MimeType(String mimeTypeName) {
        mMimeTypeName = mimeTypeName;
    }

    /**
     * Every constant is a video type, so this returns the full set.
     */
    public static Set<MimeType> ofVideo() {
        return EnumSet.allOf(MimeType.class);
    }

    /**
     * 该类型集合是否包含这个 mime type
     */
    public static boolean contains(Set<MimeType> set, String mimeType) {
        // Matching is exact and case-sensitive: video/mp4 is found in ofVideo(), VIDEO/MP4 is not.
        // A null set or a null string gives false.
        if (set == null || mimeType == null) return false;
        for (MimeType type : set) {
            if (type.mMimeTypeName.equals(mimeType)) return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return mMimeTypeName;
    }
}
