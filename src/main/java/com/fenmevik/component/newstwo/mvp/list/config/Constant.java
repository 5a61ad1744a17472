/*
 * Groups compile-time codes for news items into one nested holder per code family: an item's image
 * layout style, the kind of detail page, the tab kind and the block subtype. Because every member
 * is a static final constant, it can serve as a switch case label.
 */
package com.fenmevik.component.newstwo.mvp.list.config;

public class Constant {

    /**
     * The numbers repeat the digits of DisplayType strings: LEFT_IMG 1 matches "1" and
     * LEFT_IMG_VIDEO 14 matches "14", and the adapter maps both of those strings to the left-image
     * layout. BigImage 3 and BigImageVideo 4 likewise match "3" and "4", which both get the
     * one-large-image layout.
     */
    public static class NewsType {
        /**
         * 2 ： 三图
         */
        public static final int THREE_IMG = 2;
        /**
         * 1 ： 左图右文
         */
        public static final int LEFT_IMG = 1;


        public static final int LEFT_IMG_VIDEO = 14;

        public static final int BigImage = 3;

        public static final int BigImageVideo = 4;

        public static final int THREE_IMG_OTHER = 13;


    }

    public static class NewsDetailType {
        /**
         * 视频
         */
        public static final String VIDEO = "video";
        /**
         * 直播
         */
        public static final String LIVE = "live";

        /**
         * 相册
         */
        public static final String ALBUM = "album";

        /**
         * 链接
         */
        public static final String LINK = "link";

        /**
         * 活动
         */
        public static final String EVENTS = "events";
        /**
         * 新闻
         */
        public static final String NEWS = "news";


    }

    /**
     * Several values share digits with BlockType keys, such as CommonTab 20 with "BLOCK20" and
     * RadioTab 30 with "BLOCK30". Comparing one with the other means adding or removing the BLOCK
     * prefix first.
     */
    public static class TabType {
        /**
         * 推荐
         */
        public static final int RecommendTab = 21;

        /**
         * 推荐政务
         */
        public static final int RecommendPolitical = 22;

        public static final int AskPolicyTab = 23;

        public static final int OldMicroMatrixTab = 24;

        public static final int NewMicroMatrixTab = 35;

        public static final int SubjectTab = 26;

        public static final int LinkAskPolicyTabByVerify = 34;

        public static final int LiveStreamTab = 25;

        public static final int CommonTab = 20;

        public static final int RadioTab = 30;

        public static final int TVTab = 29;

        public static final int ConvenService = 51;

        public static final int GovernmentAffairs = 84;

    }

    /**
     * Most values match the digits of a BlockType key, such as Banner 1 with BLOCK1 and
     * MicroMatrixList 32 with BLOCK32, but Subject is 7 while BlockType.SUBJECT is BLOCK20.
     */
    public static class SubType {
        public static final int Banner = 1;

        public static final int Subject = 7;

        public static final int Report = 2;

        public static final int HotNew = 3;

        /**
         * 推荐新闻
         */
        public static final int RecommendNews = 8;

        public static final int RecommendVod = 0;

        public static final int MenuButton = 28;

        public static final int MicroMatrixIcon = 31;

        public static final int MicroMatrixList = 32;

        public static final int CAROUSEL = 40;

        public static final int SpecialListColumn = 37;


    }
}
