/*
 * Mutable holder for a string key and value and an int storage field.
 */
package com.pribevan.web.bean;

public class Zjrb_cp_setdata {
    /**
     * 缓存数据
     */
    public String value;
    /**
     * 缓存标识
     */
    public String key;

    /**
     * 缓存级别
     */
    public int storage;
}
