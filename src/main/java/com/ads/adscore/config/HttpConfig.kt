/*
 * Chainable HTTP client settings: four timeouts and a switch for closing proxy authentication.
 * Each timeout is a nullable Long count kept apart from its own TimeUnit, and every unit starts at
 * seconds. By default, connect is 3, call is 10, and read and write are 20 seconds each. Setters
 * return this through apply so they can be chained.
 */
package com.ads.adscore.config

import java.util.concurrent.TimeUnit

class HttpConfig {
    //设置http代理授权验证是否关闭 default false
    private var isCloseProxyAuthentication = false

    //设置read超时事件 default 20
    private var readTimeout : Long? = 20
    //设置write超时事件 default 20
    private var writeTimeout: Long? = 20
    //设置connect超时事件 default 3
    private var connectTimeout: Long? = 3
    // 设置呼叫超时 default 10
    private var callTimeout: Long? = 10
    //设置read超时单位 default TimeUnit.SECONDS
    private var readTimeoutUnit = TimeUnit.SECONDS
    //设置write超时单位 default TimeUnit.SECONDS
    private var writeTimeoutUnit = TimeUnit.SECONDS
    //设置connect超时单位 default TimeUnit.SECONDS
    private var connectTimeoutUnit = TimeUnit.SECONDS
    //设置call超时单位 default TimeUnit.SECONDS
    private var callTimeoutUnit = TimeUnit.SECONDS

    /**
     * Null is stored as it is. The unit is held separately, so setting only the count reads it in
     * the current unit. For example, 500 stays 500 seconds unless setConnectTimeOutUnit is also
     * called.
     */
    fun setConnectTimeOut(time: Long?) = apply { this.connectTimeout = time }

    fun setConnectTimeOutUnit(time: TimeUnit) = apply { this.connectTimeoutUnit = time }

    fun setReadTimeOut(time: Long?) = apply { this.readTimeout = time }

    fun setReadTimeOutUnit(time: TimeUnit) = apply { this.readTimeoutUnit = time }

    fun setWriteTimeOut(time: Long?) = apply { this.writeTimeout = time }

    fun setWriteTimeOutUnit(time: TimeUnit) = apply { this.writeTimeoutUnit = time }

    fun setCallTimeout(time: Long?) = apply { this.callTimeout = time }

    fun setCallTimeoutUnit(time: TimeUnit) = apply { this.callTimeoutUnit = time }

    /**
     * This shares its name with the getter at the end of the class. The Boolean overload sets the
     * flag and returns this, while the no-argument overload reads it.
     */
    fun isCloseProxyAuthentication(isClose:Boolean) = apply { this.isCloseProxyAuthentication = isClose }

    fun getConnectTimeOut() = this.connectTimeout

    fun getConnectTimeOutUnit() = this.connectTimeoutUnit

    fun getReadTimeOut() = this.readTimeout

    fun getReadTimeOutUnit() = this.readTimeoutUnit

    fun getWriteTimeOut() = this.writeTimeout

    fun getWriteTimeOutUnit() = this.writeTimeoutUnit

    fun getCallTimeout() = this.callTimeout

    fun getCallTimeoutUnit() = this.callTimeoutUnit

    fun isCloseProxyAuthentication() = this.isCloseProxyAuthentication
}
