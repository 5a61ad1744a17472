/*
 * Names string type codes as constants. Each code is a number held in a String, so callers must
 * compare them with equals, not ==.
 */
package com.fenmevik.component.newstwo.mvp.navigation.config;

public interface NavType {
    String ACTIVITY= "87";
    String QINGTIAN_TOWNS = "134";
    String PORTRAIT_SHORT_VIDEO = "128";
    String VIDEO_NAVIGATION ="127"; // 视频导航
    String TOWN_INDEX_TYPE = "77";
    // 外链
    String LINK = "23";
    String TV= "29";
    String BROADCAST= "30";
    String NEWSPAPER= "33";//报刊
    String WZZTC= "34";//文字直通车
    String SUBJECT_TYPE= "26";//专题
    String VISUAL_TYPE ="74";// 机构可视化
    String LIVE_TYPE= "47";//直播
    String MATRIX_TYPE= "41";//微矩阵
}
