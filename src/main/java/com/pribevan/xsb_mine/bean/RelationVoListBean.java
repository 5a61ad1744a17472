/*
 * Holds one recommended item's title, link, image and int article id.
 */
package com.pribevan.xsb_mine.bean;

public class RelationVoListBean {
    public String title;
    public String url;
    public String img_url;
    public int article_id;
}
