/*
 * Plain holder for one reply on a live information entry: reply id, time, text and the replier's
 * avatar and nickname.
 */
package com.pribevan.xsb_news.bean;

public class NewsDetailLiveInformationBeanReply {
    /**commentId*/
    public String id;
    public String ctime;
    public String feedback;
    public String headimage;
    public String nickname;
}
