/*
 * Declares the convenience-service endpoint: a single GET call to web_link/info that returns a
 * task wrapping a ServiceResponse.
 */
package com.pribevan.xsb_service.api;

import com.core.network.BaseTask;
import com.pribevan.xsb_core_net.annotation.GET;
import com.pribevan.xsb_core_net.basebean.RT;
import com.pribevan.xsb_service.response.ServiceResponse;

/**
 * 便民服务接口
 */
public interface Api {

    @GET("web_link/info")
    BaseTask<RT<ServiceResponse>> getService();
}
