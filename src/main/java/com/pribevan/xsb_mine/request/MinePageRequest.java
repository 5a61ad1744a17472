/*
 * Paging request. The constructor takes size first and start second, which is the reverse of the
 * field order; start may be null.
 */
package com.pribevan.xsb_mine.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class MinePageRequest extends BaseRequest {
    /**
     * start : 分页的起始值
     * size : 展示的条数
     */

    public Long start;
    public int size;

    public MinePageRequest(int size, Long startNum) {
        this.size = size;
        this.start = startNum;
    }
}
