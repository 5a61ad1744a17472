/*
 * Mutable, chainable holder for the settings of an ad request. Every setter returns the same
 * instance through apply, so calls can be chained. Every getter returns the current value, which
 * starts from the defaults below until it is set.
 */
package com.ads.adscore.config

import com.ads.adscore.model.ImpBanner
import com.ads.adscore.model.ImpVideo
import com.ads.adscore.model.Pmp

class AdsConfig {
    private var tagId: Int = 0       //广告位 Id
    private var appId: String = ""     //媒体方 appId
    private var oaid: String = ""
    /**
     * Pmp, ImpBanner and ImpVideo start as fresh default instances, so their getters never return
     * null. The getters hand back the stored object itself, so changing a returned object changes
     * this config.
     */
    private var pmp: Pmp = Pmp()
    private var impBanner: ImpBanner = ImpBanner()
    private var impVideo: ImpVideo = ImpVideo()
    private var tmax: Int = 300          //请求响应超时时间
    private var version: String = "1.0.0"

    fun setTagId(id: Int) = apply { tagId = id }
    fun getTagId() = tagId

    fun setAppId(id: String) = apply { appId = id }
    fun getAppId() = appId

    fun setOaId(id: String) = apply { oaid = id }
    fun getOaId() = oaid

    fun setPmp(p: Pmp) = apply { pmp = p }
    fun getPmp() = pmp

    fun setImpBanner(impBanner: ImpBanner) = apply { this.impBanner = impBanner }
    fun getImpBanner() = impBanner

    fun setImpVideo(impVideo: ImpVideo) = apply { this.impVideo = impVideo }
    fun getImpVideo() = impVideo

    fun setTmax(max: Int) = apply { tmax = max }
    fun getTmax() = tmax

    fun setVersion(v: String) = apply { version = v }
    fun getVersion() = version
}
