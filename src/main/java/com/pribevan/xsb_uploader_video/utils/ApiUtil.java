/*
 * Creates the Api service once through CreateTaskFactory and hands every caller that same
 * instance.
 */
package com.pribevan.xsb_uploader_video.utils;

import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_uploader_video.Service.Api;

/**
 * @des Api获取工具类
 */
public class ApiUtil {
    private volatile static Api api;

    public static Api getApi() {
        if (api == null) {
            synchronized (ApiUtil.class) {
                // Checked again under the lock so that two racing threads create only one
                // instance.
                if (api == null) {
                    api = CreateTaskFactory.createService(Api.class);
                }
            }
        }
        return api;
    }
}
