/*
 * One shop entry: an icon of any type, name, type, url and a login-required flag.
 */
package com.tormenix.bean;

public class ShopBean {
    public Object icon;
    public String name;
    public int type;
    public String url;

    public boolean needLogin;
}
