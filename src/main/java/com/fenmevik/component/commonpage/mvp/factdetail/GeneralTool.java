/*
 * Decides whether a file extension names a video format by comparing it, ignoring case, against a
 * fixed list of extensions.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

public class GeneralTool {

    /**
     * The postfix must be the bare extension with no dot. "mp4" and "MP4" give true, ".mp4" and
     * "video.mp4" give false, and a null postfix throws NullPointerException.
     */
    public static boolean isVideoByPostfix(String postfix) {
        return (postfix.equalsIgnoreCase("MP4")
                || postfix.equalsIgnoreCase("MOV")
                || postfix.equalsIgnoreCase("QT")
                || postfix.equalsIgnoreCase("ASF")
                || postfix.equalsIgnoreCase("RM")
                || postfix.equalsIgnoreCase("NAVI")
                || postfix.equalsIgnoreCase("MPG")
                || postfix.equalsIgnoreCase("MPEG")
                || postfix.equalsIgnoreCase("RMVB")
                || postfix.equalsIgnoreCase("WMV")
                || postfix.equalsIgnoreCase("DAT")
                || postfix.equalsIgnoreCase("asx")
                || postfix.equalsIgnoreCase("WVX")
                || postfix.equalsIgnoreCase("MPE")
                || postfix.equalsIgnoreCase("MPA")
                || postfix.equalsIgnoreCase("AVI")
                || postfix.equalsIgnoreCase("GDF")
                || postfix.equalsIgnoreCase("3GP"));
    }
}
