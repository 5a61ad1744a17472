/*
 * Declares two GET calls: the start-page list, which takes a SplashRequest, and hongze/init_new,
 * which returns a list of HzResponse; SplashApplication.getApi builds the working service.
 */
package com.pribevan.xsb_splash.api;

import com.core.network.BaseTask;
import com.pribevan.xsb_core_net.annotation.GET;
import com.pribevan.xsb_core_net.basebean.RT;
import com.pribevan.xsb_splash.bean.SplashRequest;
import com.pribevan.xsb_splash.response.HzResponse;
import com.pribevan.xsb_splash.response.SplashResponse;

import java.util.List;

public interface Api {
    @GET("app_start_page/list/new")
    BaseTask<RT<SplashResponse>> getSplashList(SplashRequest request);
    //获取鸿泽
    @GET("hongze/init_new")
    BaseTask<RT<List<HzResponse>>> getHongzeInit();
}
