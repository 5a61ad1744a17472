/*
 * Lazily creates one Api implementation through CreateTaskFactory on the first getApi call and
 * returns that same instance to every later caller.
 */
package com.pribevan.xsb.settings.application;

import com.pribevan.xsb.settings.api.Api;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;

public class SettingsApplication{
    private static Api apiService;
    public static Api getApi(){
        if (apiService==null){
            apiService= CreateTaskFactory.createService(Api.class);
        }
        return apiService;
    }
}
