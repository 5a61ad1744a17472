/*
 * Declares the Retrofit endpoints for the counting service: SDK initialisation with a JSON body
 * plus a token header, log upload with a JSON body, and a form-encoded token lookup. Each call
 * suspends and returns a nullable wrapped response.
 */
package com.dravator.client.count

import com.dravator.client.count.model.CloudCountBaseResponse
import com.dravator.client.count.model.CloudCountInitResponse

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface CloudCountApi {

    @POST("coinApi/clapi/sdk/init")
    suspend fun initSdk(
        @Body params: Map<String, String>,
        @Header("token") token: String,
    ): CloudCountBaseResponse<CloudCountInitResponse>?

    @POST("coinLog/sdk/log/acceptLog")
    suspend fun acceptLog(
        @Body param: Map<String, String>,
    ): CloudCountBaseResponse<Any>?

    @FormUrlEncoded
    @POST("token/api/token/getTokenInfo")
    suspend fun getTokenInfo(
        @FieldMap param: Map<String, String>,
    ): CloudCountBaseResponse<String?>?
}
