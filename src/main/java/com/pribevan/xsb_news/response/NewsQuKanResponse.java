/*
 * Wraps a single detail object and does not extend BaseResponse.
 */
package com.pribevan.xsb_news.response;

import com.pribevan.xsb_news.bean.NewsQuKanDetail;

public class NewsQuKanResponse {
    public NewsQuKanDetail detail;
}
