/*
 * Lazily builds one shared Api service through CreateTaskFactory with double-checked locking; the
 * volatile field lets other threads see the finished instance.
 */
package com.pribevan.xsb_uploader_image.utils;

import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_uploader_image.Service.Api;

/**
 * @des Api获取工具类
 */
public class ApiUtil {
    private volatile static Api api;

    public static Api getApi() {
        if (api == null) {
            synchronized (ApiUtil.class) {
                if (api == null) {
                    api = CreateTaskFactory.createService(Api.class);
                }
            }
        }
        return api;
    }
}
