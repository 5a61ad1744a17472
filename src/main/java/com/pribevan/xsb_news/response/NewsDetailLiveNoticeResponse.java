/*
 * Live notice response with a notice int and the notices grouped by date.
 */
package com.pribevan.xsb_news.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;

import java.util.List;

public class NewsDetailLiveNoticeResponse extends BaseResponse {
    public int notice;
    public List<NewsDetailLiveNoticeData> result_list;
}
