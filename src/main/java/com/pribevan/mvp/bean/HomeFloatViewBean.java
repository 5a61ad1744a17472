/*
 * Holds one home-tab placement: id, title, start and end strings, close type, location and icon
 * items.
 */
package com.pribevan.mvp.bean;

import java.util.List;

/**
 * 首页Tab 顶部或者底部的运营位
 */
public class HomeFloatViewBean {
    public String id;
    public String title;
    public String start_at;
    public String end_at;
    public int close_type;
    public String location;
    public List<HomeFloatViewItem> icon_list;
}
