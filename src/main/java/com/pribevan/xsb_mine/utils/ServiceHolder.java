/*
 * Gives every caller one shared MineApi instance, created on the first request through
 * CreateTaskFactory.
 */
package com.pribevan.xsb_mine.utils;

import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_mine.d.MineApi;

public class ServiceHolder {

    /**
     * 接口服务实例（懒加载单例）
     */
    private static volatile MineApi service;
    public static MineApi getService(){
        // Double-checked locking: the volatile field plus the second check inside the lock make
        // concurrent first callers create just one instance, and later calls skip the lock.
        if (service==null){
            synchronized (ServiceHolder.class){
                if(service==null){
                    service = CreateTaskFactory.createService(MineApi.class);
                }
            }
        }
        return service;
    }


}
