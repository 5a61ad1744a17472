/*
 * Builds ad bid requests from app, device and config data, sends them through the repository, and
 * fires tracking URLs as ad events happen. Each public ad getter calls getAds with its ad type.
 * getAds assembles the request in initParam on an IO coroutine and passes a BidResponseCallback
 * holding this helper, the caller's callback, the type and an event listener. That listener feeds
 * sendEvent, which reads eventMap by type, so tracking fires only for types that eventMap holds
 * entries for.
 */
package com.ads.adscore.manager

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.ads.adscore.callback.AdsCallBack
import com.ads.adscore.callback.LoadAdsEventListener
import com.ads.adscore.config.AdsConfig
import com.ads.adscore.datastore.DStore
import com.ads.adscore.model.AdsEvent
import com.ads.adscore.model.AdsRequest
import com.ads.adscore.model.AdsType
import com.ads.adscore.model.App
import com.ads.adscore.model.Device
import com.ads.adscore.model.Geo
import com.ads.adscore.model.Imp
import com.ads.adscore.model.Tracking
import com.ads.adscore.repository.AdsRepository
import com.ads.adscore.utils.AppUtils
import com.ads.adscore.utils.DebugUtils
import com.ads.adscore.utils.DeviceUtils
import com.ads.adscore.utils.MD5Utils
import com.ads.adscore.utils.NetUtil
import com.ads.adscore.web.WebActivity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * Shared through the lazy instance, created on first access; lazy's default locking gives every
 * thread the same object.
 */
class AdsHelper {
    companion object {
        /**
         * 获取单例
         */
        @JvmStatic
        val instance : AdsHelper by lazy { AdsHelper() }
    }

    internal var TAG : String = "AdsHelper"

    /**
     * Tracking lists keyed by ad type, read by sendEvent on IO coroutines; the concurrent map
     * allows writes from other threads during those reads.
     */
    internal val eventMap : MutableMap<AdsType, List<Tracking>> = ConcurrentHashMap()
    internal val eventAdsMap : MutableMap<String, List<Tracking>> = mutableMapOf()

    /**
     * 根据广告类型获取广告
     */
    private fun getAds(adsType : AdsType, adsConfig: AdsConfig, ads : AdsCallBack, listener: LoadAdsEventListener) {
        // The request is built on the IO dispatcher because it reads storage, network and device
        // state; results come back only through BidResponseCallback.
        MainScope().launch (Dispatchers.IO) {
            val adsRequest = initParam(adsType, adsConfig)
            AdsRepository().requestAds(adsRequest, BidResponseCallback(this@AdsHelper, ads, adsType, listener))
        }
    }

    /**
     * 配置广告请求参数
     */
    private suspend fun initParam(adsType: AdsType, adsConfig: AdsConfig) : AdsRequest {
        var app = App()
        app.id = adsConfig.getAppId()
        app.name = AppUtils.getAppName()
        app.bundle = AppUtils.getAppBundle()
        app.ver = AppUtils.getAppVer()


        var device = Device()
        // 获取缓存的ua
        val dStore = DStore()
        // The user agent is cached: a call that finds the cache empty reads it from DeviceUtils
        // and saves it, and later calls reuse the stored value.
        var ua = dStore.getUa()
        if (ua.isEmpty()) {
            ua = DeviceUtils.getUserAgent()
            DStore().saveUa(ua)
        }
        device.ua = ua

        device.geo = Geo()

        // 是否拥有网络权限
        if (ContextCompat.checkSelfPermission(AdsManager.getApp(), Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
            device.ip = NetUtil.getIPAddress()
        }
        device.devicetype = DeviceUtils.getDeviceType()
        device.make = DeviceUtils.getDeviceBrand()
        device.model = DeviceUtils.getSystemModel()
        device.os = "ANDROID"
        device.osv = DeviceUtils.getSystemVersion()
        device.osl = DeviceUtils.getAndroidVersion()
        device.h = DeviceUtils.getPixHeight()
        device.w = DeviceUtils.getPixWidth()
        device.ppi = DeviceUtils.getPixDpi()
        device.dip = DeviceUtils.getPixDensity()
        device.carrier = DeviceUtils.getSimOperatorByMnc()


        // 是否具有读取手机状态权限
        if (ContextCompat.checkSelfPermission(AdsManager.getApp(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            device.connectiontype = NetUtil.getNetType()?.value ?: 0
            DeviceUtils.getIMSI()?.let { device.imsi = it }
            // IMEI is read only on API 29 or lower, so on API 30 did and didmd5 stay unset even
            // with the permission.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                // Android 10 以上不再采集
                DeviceUtils.getIMEI()?.let { imei ->
                    device.did = imei
                    MD5Utils.string2MD5(imei)?.let {
                        device.didmd5 = it
                    }
                }
            }
        } else {
            device.connectiontype = 0
        }
        // OAID is sent only when the config value is non-empty; each md5 field is set only when
        // string2MD5 returns non-null, so a raw value can go out without its hash.
        if (adsConfig.getOaId().isNotEmpty()) {
            device.oaid = adsConfig.getOaId()
            MD5Utils.string2MD5(adsConfig.getOaId())?.let {
                device.oaidmd5 = it
            }
        }
        device.dpid = DeviceUtils.getAndroidId()
        MD5Utils.string2MD5(DeviceUtils.getAndroidId())?.let {
            device.dpidmd5 = it
        }

        NetUtil.getMacAddress()?.let {
            device.mac = it
            MD5Utils.string2MD5(it)?.let {
                device.macmd5 = it
            }
        }

        device.orientation = DeviceUtils.getOrientation()
        device.appstore_ver = AppUtils.getAppStoreVersion()


        val impBanner = adsConfig.getImpBanner()

        val pmp = adsConfig.getPmp()

        val impVideo = adsConfig.getImpVideo()

        // Each request carries one impression, holding the ad type's value and the banner, video
        // and pmp settings from the config.
        val imp = Imp(
            0,
            1,
            DeviceUtils.getUUID(),
            adsConfig.getTagId(),
            adsType.value,
            pmp,
            impBanner,
            impVideo
        )

        // The test flag is 1 when DebugUtils.isDebug() is true and 0 otherwise.
        return AdsRequest(
            app,
            device,
            DeviceUtils.getUUID(),
            arrayListOf(imp),
            if (DebugUtils.isDebug()) 1 else 0,
            adsConfig.getTmax(),
            adsConfig.getVersion()
        )
    }

    /**
     * 广告无填充
     */
    internal fun onAdNo(callback : AdsCallBack) {
        // Runs NotifyAdNoTask on the main dispatcher so the no-fill callback reaches the caller on
        // the main thread.
        MainScope().launch (Dispatchers.Main, CoroutineStart.DEFAULT, NotifyAdNoTask(callback))
    }

    /**
     * 获取Banner广告
     */
    fun getBannerAds(config: AdsConfig, callback : AdsCallBack) {
        // The listener forwards each AdsEvent's name to sendEvent with a fixed type; the other
        // getters differ only in that type.
        getAds(AdsType.BANNER_ADS, config, callback, object : LoadAdsEventListener{
            override fun onAdsEvent(adsEvent: AdsEvent) {
                sendEvent(AdsType.BANNER_ADS, adsEvent.name)
            }
        })
    }

    /**
     * 获取插屏广告
     */
    fun getInterAds(config: AdsConfig, callback : AdsCallBack) {
        getAds(AdsType.INTERSTITIAL_ADS, config, callback, object : LoadAdsEventListener{
            override fun onAdsEvent(adsEvent: AdsEvent) {
                sendEvent(AdsType.INTERSTITIAL_ADS, adsEvent.name)
            }
        })
    }

    /**
     * 获取原生广告
     */
    fun getNativeAds(config: AdsConfig, callback : AdsCallBack) {
        getAds(AdsType.NATIVE_ADS, config, callback, object : LoadAdsEventListener{
            override fun onAdsEvent(adsEvent: AdsEvent) {
                sendEvent(AdsType.NATIVE_ADS, adsEvent.name)
            }
        })
    }

    /**
     * 获取激励视频广告
     */
    fun getRewaredVideoAds(config: AdsConfig, callback : AdsCallBack) {
        getAds(AdsType.REWARDED_VIDEO_ADS, config, callback, object : LoadAdsEventListener{
            override fun onAdsEvent(adsEvent: AdsEvent) {
                sendEvent(AdsType.REWARDED_VIDEO_ADS, adsEvent.name)
            }
        })
    }

    /**
     * 获取开屏广告
     */
    fun getSplashAds(config: AdsConfig, callback : AdsCallBack) {
        getAds(AdsType.SPLASH_ADS, config, callback, object : LoadAdsEventListener{
            override fun onAdsEvent(adsEvent: AdsEvent) {
                sendEvent(AdsType.SPLASH_ADS, adsEvent.name)
            }
        })
    }

    /**
     * 发送上报(广告结构体内的track字段)
     */
    private fun sendEvent(type : AdsType, event : String){
        MainScope().launch (Dispatchers.IO) {
            // Returns quietly when the type has no tracking list. Only the first Tracking whose
            // event equals the name is used, so later duplicates are ignored, and each of its URLs
            // is requested in turn.
            var tracking = eventMap[type] ?: return@launch
            tracking.firstOrNull { it.event == event} ?.let {
                it.urls.forEach {
                    AdsRepository().tacking(it)
                }
            }
        }
    }

    /**
     * 上报
     */
    fun upAdsEvent(event : String, rackingList : List<Tracking>) {
        // Reporting is handed to ReportEventByNameTask on an IO coroutine, so this returns before
        // any URL is sent.
        MainScope().launch (Dispatchers.IO, CoroutineStart.DEFAULT, ReportEventByNameTask(rackingList, event, this))
    }

    /**
     * 上报
     */
    fun upAdsEvent(adsEvent: AdsEvent, rackingList: List<Tracking>) {
        MainScope().launch (Dispatchers.IO, CoroutineStart.DEFAULT, ReportAdsEventTask(rackingList, adsEvent, this))
    }

    /**
     * 上报
     */
    fun upAdsEvent(type: AdsType, rackingList: List<Tracking>) {
        // The enum constant's name becomes the event string, so AdsType.SPLASH_ADS is reported as
        // "SPLASH_ADS".
        upAdsEvent(type.name, rackingList)
    }

    fun adsJump(context: Context, clickUrl: String, deeplink: String?) {
        WebActivity.jump(context, clickUrl, deeplink);
    }

    fun adsJump(clickUrl: String, deeplink: String?) {
        // Uses the application from AdsManager when the caller has no Context.
        adsJump(AdsManager.getApp(), clickUrl, deeplink)
    }
}
