/*
 * Groups fixed codes into nested classes: tab kinds, news detail kinds as strings, news display
 * layouts and column subtypes. All are compile-time constants with no lookup or validation, so any
 * code comparing against them must use exactly these numbers and strings.
 */
package com.fenmevik.moduletv.config;

public class Constant {

    /**
     * Tab kind codes. The numbers are not contiguous and do not follow declaration order, so code
     * must compare exact values, never ranges.
     */
    public static class TabType {

        //正在直播
        public static final int LiveStreamTab = 25;
        //直播logo
        public static final int LiveStreamTabLogo = 100;
        //其他的
        public static final int CommonTab = 20;
        /**
         * The plain tab codes run from 20 upward, interleaved with the live-stream code 25 above.
         */
        public static final int RecommendTab = 21;
        public static final int RecommendPolitical = 22;
        public static final int AskPolicyTab = 23;
        public static final int MicroMatrixTab = 24;
        public static final int SubjectTab = 26;
        public static final int TVTab = 29;
        public static final int RadioTab = 30;
        public static final int LinkAskPolicyTabByVerify = 34;
        public static final int EasySubjectTab = 35;
        public static final int MicroMatrixTabTwo = 35;
        public static final int TownStreetTab = 36;

    }

    public static class NewsDetailType {
        /**
         * Lower-case keys for news detail kinds. Being strings, they match only on exact text,
         * including case.
         */
        public static final String LINK = "link";
        public static final String NEWS = "news";
        public static final String VIDEO = "video";
        public static final String ALBUM = "album";
        public static final String LIVE = "live";
        public static final String EVENTS = "events";

    }

    /**
     * showType
     */
    public static class NewsType {
        /**
         * Layout codes 1 to 4 and 13 to 16 leave a gap, so a value such as 5 matches none of these
         * names.
         */
        public static final int LEFT_IMG = 1;
        public static final int THREE_IMG = 2;
        public static final int ONE_BIG_IMG = 3;
        public static final int ONE_BIG_IMG_VIDEO = 4;
        /**
         * The video layouts are 4, 14 and 16, which are not grouped in one range, so telling video
         * from image needs a check on each value.
         */
        public static final int THREE_IMG_OTHER = 13;
        public static final int LEFT_IMG_VIDEO = 14;
        public static final int RIGHT_IMG = 15;
        public static final int RIGHT_IMG_VIDEO = 16;
    }

    /**
     * 栏目类型分为3个大类进行识别
     */
    public static class SubType {

        //大块数据
        public static final int Banner = 1;//头条
        /**
         * The block-data subtypes use 1, 2, 3, 7, 8 and 20. The banner type is 1, while the
         * on-demand recommendation below is 0, so a zero subtype is meaningful.
         */
        public static final int Report = 2;//简报
        public static final int HotNew = 3;//热点新闻
        public static final int SpecialColumn = 7;//专栏
        public static final int RecommendNews = 8;//今日推荐
        public static final int ThreeGrid = 20;//3个格子分开

        //点播栏目(获取到vid→请求点播信息页)
        public static final int RecommendVod = 0;//栏目推荐

        //按钮
        public static final int MicroMatrixIcon = 31;//微矩阵图表
        /**
         * The icon and list forms of the micro-matrix section take adjacent codes 31 and 32.
         */
        public static final int MicroMatrixList = 32;//微矩阵列表
        /**
         * The menu button code 28 sits below the other button codes, so the groups in this class
         * are not numeric ranges.
         */
        public static final int MenuButton = 28;//菜单按钮

    }

}
