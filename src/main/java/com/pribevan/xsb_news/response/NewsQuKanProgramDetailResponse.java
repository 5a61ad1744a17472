/*
 * Wraps one program detail; unlike most responses here, it does not extend BaseResponse.
 */
package com.pribevan.xsb_news.response;

import com.pribevan.xsb_news.bean.NewsQuKanProgramDetail;

public class NewsQuKanProgramDetailResponse {
    public NewsQuKanProgramDetail detail;
}
