/*
 * Lazily creates one Api implementation from CreateTaskFactory and caches it for every caller of
 * getApi.
 */
package com.pribevan.xsb.loginregister.application;

import com.pribevan.xsb.loginregister.api.Api;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;

public class LoginRegisterApplication {
    private static Api api;

    public static Api getApi(){
        if(api==null){
            api = CreateTaskFactory.createService(Api.class);
        }
        return api;
    }
}
