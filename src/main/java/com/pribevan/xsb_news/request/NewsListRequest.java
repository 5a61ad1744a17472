/*
 * Channel list request with paging fields. is_new defaults to true and list_count to 0.
 */
package com.pribevan.xsb_news.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class NewsListRequest extends BaseRequest {
    public String channel_id;
    public String start;
    /**
     * size is a boxed Integer and stays null unless set.
     */
    public Integer size;
    public boolean is_new = true;
    public String channel_code;//栏目码
    public int list_count = 0;//二级列表item数量
    public boolean isDiFangHao;//是否本地号二级列表进入

    public NewsListRequest(String channel_id) {
        this.channel_id = channel_id;
    }

    public NewsListRequest() {
    }
}
