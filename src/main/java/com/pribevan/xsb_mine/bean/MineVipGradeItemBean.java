/*
 * Holds one grade task item with an int status code and text, link and image strings.
 */
package com.pribevan.xsb_mine.bean;

public class MineVipGradeItemBean {
    public String id;
    public String title;
    //1:待达成；2:已达成
    public int status;
    public String url;
    public String img;
    public String msg;

}
