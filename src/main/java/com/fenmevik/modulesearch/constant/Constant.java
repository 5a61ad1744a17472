/*
 * Groups the codes for news item layouts, news detail kinds, tab kinds and sub-section kinds as
 * public static final fields in nested classes.
 */
package com.fenmevik.modulesearch.constant;

public class Constant {

    public static class NewsType {
        /**
         * Values jump from 4 to 13, so these codes are not a contiguous range.
         */
        public static final int LEFT_IMG = 1;//左图右文
        public static final int THREE_IMG = 2;//三图
        public static final int BigImage = 3;//大图
        public static final int BigImageVideo = 4;//大图视频
        public static final int THREE_IMG_OTHER = 13;//三图,主要用于其他详情页面
        public static final int LEFT_IMG_VIDEO = 14;//左图右文视频
    }

    public static class NewsDetailType {
        public static final String NEWS = "news";//新闻/图集或者赛事
        public static final String VIDEO = "video";//点播
        public static final String LIVE = "live";//直播
        public static final String ALBUM = "album";//点播专辑
        public static final String LINK = "link";//外链
        public static final String EVENTS = "events";//专栏

    }

    public static class TabType {//Self define
        /**
         * Numbers skip after 26 to 29, 30 and 34, and each value in this group is distinct.
         */
        public static final int CommonTab = 20;
        public static final int RecommendTab = 21;
        public static final int RecommendPolitical = 22;
        public static final int AskPolicyTab = 23;
        public static final int MicroMatrixTab = 24;
        public static final int LiveStreamTab = 25;
        public static final int SubjectTab = 26;
        public static final int TVTab = 29;
        public static final int RadioTab = 30;
        public static final int LinkAskPolicyTabByVerify = 34;

    }

    public static class SubType {//Self define
        /**
         * Declared out of numeric order (8 before 7, 28 last), yet every value here is distinct,
         * so a code matches only one member.
         */
        public static final int RecommendVod = 0;
        public static final int Banner = 1;
        public static final int Report = 2;
        public static final int HotNew = 3;
        public static final int RecommendNews = 8;
        public static final int SpecialColumn = 7;
        public static final int MicroMatrixIcon = 31;
        public static final int MicroMatrixList = 32;
        public static final int SpecialListColumn = 37;
        public static final int MenuButton = 28;
    }

}
