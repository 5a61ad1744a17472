/*
 * One date group: a date string and the information items listed under it.
 */
package com.pribevan.xsb_news.response;

import com.pribevan.xsb_news.bean.NewsDetailLiveInformationBean;

import java.util.List;

public class NewsDetailLiveInformationResponseList {
    public String date;
    public List<NewsDetailLiveInformationBean> list;
}
