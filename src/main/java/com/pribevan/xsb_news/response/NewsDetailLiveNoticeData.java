/*
 * One date together with the notice entries grouped under it.
 */
package com.pribevan.xsb_news.response;

import java.util.List;

public class NewsDetailLiveNoticeData {
    public String date;
    public List<NewsDetailLiveNoticeBean> list;
}
