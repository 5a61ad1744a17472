/*
 * Wraps a media playback response: mediaType plus a MediaBean whose url is the address to play,
 * with flags and integer limits kept alongside.
 */
package com.torsadex.familyeducation.bean;

public class VideoPathBean {

    public MediaBean media;
    public String mediaType;

    public static class MediaBean {
        public String resId;
        public int supportMobile;
        public int timeLimit;
        public int videoHeaderLength;
        public String url;    // 真正的播放路径
        public String player;
        public String cover;
        public boolean agentInWhiteList;  //视频是否在免费使用流量的白名单列表里
        public boolean isEncryptionPlus;  // 视频是否是防盗链
    }
}
