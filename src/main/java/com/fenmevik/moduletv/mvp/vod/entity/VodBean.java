/*
 * Read-only column bean: id, name, cover and app_style have getters only and keep 0 or null until
 * filled without setters.
 */
package com.fenmevik.moduletv.mvp.vod.entity;

/**
 * 一个点播栏目; app_style 0 的栏目打开点播详情
 */
public class VodBean {
    private int id;
    private String name;
    private String cover;
    private int app_style;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public int getApp_style() {
        return app_style;
    }
}
