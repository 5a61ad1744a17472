/*
 * Declares the GET request for a uni-app's detail, with %s filled by the request string.
 */
package com.pribevan.xsb_main.uniapp

import com.core.network.BaseTask
import com.pribevan.xsb_core_net.annotation.GET
import com.pribevan.xsb_core_net.basebean.RT

interface UniAppApi {
    @GET("uniapp/detail?id=%s")
    fun fetchUniInfo(request: String?): BaseTask<RT<Data>>?
}
