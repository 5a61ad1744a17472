/*
 * Wraps a plain program list and does not extend BaseResponse.
 */
package com.pribevan.xsb_news.response;

import com.pribevan.xsb_news.bean.NewsQuKanProgram;

import java.util.List;

public class NewsQuKanProgramResponse {
    public List<NewsQuKanProgram> list;
}
