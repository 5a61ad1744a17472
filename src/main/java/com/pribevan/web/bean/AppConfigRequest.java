/*
 * Request carrying a single jssdk_app_id, set by its constructor.
 */
package com.pribevan.web.bean;

/**
 * Description : 配置信息请求
 */
public class AppConfigRequest {
    public String jssdk_app_id;
    public AppConfigRequest(String jssdk_app_id) {
        this.jssdk_app_id = jssdk_app_id;
    }
}
