/*
 * Offset/limit paging pair. The constructor takes offset first, then limit, and both are required.
 */
package com.pribevan.xsb_mine.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class MyStudyRequest extends BaseRequest {
    /**
     * offset : 分页的起始值
     * limit : 展示的条数
     */
    public int offset;
    public int limit;
    
    public MyStudyRequest(int offset, int limit) {
        this.offset = offset;
        this.limit = limit;
    }
}
