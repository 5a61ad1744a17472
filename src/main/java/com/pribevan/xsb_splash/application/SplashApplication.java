/*
 * Extends XSBCoreApplication with one shared Api service, created by CreateTaskFactory on the
 * first getApi call and returned unchanged on later calls.
 */
package com.pribevan.xsb_splash.application;

import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_splash.api.Api;

public class SplashApplication extends XSBCoreApplication {

    private static Api api;

    // 懒加载创建 Api 服务实例
    public static Api getApi() {
        if (api == null) {
            api = CreateTaskFactory.createService(Api.class);
        }
        return api;
    }
}
