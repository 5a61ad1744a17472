/*
 * One banner attachment with a url, an image and a tab; type defaults to 2.
 */
package com.pribevan.xsb_news.response;

public class NewsDetailLiveResponseTemplateItem {
    public int type = 2;
    public String url;
    public String image;
    public String tab;
}
