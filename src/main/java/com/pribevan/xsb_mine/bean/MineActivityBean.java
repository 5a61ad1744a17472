/*
 * Adds an announced flag and two int display settings to NewsBean.
 */
package com.pribevan.xsb_mine.bean;

import com.pribevan.xsb_news_common.bean.NewsBean;

public class MineActivityBean extends NewsBean {
    public boolean activity_announced;
    public int read_count_config;//显示阅读数
    public int like_count_config;
}
