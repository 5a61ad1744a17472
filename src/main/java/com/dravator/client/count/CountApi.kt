/*
 * Wraps CloudCountApi calls by building the request maps from plain arguments. Log upload and
 * token lookup go through the ry client and initialisation through the mk client. Both clients are
 * created once per CountApi instance from RetrofitClient's shared builders.
 */
package com.dravator.client.count

import com.dravator.client.count.model.CloudCountBaseResponse
import com.dravator.client.count.model.CloudCountInitResponse

class CountApi {
    val ryApi: CloudCountApi = RetrofitClient.getRyRetrofit().create(CloudCountApi::class.java)
    val mkApi: CloudCountApi = RetrofitClient.getMkRetrofit().create(CloudCountApi::class.java)

    /**
     * 上传埋点日志
     * @param ak 秘钥
     * @param data 上报的数据
     */
    suspend fun uploadLog(
        ak: String,
        data: String?,
    ): CloudCountBaseResponse<Any>? {
        return ryApi.acceptLog(
            mapOf(
                "appKey" to ak,
                "data" to (data ?: ""),
            ),
        )
    }

    /**
     * 初始化埋点接口
     * @param ak 秘钥
     * @param pushToken 设备标识
     */
    suspend fun initSdk(
        ak: String,
        pushToken: String,
    ): CloudCountBaseResponse<CloudCountInitResponse>? {
        // The key ak is sent twice, once as the body's token field and once as the token header.
        return mkApi.initSdk(
            mapOf(
                "token" to ak,
                "deviceId" to pushToken,
            ),
            ak,
        )
    }

    /**
     * 获取token信息
     */
    suspend fun getTokenInfo(userToken: String, platformToken: String): CloudCountBaseResponse<String?>? {
        // userToken fills the timeStamp field and platformToken fills params, exactly as mapped
        // here.
        return ryApi.getTokenInfo(
            mapOf(
                "timeStamp" to userToken,
                "params" to platformToken,
            ),
        )
    }
}
