/*
 * Holds one day's display strings, an active flag and a time.
 */
package com.pribevan.xsb_news.bean;

public class QuKanDayBean {
    public String day_year;
    public String week_day_name;
    public String day;
    public boolean active;
    public long time;
}
