/*
 * Forms each request URL by appending the given URL directly to the application's base URL, with
 * no separator added.
 */
package com.pribevan.xsb_core_net.network;

import com.core.network.option.UrlTransform;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

/**
 * url转换
 */
public class AppUrlTransform implements UrlTransform {
    private String getBaseUrl() {
        return XSBCoreApplication.getInstance().getBaseUrl();
    }

    @Override
    public String onUrlTransform(String originUrl) {
        return getBaseUrl() + originUrl;
    }
}
