/*
 * Response body with one string field, url, read and written through its getter and setter.
 */
package com.pribevan.xsb.settings.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;

/**
 * 账号许可: url 中是许可页面的 HTML 内容
 */
public class AccountLicenseResponse extends BaseResponse {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
