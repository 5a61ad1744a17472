/*
 * Request bean whose one field holds the id of the area the user picked.
 */
package com.pribevan.subordinate.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

/**
 * 保存用户选择的地区（area/update）
 */
public class SaveChooseSubordinateRequest extends BaseRequest {
    public String area_id;
}
