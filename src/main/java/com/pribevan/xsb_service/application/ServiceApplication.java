/*
 * Application for running the module on its own, also holding one lazily built Api proxy obtained
 * from CreateTaskFactory.
 */
package com.pribevan.xsb_service.application;

import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_service.api.Api;

/**
 * 模块独立运行 application
 */
public class ServiceApplication extends XSBCoreApplication {
    private static Api api;
    public static Api getApi() {
        // Built on the first getApi call and reused afterwards, so callers share the same proxy.
        if (api == null) {
            api = CreateTaskFactory.createService(Api.class);
        }
        return api;
    }
}
