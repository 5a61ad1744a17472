/*
 * String keys that name the kinds of list block. NewsListFragmentModule compares an item's
 * getViewType() against several of them with equals to choose a row layout, so each value must
 * match that text exactly, including case. Every value begins with BLOCK, which keeps these keys
 * apart from the DisplayType keys checked in the same chain.
 */
package com.fenmevik.component.newstwo.mvp.list.config;

public interface BlockType {

    /*板块*/
    String BLOCK = "BLOCK";
    /*热点新闻*/
    String HOT_NEWS = "BLOCK3";
    /*栏目*/
    String SUBJECT = "BLOCK20";
    /*每日快报*/
    String EXPRESS = "BLOCK2";
    /*专题链接*/
    String SUBJECT_LINK = "BLOCK129";
    /*Banner*/
    String BANNER = "BLOCK1";
    /*推荐新闻*/
    String RECOMMEND_NEWS = "BLOCK8";

    /**
     * The adapter's layout chain maps this key to the head-rotary layout.
     */
    String HEAD_ROTARY = "BLOCK79";

    /**
     * The adapter gives this key the same header layout as RECOMMEND_NEWS.
     */
    String RECOMMEND_NEWS2 = "BLOCK78";
    /*常规服务*/
    String NormalService = "BLOCK6";
    /*热点视屏*/
    String HOT_VIDEOS = "BLOCK5";

    String MENU_BUTTON = "BLOCK28";

    /**
     * Same value as SUBJECT, so an item keyed BLOCK20 matches both names and gets the subject
     * layout.
     */
    String CommonTab = "BLOCK20";

    String RadioTab = "BLOCK30";

    String TVTab = "BLOCK29";

    String MicroMatrixTab = "BLOCK24";
    /**
     * These two keys share their digits with Constant.TabType OldMicroMatrixTab 24 and
     * NewMicroMatrixTab 35.
     */
    String MicroMatrixTabTwo = "BLOCK35";

    String LIVE_STREAM = "BLOCK25";

    String RECOMMENDVOD = "BLOCK0";

    String MICROMATRIXICON = "BLOCK31";

    String SPECIALLISTCOLUMN = "BLOCK37";

    String CAROUSEL = "BLOCK40";

    String TOWN_SUBSCRIBE = "BLOCK42";

    String TOWN_SUBSCRIBE_RECOMMAND = "BLOCK77";

    String ShortVideo = "BLOCK43";

    String TOWN_INDEX_ITEM_COMPLEX_TYPE = "BLOCK49";

    String TOWN_INDEX_ITEM_COMPLEX_TYPE2 = "BLOCK44";

    String TOWNS_AFFAIRS = "BLOCK45";

    String TWO_IMAGES_ONE_ROW = "BLOCK10";

    String ReadPaper = "BLOCK33";

    String ReadPaper2 = "BLOCK70";

    String POLITICAL_SITUATION_SUBJECT = "BLOCK75";

    String VISUAL_TYPE = "BLOCK74";

    String POLITICAL_SITUATION_SUBJECT_LIST = "BLOCK72";

    String POLITICAL_SITUATION_SUBJECT_RECOMMAND = "BLOCK73";

    String LIVE = "BLOCK61";

    String LIVE_HORIZATON_LIST = "BLOCK76";

    String NEW_SUBJECT = "BLOCK86";

    String ACTIVITY_KAIHUA = "BLOCK87";

    String DATA_COUNT_KAIHUA = "BLOCK92";

    String WEI_BO_KAI_HUA = "BLOCK90";

    String WECHAT_KAI_HUA = "BLOCK91";

    String GOVERNMENT_AFFAIRS = "BLOCK52";

    String SPECIALOLDMICROMATR = "BLOCKoldmatrix32";

    String SPECIALNEWMICROMATR = "BLOCKnew32";

    String NEWMICROMATRTITLE = "BLOCK32";

    String SPECIALOLDMICROMATRTITLE = "BLOCKoldmatrix31";

    String GOVERNMENT_AFFAIRS_STRIP = "BLOCK84";

    String LIVE_BANNER = "BLOCK123112";

    /**
     * Same value as SUBJECT_LINK, so either name leads the adapter to the subject layout.
     */
    String LINK_SUBJECT = "BLOCK129";

    String NewShortVideo = "BLOCK128";

    String SHORT_VIDEO_IN_COMMON = "BLOCK97";


}
