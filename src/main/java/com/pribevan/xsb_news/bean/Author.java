/*
 * Plain data holder for an author's icon URL, user id, article id, user type and name.
 */
package com.pribevan.xsb_news.bean;

public class Author {

    public String iconUrl;
    public long userId;
    public long articleId;
    public int userType;
    public String userTruename;
}
