/*
 * Request holding only the area id for the area navigation call.
 */
package com.pribevan.xsb_local.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

/**
 * 获取地区导航栏（area/nav）：area_id 为空时由服务器取用户已选择的地区
 */
public class GetNewsLocalTabRequest extends BaseRequest {
    public String area_id;

    /**
     * This constructor leaves area_id null.
     */
    public GetNewsLocalTabRequest() {
    }

    public GetNewsLocalTabRequest(String area_id) {
        this.area_id = area_id;
    }
}
