/*
 * Holds the redirect address the page sends with a login request.
 */
package com.dravator.client.auto;

/**
 * H5 请求登录时带来的参数：登录后要打开的地址
 */
public class AutoLoginParams {

    private String ryredirect;

    public String getRyredirect() {
        return ryredirect;
    }
}
