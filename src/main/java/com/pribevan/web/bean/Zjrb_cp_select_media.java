/*
 * Holds media-selection options as strings: duration limits, source, camera side, size, count,
 * type and edit flag, plus a jsStyle boolean.
 */
package com.pribevan.web.bean;

import android.text.TextUtils;

public class Zjrb_cp_select_media {

    public String minDuration;
    public String maxDuration;

    public String mediaSource;

    public String cameraSide;

    public String size;
    public String count;

    public String type;
    public String isedit;
    public String sourceType;

    public boolean jsStyle;

    /**
     * A missing count always makes it empty; for type "video", isedit, minDuration and maxDuration
     * are also required. Example: count "1", type "video", isedit "1" and an empty maxDuration
     * return true, while count "3" with type "image" returns false.
     */
    public boolean isEmpty() {
        if (TextUtils.isEmpty(count))
            return true;
        //视频
        if ("video".equals(type)) {
            if (TextUtils.isEmpty(isedit))
                return true;
            if (TextUtils.isEmpty(minDuration) || TextUtils.isEmpty(maxDuration))
                return true;
        }
        return false;
    }

    @Override public String toString() {
        return "Zjrb_cp_select_media{" +
        "size='" + size + '\'' +
        ", count=" + count +
        ", type='" + type + '\'' +
        ", isedit=" + isedit +
        ", maxDuration=" + maxDuration +
        ", minDuration=" + minDuration +
        '}';
    }
}
