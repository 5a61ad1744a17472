package com.pribevan.xsb_news.request;

/**
 * Plain holder; is_new defaults to true and list_count to 0.
 */
public class NewsLiveTabRequest {

    public String channel_id;//请求的栏目ID

    public String start;//用于分页
    public String size;    //每页条数
    public boolean is_new = true;//分页方向
    public int list_count = 0;//二级列表item数量
}
