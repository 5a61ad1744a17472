package com.ads.adscore.network

import com.ads.adscore.config.HttpConfig
import com.ads.adscore.constant.DEBUG_URL
import com.ads.adscore.constant.RELEASE_URL
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.Proxy

/**
 * HTTP for the ad SDK: an OkHttpClient built from HttpConfig, and the ad server's base address
 * (the test address in debug). baseUrl may be set to point the SDK at another server.
 */
object HttpLoader {

    private var client: OkHttpClient = OkHttpClient()

    @JvmStatic
    var baseUrl: String = RELEASE_URL

    @JvmStatic
    fun init(isDebug: Boolean, config: HttpConfig) {
        baseUrl = if (isDebug) DEBUG_URL else RELEASE_URL
        val builder = OkHttpClient.Builder()
        config.getConnectTimeOut()?.let { builder.connectTimeout(it, config.getConnectTimeOutUnit()) }
        config.getReadTimeOut()?.let { builder.readTimeout(it, config.getReadTimeOutUnit()) }
        config.getWriteTimeOut()?.let { builder.writeTimeout(it, config.getWriteTimeOutUnit()) }
        config.getCallTimeout()?.let { builder.callTimeout(it, config.getCallTimeoutUnit()) }
        if (config.isCloseProxyAuthentication()) {
            builder.proxy(Proxy.NO_PROXY)
        }
        client = builder.build()
    }

    /**
     * Posts JSON to a path under baseUrl; the body of a 200 answer, else null.
     */
    fun postJson(path: String, json: String): String? {
        val request = Request.Builder()
            .url(baseUrl + path)
            .post(json.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        client.newCall(request).execute().use { response ->
            if (response.code != 200) return null
            return response.body?.string()?.ifEmpty { null }
        }
    }

    /**
     * Requests a report URL; true when the server took it.
     */
    fun get(url: String): Boolean {
        client.newCall(Request.Builder().url(url).build()).execute().use { return it.isSuccessful }
    }
}
