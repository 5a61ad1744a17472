/*
 * Keyword search request with public fields that callers fill in. Only keyword is set by a
 * constructor.
 */
package com.pribevan.xsb_news.request;

import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news.R;

/**
 * order_type is read from an app integer resource each time an instance is created, so the core
 * application instance must exist first.
 */
public class NewsKeyWordSearchRequest {
    //关键词
    public String keyword;
    //分页列表页当前页号  默认值1
    public int current = 1;
    //排序方式 0匹配度，1时间
    public int order_type = XSBCoreApplication.getInstance().getResources().getInteger(R.integer.news_search_order_type);
    //搜索类型   1标题搜索，2内容搜索
    public int search_type = 1;
    //	文档类型
    public String doc_type;
    //时间码
    public String time_stamp;
    //	是否导航查询 0否，1是
    public String from;
    //日期码
    public String day_code;
    // 类目id
    public String category_id;
    //	发布类型
    public String post_type;
    //分页条目每页条目数
    public String size;
    //排序类型
    public String sort_type;
    //	导航参数
    public String nav_parameter;

    /**
     * current starts at 1 and search_type at 1, whichever constructor is used.
     */
    public NewsKeyWordSearchRequest(String keyword) {
        this.keyword = keyword;
    }

    public NewsKeyWordSearchRequest() {
    }
}
