/*
 * Creates one Api implementation on the first getApi call and returns that cached instance
 * afterwards.
 */
package com.tormenix.api;

import com.pribevan.xsb_core_net.factory.CreateTaskFactory;

public class ApiProxy {

    private static Api service;

    public static Api getApi(){
        if(service==null){
            service = CreateTaskFactory.createService(Api.class);
        }

        return service;
    }
}
