/*
 * Live information grouped into per-date lists in result_list.
 */
package com.pribevan.xsb_news.response;

import java.util.List;

public class NewsDetailLiveInformationResponse {
    public List<NewsDetailLiveInformationResponseList> result_list;
}
