/*
 * Stores the host Application for later lookup and starts the HTTP layer; getApp throws until one
 * of the initAdsManager overloads has run. Each overload saves the context, sets the DebugUtils
 * flag, and then passes DebugUtils.isDebug() to HttpLoader.init, so the HTTP layer uses the flag
 * DebugUtils ended up with.
 */
package com.ads.adscore.manager

import android.app.Application
import android.content.Context
import com.ads.adscore.config.HttpConfig
import com.ads.adscore.network.HttpLoader
import com.ads.adscore.utils.DebugUtils
import kotlin.jvm.JvmStatic

object AdsManager {
    private var adsContext: Application? = null
    private var TAG: String = AdsManager::class.java.simpleName

    @JvmStatic
    fun getApp(): Context {
        return adsContext ?: throw NullPointerException("adsContext is null")
    }

    // Debug flag is taken from the application context
    @JvmStatic
    fun initAdsManager(context: Application) {
        adsContext = context
        DebugUtils.syncIsDebug(context.applicationContext)
        HttpLoader.init(DebugUtils.isDebug(), HttpConfig())
    }

    @JvmStatic
    fun initAdsManager(
        context: Application,
        isDebug: Boolean = true
    ) {
        adsContext = context
        DebugUtils.syncIsDebug(isDebug)
        HttpLoader.init(DebugUtils.isDebug(), HttpConfig())
    }

    /**
     * This is the only overload that accepts a caller-supplied HttpConfig; the other two build a
     * default HttpConfig().
     */
    @JvmStatic
    fun initAdsManager(
        context: Application,
        isDebug: Boolean = true,
        httpConfig: HttpConfig = HttpConfig()
    ) {
        adsContext = context
        DebugUtils.syncIsDebug(isDebug)
        HttpLoader.init(DebugUtils.isDebug(), httpConfig)
    }

}
