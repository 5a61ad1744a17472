package com.pribevan.xsb_news_common.bean;

/**
 * Plain holder for one user medal. Every field stays null until it is assigned.
 */
public class UserMedalBean {
     public String id;//勋章ID
     public String icon;//勋章图描
     public String profile;//勋章介绍
     public String name;//勋章名称
}
